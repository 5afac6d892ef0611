/*
 * Holds the registration address step's views, passed in constructor order, and exposes them again
 * under several families of aliases. Eight fields each have a bare name (city), an Input name
 * (cityInput) and an Error name (cityError), all pointing at the same objects as the id-named
 * fields. Text or an error set through any alias changes the one view, so code using zipCode and
 * code using etRegisterInputZipcode see the same field. There is no inflate, so the caller finds
 * the views and passes them in.
 */
package app.bindings;

import android.widget.EditText;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import com.google.android.material.button.MaterialButton;

/**
 * Views of user_register_address_fragment, the address step of the registration, as
 * RegisterAddressFragment looks them up; its watchers and the step's submit read them under shorter
 * names (the street is etRegisterInputNeighborhood, the neighbourhood etRegisterInputDistrict).
 */
public final class AddressBinding {
    public final NestedScrollView rootView;
    /**
     * The step's submit button and tvRegisterLabelFindZipCode have no second name.
     */
    public final MaterialButton btRegisterActionStepInfoAccess;
    public final EditText etRegisterInputCity;
    public final EditText etRegisterInputComplement;
    public final EditText etRegisterInputDistrict;
    public final EditText etRegisterInputNeighborhood;
    public final EditText etRegisterInputNumber;
    /**
     * The postal box field has no error TextView, so it is left out of the triplets and gets only
     * postalBoxInput.
     */
    public final EditText etRegisterInputPostalBox;
    public final EditText etRegisterInputReference;
    public final EditText etRegisterInputState;
    public final EditText etRegisterInputZipCode;
    public final TextView tvRegisterInputCityError;
    public final TextView tvRegisterInputComplementError;
    public final TextView tvRegisterInputDistrictError;
    public final TextView tvRegisterInputNeighborhoodError;
    public final TextView tvRegisterInputNumberError;
    public final TextView tvRegisterInputReferenceError;
    public final TextView tvRegisterInputStateError;
    public final TextView tvRegisterInputZipCodeError;
    public final TextView tvRegisterLabelFindZipCode;
    /**
     * Differs from etRegisterInputZipCode only in the case of one letter; both names hold the same
     * zip code field.
     */
    public final EditText etRegisterInputZipcode;
    /**
     * Triplets start here: bare, Error and Input names for city, complement, district,
     * neighborhood, number, reference, state and zip code.
     */
    public final EditText city;
    public final TextView cityError;
    public final EditText cityInput;
    public final EditText complement;
    public final TextView complementError;
    public final EditText complementInput;
    public final EditText district;
    public final TextView districtError;
    public final EditText districtInput;
    public final EditText neighborhood;
    public final TextView neighborhoodError;
    /**
     * neighborhoodInput and streetInput are the same EditText, the one named Neighborhood;
     * districtInput is the other field, the one named District.
     */
    public final EditText neighborhoodInput;
    public final EditText number;
    public final TextView numberError;
    public final EditText numberInput;
    public final EditText reference;
    public final TextView referenceError;
    public final EditText referenceInput;
    public final EditText state;
    public final TextView stateError;
    public final EditText stateInput;
    public final EditText zipCode;
    public final TextView zipCodeError;
    public final EditText zipCodeInput;
    /**
     * Assigned etRegisterInputNeighborhood, as are neighborhood and neighborhoodInput, so four
     * names share this view.
     */
    public final EditText streetInput;
    /**
     * The only alias of the postal box field.
     */
    public final EditText postalBoxInput;

    /**
     * Parameters follow the field order above. Two EditTexts or two TextViews passed in swapped
     * positions compile, but would then bind every alias of both to the wrong view.
     */
    public AddressBinding(NestedScrollView rootView, MaterialButton btRegisterActionStepInfoAccess, EditText etRegisterInputCity, EditText etRegisterInputComplement, EditText etRegisterInputDistrict, EditText etRegisterInputNeighborhood, EditText etRegisterInputNumber, EditText etRegisterInputPostalBox, EditText etRegisterInputReference, EditText etRegisterInputState, EditText etRegisterInputZipCode, TextView tvRegisterInputCityError, TextView tvRegisterInputComplementError, TextView tvRegisterInputDistrictError, TextView tvRegisterInputNeighborhoodError, TextView tvRegisterInputNumberError, TextView tvRegisterInputReferenceError, TextView tvRegisterInputStateError, TextView tvRegisterInputZipCodeError, TextView tvRegisterLabelFindZipCode) {
        this.rootView = rootView;
        this.btRegisterActionStepInfoAccess = btRegisterActionStepInfoAccess;
        this.etRegisterInputCity = etRegisterInputCity;
        this.etRegisterInputComplement = etRegisterInputComplement;
        this.etRegisterInputDistrict = etRegisterInputDistrict;
        this.etRegisterInputNeighborhood = etRegisterInputNeighborhood;
        this.etRegisterInputNumber = etRegisterInputNumber;
        this.etRegisterInputPostalBox = etRegisterInputPostalBox;
        this.etRegisterInputReference = etRegisterInputReference;
        this.etRegisterInputState = etRegisterInputState;
        this.etRegisterInputZipCode = etRegisterInputZipCode;
        this.tvRegisterInputCityError = tvRegisterInputCityError;
        this.tvRegisterInputComplementError = tvRegisterInputComplementError;
        this.tvRegisterInputDistrictError = tvRegisterInputDistrictError;
        this.tvRegisterInputNeighborhoodError = tvRegisterInputNeighborhoodError;
        this.tvRegisterInputNumberError = tvRegisterInputNumberError;
        this.tvRegisterInputReferenceError = tvRegisterInputReferenceError;
        this.tvRegisterInputStateError = tvRegisterInputStateError;
        this.tvRegisterInputZipCodeError = tvRegisterInputZipCodeError;
        this.tvRegisterLabelFindZipCode = tvRegisterLabelFindZipCode;
        // Aliases from here down copy fields already set above; changing which view an alias
        // points at means changing only its line here.
        this.etRegisterInputZipcode = etRegisterInputZipCode;
        this.city = etRegisterInputCity;
        this.cityError = tvRegisterInputCityError;
        this.cityInput = etRegisterInputCity;
        this.complement = etRegisterInputComplement;
        this.complementError = tvRegisterInputComplementError;
        this.complementInput = etRegisterInputComplement;
        this.district = etRegisterInputDistrict;
        this.districtError = tvRegisterInputDistrictError;
        this.districtInput = etRegisterInputDistrict;
        this.neighborhood = etRegisterInputNeighborhood;
        this.neighborhoodError = tvRegisterInputNeighborhoodError;
        this.neighborhoodInput = etRegisterInputNeighborhood;
        this.number = etRegisterInputNumber;
        this.numberError = tvRegisterInputNumberError;
        this.numberInput = etRegisterInputNumber;
        this.reference = etRegisterInputReference;
        this.referenceError = tvRegisterInputReferenceError;
        this.referenceInput = etRegisterInputReference;
        this.state = etRegisterInputState;
        this.stateError = tvRegisterInputStateError;
        this.stateInput = etRegisterInputState;
        this.zipCode = etRegisterInputZipCode;
        this.zipCodeError = tvRegisterInputZipCodeError;
        this.zipCodeInput = etRegisterInputZipCode;
        this.streetInput = etRegisterInputNeighborhood;
        this.postalBoxInput = etRegisterInputPostalBox;
    }

    /**
     * Returns the scroll view given to the constructor.
     */
    public NestedScrollView getRoot() {
        return rootView;
    }
}
