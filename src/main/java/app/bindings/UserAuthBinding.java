/*
 * Holds the login screen's root, four buttons, two input fields and their two error texts, all
 * passed into the constructor and exposed as final fields; getRoot returns the ConstraintLayout
 * root.
 */
package app.bindings;

import android.widget.EditText;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;

/**
 * Views of user_auth_activity, as UserAuthActivity looks them up.
 */
public final class UserAuthBinding {
   public final ConstraintLayout rootView;
   public final MaterialButton btCloseAtuh;
   public final MaterialButton btGoToCreateAccount;
   public final MaterialButton btGoToLostPassword;
   public final MaterialButton btTryAuth;
   /**
    * The password comes before the username, both among the inputs and among the error texts.
    */
   public final EditText etAuthInputPassword;
   public final EditText etAuthInputUsername;
   public final TextView tvAuthInputPasswordError;
   public final TextView tvAuthInputUsernameError;

   /**
    * The four buttons share a type, as do both inputs and both error texts, so swapping a pair in
    * a call still compiles. In both pairs of groups, the password argument comes before the
    * username one.
    */
   public UserAuthBinding(ConstraintLayout rootView, MaterialButton btCloseAtuh, MaterialButton btGoToCreateAccount, MaterialButton btGoToLostPassword, MaterialButton btTryAuth, EditText etAuthInputPassword, EditText etAuthInputUsername, TextView tvAuthInputPasswordError, TextView tvAuthInputUsernameError) {
      this.rootView = rootView;
      this.btCloseAtuh = btCloseAtuh;
      this.btGoToCreateAccount = btGoToCreateAccount;
      this.btGoToLostPassword = btGoToLostPassword;
      this.btTryAuth = btTryAuth;
      this.etAuthInputPassword = etAuthInputPassword;
      this.etAuthInputUsername = etAuthInputUsername;
      this.tvAuthInputPasswordError = tvAuthInputPasswordError;
      this.tvAuthInputUsernameError = tvAuthInputUsernameError;
   }

   public ConstraintLayout getRoot() {
      return rootView;
   }
}
