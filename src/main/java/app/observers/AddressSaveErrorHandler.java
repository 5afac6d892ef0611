package app.observers;

import br.com.syvavio.ui.user.address.AddressActivity;

import df.u_2;

import of.l_2;

/**
 * Shows each non-null save error message on the activity; a null value is ignored, so clearing the
 * error shows nothing.
 */
public final class AddressSaveErrorHandler extends pf.j_2 implements l_2 {
    public final AddressActivity activity;

    @Override
    public final Object i(Object obj) {
        String str = (String) obj;
        AddressActivity addressActivity = this.activity;
        if (str != null) {
            addressActivity.showErrorMessage(str);
        }
        return u_2.a;
    }

    public AddressSaveErrorHandler(AddressActivity addressActivity) {
        super(1);
        this.activity = addressActivity;
    }
}
