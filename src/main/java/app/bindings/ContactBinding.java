/*
 * Holds the registration access step's views in final fields that the constructor sets once from
 * eleven views. Each input also gets two more names, and each error text and option one more, all
 * pointing at the same objects. Text, errors and listeners set under any name are therefore seen
 * under every other.
 */
package app.bindings;

import android.widget.EditText;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import com.google.android.material.button.MaterialButton;

/**
 * Views of user_register_profile_login_data_fragment, the access step of the registration, as
 * RegisterLoginDataFragment looks them up; its watchers and the step's submit read them under
 * shorter names. The three options are selectable texts.
 */
public final class ContactBinding {
    public final NestedScrollView rootView;
    public final MaterialButton btRegisterActionCreateAccount;
    public final EditText etRegisterInputEmail;
    public final EditText etRegisterInputPass;
    public final EditText etRegisterInputPassMatch;
    public final TextView tvRegisterInputEmailError;
    public final TextView tvRegisterInputPassError;
    public final TextView tvRegisterInputPassMatchError;
    public final TextView tvRegisterNewsletter;
    public final TextView tvRegisterPolicyPrivaryTerms;
    public final TextView tvRegisterResponsibleAge;
    /**
     * email and emailInput are the same EditText as etRegisterInputEmail, and the password and
     * password-match pairs follow the same pattern.
     */
    public final EditText email;
    public final EditText emailInput;
    public final TextView emailError;
    public final EditText password;
    public final EditText passwordInput;
    public final TextView passwordError;
    public final EditText passwordMatch;
    public final EditText passwordMatchInput;
    public final TextView passwordMatchError;
    /**
     * The option names end in Checkbox but are typed TextView, as the views passed in are, so only
     * TextView methods are available through them without a cast.
     */
    public final TextView newsletterCheckbox;
    public final TextView termsCheckbox;
    public final TextView ageCheckbox;

    /**
     * The six error and option TextViews come last, all of one type, so swapping two arguments
     * compiles and shows an error message under the wrong field.
     */
    public ContactBinding(NestedScrollView rootView, MaterialButton btRegisterActionCreateAccount, EditText etRegisterInputEmail, EditText etRegisterInputPass, EditText etRegisterInputPassMatch, TextView tvRegisterInputEmailError, TextView tvRegisterInputPassError, TextView tvRegisterInputPassMatchError, TextView tvRegisterNewsletter, TextView tvRegisterPolicyPrivaryTerms, TextView tvRegisterResponsibleAge) {
        this.rootView = rootView;
        this.btRegisterActionCreateAccount = btRegisterActionCreateAccount;
        this.etRegisterInputEmail = etRegisterInputEmail;
        this.etRegisterInputPass = etRegisterInputPass;
        this.etRegisterInputPassMatch = etRegisterInputPassMatch;
        this.tvRegisterInputEmailError = tvRegisterInputEmailError;
        this.tvRegisterInputPassError = tvRegisterInputPassError;
        this.tvRegisterInputPassMatchError = tvRegisterInputPassMatchError;
        this.tvRegisterNewsletter = tvRegisterNewsletter;
        this.tvRegisterPolicyPrivaryTerms = tvRegisterPolicyPrivaryTerms;
        this.tvRegisterResponsibleAge = tvRegisterResponsibleAge;
        this.email = etRegisterInputEmail;
        this.emailInput = etRegisterInputEmail;
        this.emailError = tvRegisterInputEmailError;
        this.password = etRegisterInputPass;
        this.passwordInput = etRegisterInputPass;
        this.passwordError = tvRegisterInputPassError;
        this.passwordMatch = etRegisterInputPassMatch;
        this.passwordMatchInput = etRegisterInputPassMatch;
        this.passwordMatchError = tvRegisterInputPassMatchError;
        this.newsletterCheckbox = tvRegisterNewsletter;
        this.termsCheckbox = tvRegisterPolicyPrivaryTerms;
        this.ageCheckbox = tvRegisterResponsibleAge;
    }

    /**
     * Returns the NestedScrollView passed as rootView, the outermost view of the step.
     */
    public NestedScrollView getRoot() {
        return rootView;
    }
}
