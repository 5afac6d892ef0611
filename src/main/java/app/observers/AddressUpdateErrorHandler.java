/*
 * Forwards every non-null observed string, as is, to the address screen's showErrorMessage. A null
 * value leaves the screen unchanged.
 */
package app.observers;

import br.com.syvavio.ui.user.address.AddressActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.Observer;

public final class AddressUpdateErrorHandler extends pf.j_2 implements Function1, Observer<Object> {
    public final AddressActivity activity;

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        AddressActivity addressActivity = this.activity;
        // Only non-null text produces a message, and an empty string is still passed on.
        if (str != null) {
            addressActivity.showErrorMessage(str);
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

    public AddressUpdateErrorHandler(AddressActivity addressActivity) {
        // Records the activity that messages are shown on. The 1 matches invoke's arity.
        super(1);
        this.activity = addressActivity;
    }
}
