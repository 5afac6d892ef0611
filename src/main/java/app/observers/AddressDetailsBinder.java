/*
 * Fills the address form from a ShoppingCartAddress. Each input gets its value, the zip code is
 * CEP-formatted, the phone is masked and the state is shown by its full upper-case name. Street,
 * neighborhood, city and state are then locked, the default toggle is set, and the activity's
 * validation is set up last. A null address leaves the form as it is, and an unset binding throws.
 */
package app.observers;

import br.com.syvavio.ui.user.address.AddressActivity;

import app.bindings.AddressActivityBinding;

import app.cart2.ShoppingCartAddress;

import app.enums.State;

import app.util.DigitPatterns;

import kotlin.Unit;

import di.n_2;

import java.util.Locale;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class AddressDetailsBinder extends pf.j_2 implements Function1, Observer<Object> {
    public final AddressActivity activity;

    @Override
    public final Object invoke(Object obj) {
        ShoppingCartAddress shoppingCartAddress = (ShoppingCartAddress) obj;
        if (shoppingCartAddress != null) {
            AddressActivity addressActivity = this.activity;
            AddressActivityBinding binding = addressActivity.binding;
            if (binding != null) {
                String postalCode = shoppingCartAddress.getPostalCode();
                // Already formatted codes are kept as they are, so formatting is never applied
                // twice.
                if (!DigitPatterns.CEP.isFormatted(postalCode)) {
                    postalCode = DigitPatterns.CEP.format(postalCode);
                }
                binding.descriptionInput.setText(shoppingCartAddress.getDescription());
                binding.fullNameInput.setText(shoppingCartAddress.getResponsible());
                binding.zipCodeInput.setText(postalCode);
                binding.streetInput.setText(shoppingCartAddress.getStreet());
                binding.numberInput.setText(shoppingCartAddress.getNumber());
                binding.complementInput.setText(shoppingCartAddress.getComplement());
                binding.neighborhoodInput.setText(shoppingCartAddress.getNeighborhood());
                binding.cityInput.setText(shoppingCartAddress.getCity());
                // Every State is checked. The state field gets the upper-cased name of each one
                // whose getUf passes n_2.M1 against the address's state, so with several matches
                // the last one wins. With none, the field keeps its earlier text.
                for (State state : State.values()) {
                    if (n_2.M1(state.getUf(), shoppingCartAddress.getState())) {
                        binding.stateInput.setText(state.getName().toUpperCase(Locale.getDefault()));
                    }
                }
                binding.referenceInput.setText(shoppingCartAddress.getReference());
                // An empty phone becomes an empty string without calling mask. getPhone is
                // dereferenced directly, so a null phone throws here.
                binding.phoneInput.setText(shoppingCartAddress.getPhone().length() > 0 ? DigitPatterns.PHONE.mask(shoppingCartAddress.getPhone()) : "");
                binding.postBoxInput.setText(shoppingCartAddress.getPostBox());
                // These four fields are disabled whatever their values. The other inputs keep
                // their current enabled state.
                binding.streetInput.setEnabled(false);
                binding.neighborhoodInput.setEnabled(false);
                binding.cityInput.setEnabled(false);
                binding.stateInput.setEnabled(false);
                Boolean defaultAddress = shoppingCartAddress.getDefaultAddress();
                // A null default flag is treated as false.
                binding.defaultAddressToggle.setSelected(defaultAddress != null ? defaultAddress.booleanValue() : false);
                // Called only after all texts and enabled states have been written.
                addressActivity.setupValidation();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * As the screen's observer: hands the value to invoke.
     */
    @Override
    public final void onChanged(Object value) {
        invoke(value);
    }

    public AddressDetailsBinder(AddressActivity addressActivity) {
        super(1);
        this.activity = addressActivity;
    }
}
