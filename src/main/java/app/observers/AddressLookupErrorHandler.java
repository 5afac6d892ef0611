package app.observers;

import br.com.syvavio.ui.user.address.AddressActivity;

import df.u_2;

import of.l_2;

/**
 * Shows each non-null lookup error message on the activity; a null value is ignored.
 */
public final class AddressLookupErrorHandler extends pf.j_2 implements l_2 {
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

    public AddressLookupErrorHandler(AddressActivity addressActivity) {
        super(1);
        this.activity = addressActivity;
    }
}
