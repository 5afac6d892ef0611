/*
 * Stores the views of the second password recovery screen, passed in by the caller, as final
 * fields. Seven of them are exposed a second time under shorter names that hold the very same view
 * objects. Because the short names are copies of references, text set or read through
 * emailDocumentInput and through etLostPass2InputUsername is that of one field; neither name owns
 * a separate view.
 */
package databinding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;

/**
 * Views of user_password_lost_activity_2, as UserPasswordLostActivity2 looks them up; the new-password form reads the code and password fields under shorter names.
 */
public final class PasswordLost2Binding {
   public final ConstraintLayout rootView;
   public final MaterialButton btActionNewPassword;
   public final MaterialButton btActionResendCode;
   public final MaterialButton btTryRecoveryPassword;
   public final EditText etLostPass2InputNewPassword;
   public final EditText etLostPass2InputNewPasswordMatch;
   public final EditText etLostPass2InputUsername;
   public final EditText etLostPass2InputValidationCode;
   public final LinearLayout layoutLostPass2ContentValidation;
   public final TextView tvLostPass2InputNewPasswordError;
   public final TextView tvLostPass2InputNewPasswordMatchError;
   public final TextView tvLostPass2InputUsername;
   public final TextView tvLostPass2InputUsernameError;
   public final TextView tvLostPass2InputValidationCodeError;
   public final Toolbar userPassLost2Toolbar;
   /**
    * The short names take no constructor arguments; they are filled at the end of the constructor
    * from the long-named parameters, and since every field is final the two names can never point
    * at different views.
    */
   public final EditText emailDocumentInput;
   public final EditText validationCodeInput;
   public final EditText newPasswordInput;
   public final EditText newPasswordMatchInput;
   public final TextView validationCodeError;
   public final TextView newPasswordError;
   public final TextView newPasswordMatchError;

   /**
    * Fifteen arguments, nine of them EditText or TextView, checked by the compiler only by type.
    * Two same-typed arguments passed in swapped order would bind the wrong views, and their short
    * names with them.
    */
   public PasswordLost2Binding(ConstraintLayout rootView, MaterialButton btActionNewPassword, MaterialButton btActionResendCode, MaterialButton btTryRecoveryPassword, EditText etLostPass2InputNewPassword, EditText etLostPass2InputNewPasswordMatch, EditText etLostPass2InputUsername, EditText etLostPass2InputValidationCode, LinearLayout layoutLostPass2ContentValidation, TextView tvLostPass2InputNewPasswordError, TextView tvLostPass2InputNewPasswordMatchError, TextView tvLostPass2InputUsername, TextView tvLostPass2InputUsernameError, TextView tvLostPass2InputValidationCodeError, Toolbar userPassLost2Toolbar) {
      this.rootView = rootView;
      this.btActionNewPassword = btActionNewPassword;
      this.btActionResendCode = btActionResendCode;
      this.btTryRecoveryPassword = btTryRecoveryPassword;
      this.etLostPass2InputNewPassword = etLostPass2InputNewPassword;
      this.etLostPass2InputNewPasswordMatch = etLostPass2InputNewPasswordMatch;
      this.etLostPass2InputUsername = etLostPass2InputUsername;
      this.etLostPass2InputValidationCode = etLostPass2InputValidationCode;
      this.layoutLostPass2ContentValidation = layoutLostPass2ContentValidation;
      this.tvLostPass2InputNewPasswordError = tvLostPass2InputNewPasswordError;
      this.tvLostPass2InputNewPasswordMatchError = tvLostPass2InputNewPasswordMatchError;
      this.tvLostPass2InputUsername = tvLostPass2InputUsername;
      this.tvLostPass2InputUsernameError = tvLostPass2InputUsernameError;
      this.tvLostPass2InputValidationCodeError = tvLostPass2InputValidationCodeError;
      this.userPassLost2Toolbar = userPassLost2Toolbar;
      // The short email-or-document name points at the username field, so both names reach one
      // EditText.
      this.emailDocumentInput = etLostPass2InputUsername;
      this.validationCodeInput = etLostPass2InputValidationCode;
      this.newPasswordInput = etLostPass2InputNewPassword;
      this.newPasswordMatchInput = etLostPass2InputNewPasswordMatch;
      // Only three error texts get short names; tvLostPass2InputUsernameError and
      // tvLostPass2InputUsername have none and are reached by their long names only.
      this.validationCodeError = tvLostPass2InputValidationCodeError;
      this.newPasswordError = tvLostPass2InputNewPasswordError;
      this.newPasswordMatchError = tvLostPass2InputNewPasswordMatchError;
   }

   /**
    * Returns the same object as the rootView field.
    */
   public ConstraintLayout getRoot() {
      return rootView;
   }
}
