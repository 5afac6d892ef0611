/*
 * Shows an "Aviso" dialog on the address screen saying that the address was updated, only when the
 * observed response is non-null and its getSucesso returns true. Any other value is silently
 * ignored. onChanged routes LiveData updates into invoke.
 */
package app.observers;

import br.com.syvavio.ui.user.address.AddressActivity;

import app.base.ui.BaseActivity;

import app.response.ApiDefaultResponse;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.Observer;

public final class AddressUpdatedDialogHandler extends pf.j_2 implements Function1, Observer<Object> {
    public final AddressActivity activity;

    @Override
    public final Object invoke(Object obj) {
        AddressActivity addressActivity = this.activity;
        ApiDefaultResponse apiDefaultResponse = (ApiDefaultResponse) obj;
        // Both checks must pass, and a null response short-circuits before getSucesso is called.
        if (apiDefaultResponse != null && apiDefaultResponse.getSucesso()) {
            BaseActivity.showMessageDialog(addressActivity, "Aviso", "Endereço atualizado com sucesso!", false, false, null, null, 530, false, 188);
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

    public AddressUpdatedDialogHandler(AddressActivity addressActivity) {
        // The 1 matches invoke's single parameter. The activity field is where the dialog appears.
        super(1);
        this.activity = addressActivity;
    }
}
