package app.bindings;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Views of action_message_dialog_fragment, as ActionMessageDialog looks them up.
 */
public final class ActionMessageDialogBinding {
   public final FrameLayout rootView;
   public final MaterialButton btContextualActionCancel;
   public final MaterialButton btContextualActionCancelVertical;
   public final MaterialButton btContextualActionOK;
   public final MaterialButton btContextualActionOKVertical;
   public final MaterialCardView cvWrapperContextualMessage;
   public final LinearLayout layoutContextualActionsHorizontal;
   public final LinearLayout layoutContextualActionsVertical;
   public final TextView tvContextualMessage;
   public final TextView tvContextualTitle;

   public ActionMessageDialogBinding(FrameLayout rootView, MaterialButton btContextualActionCancel,
                                     MaterialButton btContextualActionCancelVertical, MaterialButton btContextualActionOK,
                                     MaterialButton btContextualActionOKVertical, MaterialCardView cvWrapperContextualMessage,
                                     LinearLayout layoutContextualActionsHorizontal, LinearLayout layoutContextualActionsVertical,
                                     TextView tvContextualMessage, TextView tvContextualTitle) {
      this.rootView = rootView;
      this.btContextualActionCancel = btContextualActionCancel;
      this.btContextualActionCancelVertical = btContextualActionCancelVertical;
      this.btContextualActionOK = btContextualActionOK;
      this.btContextualActionOKVertical = btContextualActionOKVertical;
      this.cvWrapperContextualMessage = cvWrapperContextualMessage;
      this.layoutContextualActionsHorizontal = layoutContextualActionsHorizontal;
      this.layoutContextualActionsVertical = layoutContextualActionsVertical;
      this.tvContextualMessage = tvContextualMessage;
      this.tvContextualTitle = tvContextualTitle;
   }
}
