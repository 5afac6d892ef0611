/*
 * Whenever any response arrives, clears the shipping-selected flag and refreshes the checkout view
 * model.
 */
package app.checkout.handlers;

import app.response.ApiDefaultResponse;
import br.com.syvavio.ui.checkout.CheckoutActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import pf.Lambda;

public final class CheckoutRefreshObserver extends Lambda implements Function1 {
    public final CheckoutActivity activity;

    public CheckoutRefreshObserver(CheckoutActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object object) {
        // Unlike the success checks in the cart and retry observers, any non-null response counts
        // here, whatever its success field says.
        if ((ApiDefaultResponse) object != null) {
            int marker = CheckoutActivity.COMPANION_MARKER;
            CheckoutActivity activity = this.activity;
            activity.getViewModel().shippingSelected.setValue(Boolean.FALSE);
            activity.getViewModel().refresh();
        }
        return Unit.INSTANCE;
    }
}
