/*
 * Holds the nine views of the password change form from user_update_password_activity, plus six
 * second names for its three inputs and their three error texts. Each second name is assigned from
 * the same constructor argument as its long-named field, so both always refer to one view. The
 * class is not final and has no lookup method; the caller finds and passes every view.
 */
package app.bindings;

import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;

/**
 * Views of user_update_password_activity (UserUpdatePasswordActivity); the password form's submit reads
 * them under shorter names.
 */
public class UpdatePasswordBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton btUpdatePasswordAction;
    public final EditText etUpdPasswordInputCurrentPass;
    public final EditText etUpdPasswordInputNewPass;
    public final EditText etUpdPasswordInputNewPassMatch;
    public final TextView tvUpdPasswordInputCurrentPassError;
    public final TextView tvUpdPasswordInputNewPassError;
    public final TextView tvUpdPasswordInputNewPassMatchError;
    public final Toolbar userUpdatePasswordToolbar;
    /**
     * currentPasswordInput, newPasswordInput and confirmPasswordInput map to the current, new and
     * repeated-new inputs, and the three error names below follow the same order.
     */
    public final EditText currentPasswordInput;
    public final EditText newPasswordInput;
    public final EditText confirmPasswordInput;
    public final TextView currentPasswordError;
    public final TextView newPasswordError;
    public final TextView newPasswordMatchError;

    /**
     * The three EditTexts come in the order current, new, repeated, and the three error TextViews
     * repeat that order, with the toolbar last. The types within each group match, so a swap
     * compiles and shows an error under the wrong field.
     */
    public UpdatePasswordBinding(ConstraintLayout rootView, MaterialButton btUpdatePasswordAction, EditText etUpdPasswordInputCurrentPass, EditText etUpdPasswordInputNewPass, EditText etUpdPasswordInputNewPassMatch, TextView tvUpdPasswordInputCurrentPassError, TextView tvUpdPasswordInputNewPassError, TextView tvUpdPasswordInputNewPassMatchError, Toolbar userUpdatePasswordToolbar) {
        this.rootView = rootView;
        this.btUpdatePasswordAction = btUpdatePasswordAction;
        this.etUpdPasswordInputCurrentPass = etUpdPasswordInputCurrentPass;
        this.etUpdPasswordInputNewPass = etUpdPasswordInputNewPass;
        this.etUpdPasswordInputNewPassMatch = etUpdPasswordInputNewPassMatch;
        this.tvUpdPasswordInputCurrentPassError = tvUpdPasswordInputCurrentPassError;
        this.tvUpdPasswordInputNewPassError = tvUpdPasswordInputNewPassError;
        this.tvUpdPasswordInputNewPassMatchError = tvUpdPasswordInputNewPassMatchError;
        this.userUpdatePasswordToolbar = userUpdatePasswordToolbar;
        this.currentPasswordInput = etUpdPasswordInputCurrentPass;
        this.newPasswordInput = etUpdPasswordInputNewPass;
        this.confirmPasswordInput = etUpdPasswordInputNewPassMatch;
        this.currentPasswordError = tvUpdPasswordInputCurrentPassError;
        this.newPasswordError = tvUpdPasswordInputNewPassError;
        this.newPasswordMatchError = tvUpdPasswordInputNewPassMatchError;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
