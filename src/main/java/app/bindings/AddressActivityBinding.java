/*
 * Holds the address form's views, given all at once to the constructor. It exposes every EditText,
 * the default toggle and the action button again under second names that point at the same
 * objects. There is no inflate here, so whoever builds it must look the views up and pass them in
 * parameter order. Because an alias shares its object, text or focus set through one name shows
 * through the other.
 */
package app.bindings;

import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;

/**
 * Views of address_create_edit_activity, as AddressActivity looks them up. The address helpers read
 * the same views under a second set of names (the street is etAddressNeighborhood, the
 * neighbourhood etAddressDistrict, the postal box etAddressPostalBox).
 */
public final class AddressActivityBinding {
    public final ConstraintLayout rootView;
    public final Toolbar addressToolbar;
    public final MaterialButton btAddressAction;
    public final EditText etAddressCity;
    public final EditText etAddressComplement;
    public final EditText etAddressDistrict;
    public final EditText etAddressNeighborhood;
    public final EditText etAddressNumber;
    public final EditText etAddressPhone;
    public final EditText etAddressPostalBox;
    public final EditText etAddressReceiverName;
    public final EditText etAddressReference;
    public final EditText etAddressState;
    public final EditText etAddressTitle;
    public final EditText etAddressZipCode;
    /**
     * One error TextView per input; unlike the inputs, none of these, nor the toolbar, has a
     * second name.
     */
    public final TextView tvAddressCityError;
    public final TextView tvAddressComplementError;
    public final TextView tvAddressDistrictError;
    public final TextView tvAddressLabelFindZipCode;
    public final TextView tvAddressMarkAsDefault;
    public final TextView tvAddressNeighborhoodError;
    public final TextView tvAddressNumberError;
    public final TextView tvAddressPhoneError;
    public final TextView tvAddressReceiverNameError;
    public final TextView tvAddressReferenceError;
    public final TextView tvAddressStateError;
    public final TextView tvAddressTitleError;
    public final TextView tvAddressZipCodeError;
    /**
     * Aliases from here down to submitButton: each is assigned one of the fields above and is
     * never a view of its own.
     */
    public final EditText streetInput;
    /**
     * This is the view named District, not the one named Neighborhood, which is streetInput.
     */
    public final EditText neighborhoodInput;
    public final EditText cityInput;
    public final EditText stateInput;
    public final EditText zipCodeInput;
    public final EditText numberInput;
    public final EditText complementInput;
    public final EditText referenceInput;
    public final EditText phoneInput;
    /**
     * postBoxInput and etAddressExtra are both the postal box field, so this is the one input with
     * two aliases.
     */
    public final EditText postBoxInput;
    public final EditText etAddressExtra;
    /**
     * The address's title field.
     */
    public final EditText descriptionInput;
    /**
     * The receiver's name field.
     */
    public final EditText fullNameInput;
    /**
     * Three names for the one mark-as-default view. It is a TextView, not a checkable widget, so
     * it holds no checked state of its own.
     */
    public final TextView defaultAddressToggle;
    public final TextView addressDefaultToggle;
    public final TextView toggleView;
    /**
     * The same button as btAddressAction.
     */
    public final MaterialButton submitButton;

    /**
     * Parameters follow the field order above. Two EditTexts passed in swapped positions still
     * compile, since they share a type, but each name then binds the wrong field.
     */
    public AddressActivityBinding(ConstraintLayout rootView, Toolbar addressToolbar, MaterialButton btAddressAction, EditText etAddressCity, EditText etAddressComplement, EditText etAddressDistrict, EditText etAddressNeighborhood, EditText etAddressNumber, EditText etAddressPhone, EditText etAddressPostalBox, EditText etAddressReceiverName, EditText etAddressReference, EditText etAddressState, EditText etAddressTitle, EditText etAddressZipCode, TextView tvAddressCityError, TextView tvAddressComplementError, TextView tvAddressDistrictError, TextView tvAddressLabelFindZipCode, TextView tvAddressMarkAsDefault, TextView tvAddressNeighborhoodError, TextView tvAddressNumberError, TextView tvAddressPhoneError, TextView tvAddressReceiverNameError, TextView tvAddressReferenceError, TextView tvAddressStateError, TextView tvAddressTitleError, TextView tvAddressZipCodeError) {
        this.rootView = rootView;
        this.addressToolbar = addressToolbar;
        this.btAddressAction = btAddressAction;
        this.etAddressCity = etAddressCity;
        this.etAddressComplement = etAddressComplement;
        this.etAddressDistrict = etAddressDistrict;
        this.etAddressNeighborhood = etAddressNeighborhood;
        this.etAddressNumber = etAddressNumber;
        this.etAddressPhone = etAddressPhone;
        this.etAddressPostalBox = etAddressPostalBox;
        this.etAddressReceiverName = etAddressReceiverName;
        this.etAddressReference = etAddressReference;
        this.etAddressState = etAddressState;
        this.etAddressTitle = etAddressTitle;
        this.etAddressZipCode = etAddressZipCode;
        this.tvAddressCityError = tvAddressCityError;
        this.tvAddressComplementError = tvAddressComplementError;
        this.tvAddressDistrictError = tvAddressDistrictError;
        this.tvAddressLabelFindZipCode = tvAddressLabelFindZipCode;
        this.tvAddressMarkAsDefault = tvAddressMarkAsDefault;
        this.tvAddressNeighborhoodError = tvAddressNeighborhoodError;
        this.tvAddressNumberError = tvAddressNumberError;
        this.tvAddressPhoneError = tvAddressPhoneError;
        this.tvAddressReceiverNameError = tvAddressReceiverNameError;
        this.tvAddressReferenceError = tvAddressReferenceError;
        this.tvAddressStateError = tvAddressStateError;
        this.tvAddressTitleError = tvAddressTitleError;
        this.tvAddressZipCodeError = tvAddressZipCodeError;
        // Aliases are set after the id-named fields they copy; since every field is final, each
        // alias stays fixed to that view for the binding's life.
        this.streetInput = etAddressNeighborhood;
        this.neighborhoodInput = etAddressDistrict;
        this.cityInput = etAddressCity;
        this.stateInput = etAddressState;
        this.zipCodeInput = etAddressZipCode;
        this.numberInput = etAddressNumber;
        this.complementInput = etAddressComplement;
        this.referenceInput = etAddressReference;
        this.phoneInput = etAddressPhone;
        this.postBoxInput = etAddressPostalBox;
        this.etAddressExtra = etAddressPostalBox;
        this.descriptionInput = etAddressTitle;
        this.fullNameInput = etAddressReceiverName;
        this.defaultAddressToggle = tvAddressMarkAsDefault;
        this.addressDefaultToggle = tvAddressMarkAsDefault;
        this.toggleView = tvAddressMarkAsDefault;
        this.submitButton = btAddressAction;
    }

    /**
     * Returns the root given to the constructor.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
