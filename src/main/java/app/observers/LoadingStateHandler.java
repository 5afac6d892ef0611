/*
 * Drives the address screen's loading dialog from an observed flag: true shows it and false hides
 * it. invoke holds the logic, and onChanged feeds LiveData updates into it.
 */
package app.observers;

import br.com.syvavio.ui.user.address.AddressActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.Observer;

public final class LoadingStateHandler extends pf.j_2 implements Function1, Observer<Object> {
    public final AddressActivity activity;

    @Override
    public final Object invoke(Object obj) {
        // A null value throws NullPointerException on unboxing, so the source must post only true
        // or false.
        boolean booleanValue = ((Boolean) obj);
        AddressActivity addressActivity = this.activity;
        if (booleanValue) {
            addressActivity.showLoadingDialog();
        } else {
            addressActivity.hideLoadingDialog();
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

    public LoadingStateHandler(AddressActivity addressActivity) {
        // Keeps the activity whose loading dialog is toggled. The 1 matches invoke's single
        // parameter.
        super(1);
        this.activity = addressActivity;
    }
}
