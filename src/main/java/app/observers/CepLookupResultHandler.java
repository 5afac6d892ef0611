/*
 * Applies a zip-code lookup result to the address form. On success, each of street, neighborhood,
 * city and state is filled and locked when the result has a value, or cleared and unlocked for
 * manual entry when it is null or empty. Focus then goes to the street if it is editable,
 * otherwise to the number. On failure, the result's message is shown as an error. A null result
 * does nothing.
 */
package app.observers;

import br.com.syvavio.ui.user.address.AddressActivity;

import app.address.ZipCodeAddress;

import app.bindings.AddressActivityBinding;

import app.enums.State;

import kotlin.Unit;

import di.n_2;

import java.util.Locale;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class CepLookupResultHandler extends pf.j_2 implements Function1, Observer<Object> {
    public final AddressActivity activity;

    @Override
    public final Object invoke(Object obj) {
        ZipCodeAddress zipCodeAddress = (ZipCodeAddress) obj;
        if (zipCodeAddress != null) {
            AddressActivity addressActivity = this.activity;
            // The binding is checked only on the success branch, so an error message can show even
            // before the binding is set.
            if (zipCodeAddress.isSucesso()) {
                AddressActivityBinding binding = addressActivity.binding;
                if (binding != null) {
                    String logradouro = zipCodeAddress.getLogradouro();
                    String bairro = zipCodeAddress.getBairro();
                    String cidade = zipCodeAddress.getCidade();
                    String uf = zipCodeAddress.getUf();
                    if (logradouro == null || logradouro.length() == 0) {
                        binding.streetInput.getText().clear();
                        binding.streetInput.setEnabled(true);
                    } else {
                        binding.streetInput.setText(logradouro);
                        binding.streetInput.setEnabled(false);
                    }
                    if (bairro == null || bairro.length() == 0) {
                        binding.neighborhoodInput.getText().clear();
                        binding.neighborhoodInput.setEnabled(true);
                    } else {
                        binding.neighborhoodInput.setText(bairro);
                        binding.neighborhoodInput.setEnabled(false);
                    }
                    if (cidade == null || cidade.length() == 0) {
                        binding.cityInput.getText().clear();
                        binding.cityInput.setEnabled(true);
                    } else {
                        binding.cityInput.setText(cidade);
                        binding.cityInput.setEnabled(false);
                    }
                    if (uf == null || uf.length() == 0) {
                        binding.stateInput.getText().clear();
                        binding.stateInput.setEnabled(true);
                    } else {
                        // A non-empty uf that matches no State leaves the field's earlier text but
                        // still disables it. With several matches, the last one wins.
                        for (State state : State.values()) {
                            if (n_2.M1(state.getUf(), uf)) {
                                binding.stateInput.setText(state.getName().toUpperCase(Locale.getDefault()));
                            }
                        }
                        binding.stateInput.setEnabled(false);
                    }
                    // Example: if logradouro is empty and bairro is "Centro", the street is
                    // cleared and enabled and the neighborhood is filled and disabled, so focus
                    // lands on the street. With every value present, focus goes to the number.
                    if (binding.streetInput.isEnabled()) {
                        binding.streetInput.requestFocus();
                    } else {
                        binding.numberInput.requestFocus();
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                // A null message falls back to "Erro CEP", while an empty string is passed on as
                // it is.
                String mensagem = zipCodeAddress.getMensagem();
                if (mensagem == null) {
                    mensagem = "Erro CEP";
                }
                addressActivity.showErrorMessage(mensagem);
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

    public CepLookupResultHandler(AddressActivity addressActivity) {
        super(1);
        this.activity = addressActivity;
    }
}
