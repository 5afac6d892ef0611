/*
 * Holds the views of one of two layouts in a single object; which one depends on the constructor
 * that ran. One is the contextual message dialog, with its title, message and OK and Cancel
 * buttons in horizontal and vertical forms. The other is the registration screen, with its
 * toolbar, step strip and pager. Every field of the other layout is set to null, so a caller must
 * read only the fields of the layout it built. inflate builds only the registration form.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.syvavio.app.R;
import br.com.syvavio.ui.widgets.SwipeLockableViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Views of action_message_dialog_fragment, as ActionMessageDialog looks them up; UserRegisterActivity
 * holds the views of user_register_activity (the toolbar, the step indicator and the steps' pager)
 * under this name too.
 */
public final class ActionMessageDialogBinding {
   /**
    * Typed as ViewGroup, the common parent of the FrameLayout root of the dialog and the
    * ConstraintLayout root of the registration screen.
    */
   public final ViewGroup rootView;
   public final MaterialButton btContextualActionCancel;
   public final MaterialButton btContextualActionCancelVertical;
   public final MaterialButton btContextualActionOK;
   public final MaterialButton btContextualActionOKVertical;
   public final MaterialCardView cvWrapperContextualMessage;
   public final LinearLayout layoutContextualActionsHorizontal;
   public final LinearLayout layoutContextualActionsVertical;
   public final TextView tvContextualMessage;
   public final TextView tvContextualTitle;

   /**
    * Registration fields from here down; each is null in a binding made by the dialog constructor.
    */
   public final Toolbar toolbar;
   public final SwipeLockableViewPager vpagerAccountCreation;
   /**
    * viewPager and pager are assigned the same object as vpagerAccountCreation, so all three names
    * reach one pager.
    */
   public final SwipeLockableViewPager viewPager;
   public final SwipeLockableViewPager pager;
   public final View viewRegisterStripStepAccess;
   public final TextView tvRegisterStepAddress;
   public final View viewRegisterStripStepAddressLeft;
   public final View viewRegisterStripStepAddressRight;
   public final View viewRegisterStripStepData;
   public final TextView tvRegisterStepData;
   public final TextView tvRegisterStepAccess;

   /**
    * Dialog constructor: all ten dialog views are stored and every registration field is nulled,
    * so toolbar or the pagers read from this binding give null.
    */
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
      this.toolbar = null;
      this.vpagerAccountCreation = null;
      this.viewPager = null;
      this.pager = null;
      this.viewRegisterStripStepAccess = null;
      this.tvRegisterStepAddress = null;
      this.viewRegisterStripStepAddressLeft = null;
      this.viewRegisterStripStepAddressRight = null;
      this.viewRegisterStripStepData = null;
      this.tvRegisterStepData = null;
      this.tvRegisterStepAccess = null;
   }

   /**
    * Registration constructor: the mirror of the dialog one, with every dialog field null and the
    * pager stored under three names.
    */
   public ActionMessageDialogBinding(ConstraintLayout rootView, Toolbar toolbar, SwipeLockableViewPager vpagerAccountCreation,
                                     View viewRegisterStripStepAccess, TextView tvRegisterStepAddress,
                                     View viewRegisterStripStepAddressLeft, View viewRegisterStripStepAddressRight,
                                     View viewRegisterStripStepData, TextView tvRegisterStepData, TextView tvRegisterStepAccess) {
      this.rootView = rootView;
      this.btContextualActionCancel = null;
      this.btContextualActionCancelVertical = null;
      this.btContextualActionOK = null;
      this.btContextualActionOKVertical = null;
      this.cvWrapperContextualMessage = null;
      this.layoutContextualActionsHorizontal = null;
      this.layoutContextualActionsVertical = null;
      this.tvContextualMessage = null;
      this.tvContextualTitle = null;
      this.toolbar = toolbar;
      this.vpagerAccountCreation = vpagerAccountCreation;
      this.viewPager = vpagerAccountCreation;
      this.pager = vpagerAccountCreation;
      this.viewRegisterStripStepAccess = viewRegisterStripStepAccess;
      this.tvRegisterStepAddress = tvRegisterStepAddress;
      this.viewRegisterStripStepAddressLeft = viewRegisterStripStepAddressLeft;
      this.viewRegisterStripStepAddressRight = viewRegisterStripStepAddressRight;
      this.viewRegisterStripStepData = viewRegisterStripStepData;
      this.tvRegisterStepData = tvRegisterStepData;
      this.tvRegisterStepAccess = tvRegisterStepAccess;
   }

   /**
    * Returns the FrameLayout or the ConstraintLayout, whichever constructor set it, as a plain
    * ViewGroup.
    */
   public ViewGroup getRoot() {
      return rootView;
   }

   /**
    * Inflates user_register_activity, the registration's steps.
    */
   public static ActionMessageDialogBinding inflate(LayoutInflater inflater) {
      // Inflated with no parent and attachToParent false, so the root is detached and the caller
      // must attach it.
      View root = inflater.inflate(R.layout.user_register_activity, null, false);
      // The lookups are not checked, so an id missing from the layout leaves that field null here.
      // The cast to ConstraintLayout, and the typed result of each findViewById, throw
      // ClassCastException if the layout holds another type.
      return new ActionMessageDialogBinding((ConstraintLayout) root, root.findViewById(R.id.toolbar),
              root.findViewById(R.id.vpagerAccountCreation), root.findViewById(R.id.viewRegisterStripStepAccess),
              root.findViewById(R.id.tvRegisterStepAddress), root.findViewById(R.id.viewRegisterStripStepAddressLeft),
              root.findViewById(R.id.viewRegisterStripStepAddressRight), root.findViewById(R.id.viewRegisterStripStepData),
              root.findViewById(R.id.tvRegisterStepData), root.findViewById(R.id.tvRegisterStepAccess));
   }
}
