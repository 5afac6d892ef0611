/*
 * Sets the address screen's labels from one observed flag. True gives the "Adicionar Endereço"
 * title and the "Cadastrar" button, and false gives "Editar Endereço" and "Atualizar". The up
 * button is enabled in both cases. An unset binding throws before the button text changes.
 */
package app.observers;

import br.com.syvavio.ui.user.address.AddressActivity;

import app.bindings.AddressActivityBinding;

import androidx.appcompat.app.ActionBar;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class AddressFormTitleHandler extends pf.j_2 implements Function1, Observer<Object> {
    public final AddressActivity activity;

    @Override
    public final Object invoke(Object obj) {
        // A null value throws NullPointerException when unboxed, so the observed data must always
        // hold a Boolean.
        boolean booleanValue = ((Boolean) obj);
        AddressActivity addressActivity = this.activity;
        ActionBar toolbarController = addressActivity.getSupportActionBar();
        // When there is no action bar the toolbar steps are skipped, but the button text below is still
        // set.
        if (toolbarController != null) {
            toolbarController.setTitle(booleanValue ? "Adicionar Endereço" : "Editar Endereço");
        }
        ActionBar toolbarController2 = addressActivity.getSupportActionBar();
        // The action bar is fetched a second time and null-checked again, independent of the title
        // step above.
        if (toolbarController2 != null) {
            toolbarController2.setDisplayHomeAsUpEnabled(true);
        }
        AddressActivityBinding binding = addressActivity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.submitButton.setText(booleanValue ? "Cadastrar" : "Atualizar");
        return Unit.INSTANCE;
    }

    /**
     * As the screen's observer: hands the value to invoke.
     */
    @Override
    public final void onChanged(Object value) {
        invoke(value);
    }

    public AddressFormTitleHandler(AddressActivity addressActivity) {
        super(1);
        this.activity = addressActivity;
    }
}
