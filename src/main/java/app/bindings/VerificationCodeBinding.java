/*
 * Inflates user_auth_verification_code_activity and holds its root with nine views: a toolbar, a
 * request block with the masked email and two buttons, and an entry block with its input and two
 * buttons. inflate checks every id before building anything, then looks the views up again for the
 * constructor. There is no getRoot, so callers read root.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import br.com.syvavio.app.R;

/**
 * Views of user_auth_verification_code_activity: the choice to receive the code, and the form
 * where the code is typed (codeInput).
 */
public final class VerificationCodeBinding {
   public final ConstraintLayout root;
   public final Toolbar authCodeToolbar;
   public final LinearLayout viewAuthCodeActionChooserContent;
   public final TextView tvAuthCodeMaskedEmail;
   public final MaterialButton btAuthCodeSendEmail;
   public final MaterialButton btAuthCodeSupport;
   public final LinearLayout viewAuthCodeFormContent;
   /**
    * Looked up under R.id.etAuthCodeInput, so this field's name differs from its id.
    */
   public final EditText codeInput;
   public final MaterialButton btAuthCodeValidate;
   public final MaterialButton btAuthCodeResend;

   /**
    * Parameters follow the order of the ids in inflate, with the root first. Several buttons share
    * a type, so swapping two in a call compiles but wires the wrong button.
    */
   public VerificationCodeBinding(ConstraintLayout root, Toolbar authCodeToolbar, LinearLayout viewAuthCodeActionChooserContent,
                                  TextView tvAuthCodeMaskedEmail, MaterialButton btAuthCodeSendEmail, MaterialButton btAuthCodeSupport,
                                  LinearLayout viewAuthCodeFormContent, EditText codeInput, MaterialButton btAuthCodeValidate,
                                  MaterialButton btAuthCodeResend) {
      this.root = root;
      this.authCodeToolbar = authCodeToolbar;
      this.viewAuthCodeActionChooserContent = viewAuthCodeActionChooserContent;
      this.tvAuthCodeMaskedEmail = tvAuthCodeMaskedEmail;
      this.btAuthCodeSendEmail = btAuthCodeSendEmail;
      this.btAuthCodeSupport = btAuthCodeSupport;
      this.viewAuthCodeFormContent = viewAuthCodeFormContent;
      this.codeInput = codeInput;
      this.btAuthCodeValidate = btAuthCodeValidate;
      this.btAuthCodeResend = btAuthCodeResend;
   }

   public static VerificationCodeBinding inflate(LayoutInflater inflater) {
      // With a null parent, the root's layout_ attributes get no LayoutParams until the view is
      // attached.
      View view = inflater.inflate(R.layout.user_auth_verification_code_activity, null, false);
      int[] ids = {R.id.authCodeToolbar, R.id.viewAuthCodeActionChooserContent, R.id.tvAuthCodeMaskedEmail, R.id.btAuthCodeSendEmail,
            R.id.btAuthCodeSupport, R.id.viewAuthCodeFormContent, R.id.etAuthCodeInput, R.id.btAuthCodeValidate, R.id.btAuthCodeResend};
      for (int id : ids) {
         // The first id with no view in the inflated tree ends the call with a
         // NullPointerException naming its resource, so no partly built binding is returned.
         if (view.findViewById(id) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
         }
      }
      // Casting the root to ConstraintLayout and each lookup to its parameter type fails with a
      // ClassCastException if the layout uses another class for that id.
      return new VerificationCodeBinding((ConstraintLayout) view, view.findViewById(R.id.authCodeToolbar),
            view.findViewById(R.id.viewAuthCodeActionChooserContent), view.findViewById(R.id.tvAuthCodeMaskedEmail),
            view.findViewById(R.id.btAuthCodeSendEmail), view.findViewById(R.id.btAuthCodeSupport),
            view.findViewById(R.id.viewAuthCodeFormContent), view.findViewById(R.id.etAuthCodeInput),
            view.findViewById(R.id.btAuthCodeValidate), view.findViewById(R.id.btAuthCodeResend));
   }
}
