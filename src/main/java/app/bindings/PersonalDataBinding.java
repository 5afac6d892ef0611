/*
 * Holds the views of the personal data registration step and hands most of them out under two or
 * three names each. It can inflate the layout itself or use one already inflated. `inflate` always
 * ends in `bind`, which looks up each view once and passes it to the constructor. The constructor
 * then copies the same references into the alias fields, so `fullNameInput`, `fullName` and
 * `etRegisterInputFullName` are one EditText. No state is kept beyond these final references.
 */
package app.bindings;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import br.com.syvavio.app.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of user_register_profile_data_fragment, the personal data step of the registration; its
 * watchers and the step's submit read them under shorter names.
 */
public final class PersonalDataBinding {
    /**
     * The layout root, as the NestedScrollView that `bind` casts it to; `getRoot` returns it.
     */
    public final NestedScrollView rootView;
    /**
     * The submit button of the step; unlike the inputs, it has no shorter alias.
     */
    public final MaterialButton btRegisterActionStepAdress;
    public final EditText etRegisterInputFullName;
    public final EditText etRegisterInputDocument;
    public final EditText etRegisterInputRGSidney;
    public final EditText etRegisterInputPhone;
    public final EditText etRegisterInputBirthDate;
    public final EditText etRegisterInputGender;
    public final TextView tvRegisterInputFullNameError;
    public final TextView tvRegisterInputDocumentError;
    public final TextView tvRegisterInputRGSidneyError;
    public final TextView tvRegisterInputPhoneError;
    public final TextView tvRegisterInputBirthDateError;
    public final TextView tvRegisterInputGenderError;
    /**
     * The label above the RG input, with no alias; it is the one view here that is neither an
     * input, an error text nor the button.
     */
    public final TextView tvRegisterLabelRGSidney;
    /**
     * Short names for the same input and error views as above. Writing through either name changes
     * one view, so code using either name sees the same text and error state.
     */
    public final EditText fullNameInput;
    public final TextView fullNameError;
    public final EditText documentInput;
    public final TextView documentError;
    public final EditText rgInput;
    public final TextView rgError;
    public final EditText phoneInput;
    public final TextView phoneError;
    public final EditText birthDateInput;
    public final TextView birthDateError;
    public final EditText genderInput;
    public final TextView genderError;
    /**
     * A third name exists for only three inputs; document, RG and birth date have none.
     */
    public final EditText fullName;
    public final EditText gender;
    public final EditText phone;

    /**
     * Takes the views in the order `bind` finds them. Any of them may be null, since `bind` does
     * not check its lookups, and a null then shows up in every alias of that view.
     */
    public PersonalDataBinding(NestedScrollView rootView, MaterialButton btRegisterActionStepAdress, EditText etRegisterInputFullName, EditText etRegisterInputDocument, EditText etRegisterInputRGSidney, EditText etRegisterInputPhone, EditText etRegisterInputBirthDate, EditText etRegisterInputGender, TextView tvRegisterInputFullNameError, TextView tvRegisterInputDocumentError, TextView tvRegisterInputRGSidneyError, TextView tvRegisterInputPhoneError, TextView tvRegisterInputBirthDateError, TextView tvRegisterInputGenderError, TextView tvRegisterLabelRGSidney) {
        this.rootView = rootView;
        this.btRegisterActionStepAdress = btRegisterActionStepAdress;
        this.etRegisterInputFullName = etRegisterInputFullName;
        this.etRegisterInputDocument = etRegisterInputDocument;
        this.etRegisterInputRGSidney = etRegisterInputRGSidney;
        this.etRegisterInputPhone = etRegisterInputPhone;
        this.etRegisterInputBirthDate = etRegisterInputBirthDate;
        this.etRegisterInputGender = etRegisterInputGender;
        this.tvRegisterInputFullNameError = tvRegisterInputFullNameError;
        this.tvRegisterInputDocumentError = tvRegisterInputDocumentError;
        this.tvRegisterInputRGSidneyError = tvRegisterInputRGSidneyError;
        this.tvRegisterInputPhoneError = tvRegisterInputPhoneError;
        this.tvRegisterInputBirthDateError = tvRegisterInputBirthDateError;
        this.tvRegisterInputGenderError = tvRegisterInputGenderError;
        this.tvRegisterLabelRGSidney = tvRegisterLabelRGSidney;
        // Aliases are filled from the parameters, not from the fields above, so the order of these
        // two blocks does not matter.
        this.fullNameInput = etRegisterInputFullName;
        this.fullNameError = tvRegisterInputFullNameError;
        this.documentInput = etRegisterInputDocument;
        this.documentError = tvRegisterInputDocumentError;
        this.rgInput = etRegisterInputRGSidney;
        this.rgError = tvRegisterInputRGSidneyError;
        this.phoneInput = etRegisterInputPhone;
        this.phoneError = tvRegisterInputPhoneError;
        this.birthDateInput = etRegisterInputBirthDate;
        this.birthDateError = tvRegisterInputBirthDateError;
        this.genderInput = etRegisterInputGender;
        this.genderError = tvRegisterInputGenderError;
        this.fullName = etRegisterInputFullName;
        this.gender = etRegisterInputGender;
        this.phone = etRegisterInputPhone;
    }

    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout params from the XML are not applied until it
     * is added to a container.
     */
    public static PersonalDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PersonalDataBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the layout params be built for that
        // parent, and the view is then added by hand only when asked. With attachToParent true the
        // parent must not be null, or `addView` throws a NullPointerException.
        View root = inflater.inflate(R.layout.user_register_profile_data_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup searches the whole tree under root. An absent id yields null rather than an
     * error, and the binding is still built. The root itself must be a NestedScrollView, or the
     * cast in the return line throws a ClassCastException.
     */
    public static PersonalDataBinding bind(View root) {
        MaterialButton btRegisterActionStepAdress = root.findViewById(R.id.btRegisterActionStepAdress);
        EditText etRegisterInputFullName = root.findViewById(R.id.etRegisterInputFullName);
        EditText etRegisterInputDocument = root.findViewById(R.id.etRegisterInputDocument);
        EditText etRegisterInputRGSidney = root.findViewById(R.id.etRegisterInputRGSidney);
        EditText etRegisterInputPhone = root.findViewById(R.id.etRegisterInputPhone);
        EditText etRegisterInputBirthDate = root.findViewById(R.id.etRegisterInputBirthDate);
        EditText etRegisterInputGender = root.findViewById(R.id.etRegisterInputGender);
        TextView tvRegisterInputFullNameError = root.findViewById(R.id.tvRegisterInputFullNameError);
        TextView tvRegisterInputDocumentError = root.findViewById(R.id.tvRegisterInputDocumentError);
        TextView tvRegisterInputRGSidneyError = root.findViewById(R.id.tvRegisterInputRGSidneyError);
        TextView tvRegisterInputPhoneError = root.findViewById(R.id.tvRegisterInputPhoneError);
        TextView tvRegisterInputBirthDateError = root.findViewById(R.id.tvRegisterInputBirthDateError);
        TextView tvRegisterInputGenderError = root.findViewById(R.id.tvRegisterInputGenderError);
        TextView tvRegisterLabelRGSidney = root.findViewById(R.id.tvRegisterLabelRGSidney);
        return new PersonalDataBinding((NestedScrollView) root, btRegisterActionStepAdress, etRegisterInputFullName, etRegisterInputDocument, etRegisterInputRGSidney, etRegisterInputPhone, etRegisterInputBirthDate, etRegisterInputGender, tvRegisterInputFullNameError, tvRegisterInputDocumentError, tvRegisterInputRGSidneyError, tvRegisterInputPhoneError, tvRegisterInputBirthDateError, tvRegisterInputGenderError, tvRegisterLabelRGSidney);
    }
}
