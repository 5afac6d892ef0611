/*
 * Holds the password recovery screen's views as final fields set once by the constructor, with no
 * lookups or checks of its own.
 */
package app.bindings;

import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;

/**
 * Views of user_password_lost_activity, as UserPasswordLostActivity looks them up.
 */
public final class PasswordLostBinding {
   public final ConstraintLayout rootView;
   public final MaterialButton btTryRecoveryPassword;
   public final EditText passLostEditTextInputUsername;
   public final TextView tvLostPassInputUsernameError;
   public final Toolbar passLostToolbar;
   /**
    * Not a constructor parameter. It is assigned from passLostEditTextInputUsername, so both names
    * reach the same input and its text.
    */
   public final EditText userNameEmail;

   /**
    * The error text is a separate view from the input, so a username error is shown or cleared on
    * tvLostPassInputUsernameError, not on the EditText.
    */
   public PasswordLostBinding(ConstraintLayout rootView, MaterialButton btTryRecoveryPassword, EditText passLostEditTextInputUsername, TextView tvLostPassInputUsernameError, Toolbar passLostToolbar) {
      this.rootView = rootView;
      this.btTryRecoveryPassword = btTryRecoveryPassword;
      this.passLostEditTextInputUsername = passLostEditTextInputUsername;
      this.tvLostPassInputUsernameError = tvLostPassInputUsernameError;
      this.passLostToolbar = passLostToolbar;
      this.userNameEmail = passLostEditTextInputUsername;
   }

   public ConstraintLayout getRoot() {
      return rootView;
   }
}
