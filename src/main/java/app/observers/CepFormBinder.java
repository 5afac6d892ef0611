/*
 * Populates the address form from a UserAddress. Every input is filled, the phone is masked, the
 * state is shown by its upper-case full name, street, neighborhood, city and state are locked, and
 * the default toggle is set, with validation set up last. A null address changes nothing, and an
 * unset binding throws.
 */
package app.observers;

import br.com.syvavio.ui.user.address.AddressActivity;

import app.bindings.AddressActivityBinding;

import app.user.UserAddress;

import app.enums.State;

import app.util.DigitPatterns;

import kotlin.Unit;

import di.n_2;

import java.util.Locale;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class CepFormBinder extends pf.j_2 implements Function1, Observer<Object> {
    public final AddressActivity activity;

    @Override
    public final Object invoke(Object obj) {
        UserAddress userAddress = (UserAddress) obj;
        if (userAddress != null) {
            AddressActivity addressActivity = this.activity;
            AddressActivityBinding binding = addressActivity.binding;
            if (binding != null) {
                binding.descriptionInput.setText(userAddress.getDescricao());
                binding.fullNameInput.setText(userAddress.getNomeCompleto());
                // The zip code is taken already formatted from getCodigoPostalFormatado, with no
                // further formatting here.
                binding.zipCodeInput.setText(userAddress.getCodigoPostalFormatado());
                binding.streetInput.setText(userAddress.getLogradouro());
                binding.numberInput.setText(userAddress.getNumero());
                binding.complementInput.setText(userAddress.getComplemento());
                binding.neighborhoodInput.setText(userAddress.getBairro());
                binding.cityInput.setText(userAddress.getCidade());
                // All States are scanned. Each whose getUf passes n_2.M1 against getUf of the
                // address overwrites the field, so the last match wins. If none match, the
                // previous text stays.
                for (State state : State.values()) {
                    if (n_2.M1(state.getUf(), userAddress.getUf())) {
                        binding.stateInput.setText(state.getName().toUpperCase(Locale.getDefault()));
                    }
                }
                binding.referenceInput.setText(userAddress.getReferencia());
                String telefone1 = userAddress.getTelefone1();
                // A null or empty getTelefone1 gives an empty field, and mask is called only for a
                // non-empty phone.
                binding.phoneInput.setText(telefone1 != null && telefone1.length() != 0 ? DigitPatterns.PHONE.mask(userAddress.getTelefone1()) : "");
                binding.postBoxInput.setText(userAddress.getCaixaPostal());
                // The four fields are disabled regardless of their content. The remaining inputs
                // are not touched.
                binding.streetInput.setEnabled(false);
                binding.neighborhoodInput.setEnabled(false);
                binding.cityInput.setEnabled(false);
                binding.stateInput.setEnabled(false);
                Boolean padrao = userAddress.getPadrao();
                // A null padrao counts as false.
                binding.defaultAddressToggle.setSelected(padrao != null ? padrao.booleanValue() : false);
                // Called after every text and enabled state is in place.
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

    public CepFormBinder(AddressActivity addressActivity) {
        super(1);
        this.activity = addressActivity;
    }
}
