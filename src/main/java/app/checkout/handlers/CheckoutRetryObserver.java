/*
 * Refreshes the checkout view model after a successful response and leaves the shipping-selected
 * flag as it is.
 */
package app.checkout.handlers;

import app.response.ApiDefaultResponse;
import br.com.syvavio.ui.checkout.CheckoutActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import pf.Lambda;

public final class CheckoutRetryObserver extends Lambda implements Function1 {
    public final CheckoutActivity activity;

    public CheckoutRetryObserver(CheckoutActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object object) {
        ApiDefaultResponse response = (ApiDefaultResponse) object;
        // A null or unsuccessful response triggers no refresh.
        if (response != null && response.getSucesso()) {
            int marker = CheckoutActivity.COMPANION_MARKER;
            activity.getViewModel().refresh();
        }
        return Unit.INSTANCE;
    }
}
