package app.observers;

import br.com.syvavio.ui.user.address.AddressActivity;

import app.bindings.AddressActivityBinding;

import df.u_2;

import of.l_2;

public final class AddressFormTitleHandler extends pf.j_2 implements l_2 {
    public final AddressActivity activity;

    @Override
    public final Object i(Object obj) {
        // True means a new address, so the title and button read as adding and registering. False
        // switches both to editing and updating.
        boolean booleanValue = ((Boolean) obj);
        AddressActivity addressActivity = this.activity;
        u.a_2 toolbarController = addressActivity.x();
        // When x() returns null the toolbar steps are skipped, but the button text below is still
        // set.
        if (toolbarController != null) {
            toolbarController.u(booleanValue ? "Adicionar Endereço" : "Editar Endereço");
        }
        u.a_2 toolbarController2 = addressActivity.x();
        if (toolbarController2 != null) {
            toolbarController2.m(true);
        }
        AddressActivityBinding binding = addressActivity.binding;
        // The binding must exist before this runs; without it this throws.
        if (binding == null) {
            pf.i_2.m("binding");
            throw null;
        }
        binding.submitButton.setText(booleanValue ? "Cadastrar" : "Atualizar");
        return u_2.a;
    }

    public AddressFormTitleHandler(AddressActivity addressActivity) {
        super(1);
        this.activity = addressActivity;
    }
}
