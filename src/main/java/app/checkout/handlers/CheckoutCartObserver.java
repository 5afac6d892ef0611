/*
 * On a successful API response, marks shipping as selected in the checkout view model and then
 * asks the view model to refresh.
 */
package app.checkout.handlers;

import app.response.ApiDefaultResponse;
import br.com.syvavio.ui.checkout.CheckoutActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import pf.Lambda;

public final class CheckoutCartObserver extends Lambda implements Function1 {
    public final CheckoutActivity activity;

    public CheckoutCartObserver(CheckoutActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object object) {
        ApiDefaultResponse response = (ApiDefaultResponse) object;
        // Null or unsuccessful responses change nothing.
        if (response != null && response.getSucesso()) {
            int marker = CheckoutActivity.COMPANION_MARKER;
            CheckoutActivity activity = this.activity;
            activity.getViewModel().shippingSelected.setValue(Boolean.TRUE);
            activity.getViewModel().refresh();
        }
        return Unit.INSTANCE;
    }
}
