/*
 * Holds the quantity picker dialog's views in final fields that the constructor fills once from
 * its arguments, in parameter order. No view is looked up or created here.
 */
package app.bindings;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * The views of cart_quantity_picker_dialog_fragment, as CartQuantityDialog finds them.
 */
public final class CartQuantityDialogBinding {
    public final FrameLayout root;
    public final MaterialButton btContextualActionCancel;
    public final MaterialButton btContextualActionOK;
    public final MaterialCardView cvWrapperContextualMessage;
    public final EditText etNewCartQuantity;
    public final TextView tvContextualTitle;
    /**
     * viewContextualActionCancel is a FrameLayout, so it cannot be the same object as the
     * MaterialButton cancel button, and a listener on one does not cover the other.
     */
    public final FrameLayout viewContextualActionCancel;

    /**
     * Arguments are stored without checks, so a null view passes through and fails only when a
     * caller uses that field.
     */
    public CartQuantityDialogBinding(FrameLayout root, MaterialButton btContextualActionCancel,
                                     MaterialButton btContextualActionOK, MaterialCardView cvWrapperContextualMessage,
                                     EditText etNewCartQuantity, TextView tvContextualTitle,
                                     FrameLayout viewContextualActionCancel) {
        this.root = root;
        this.btContextualActionCancel = btContextualActionCancel;
        this.btContextualActionOK = btContextualActionOK;
        this.cvWrapperContextualMessage = cvWrapperContextualMessage;
        this.etNewCartQuantity = etNewCartQuantity;
        this.tvContextualTitle = tvContextualTitle;
        this.viewContextualActionCancel = viewContextualActionCancel;
    }
}
