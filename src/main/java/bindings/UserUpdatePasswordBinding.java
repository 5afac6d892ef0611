/*
 * Gives the password update screen's binding a second class name: it adds no fields, and its
 * constructor passes all nine views to UpdatePasswordBinding in the same order.
 */
package bindings;

import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.bindings.UpdatePasswordBinding;

import com.google.android.material.button.MaterialButton;

/**
 * UserUpdatePasswordActivity's name for the views of user_update_password_activity.
 */
public final class UserUpdatePasswordBinding extends UpdatePasswordBinding {

    /**
     * Argument order matters here: the three inputs come as current, new and repeated password,
     * then their three error texts in that same order, and the toolbar comes last. The super call
     * keeps this order unchanged.
     */
    public UserUpdatePasswordBinding(ConstraintLayout rootView, MaterialButton btUpdatePasswordAction,
                                     EditText etUpdPasswordInputCurrentPass, EditText etUpdPasswordInputNewPass,
                                     EditText etUpdPasswordInputNewPassMatch, TextView tvUpdPasswordInputCurrentPassError,
                                     TextView tvUpdPasswordInputNewPassError, TextView tvUpdPasswordInputNewPassMatchError,
                                     Toolbar userUpdatePasswordToolbar) {
        super(rootView, btUpdatePasswordAction, etUpdPasswordInputCurrentPass, etUpdPasswordInputNewPass,
                etUpdPasswordInputNewPassMatch, tvUpdPasswordInputCurrentPassError, tvUpdPasswordInputNewPassError,
                tvUpdPasswordInputNewPassMatchError, userUpdatePasswordToolbar);
    }
}
