/*
 * Shows each non-null alert string through CheckoutActivity's showErrorMessage and ignores null,
 * returning Unit so it fits a one-argument Kotlin function.
 */
package app.checkout.handlers;

import br.com.syvavio.ui.checkout.CheckoutActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import pf.Lambda;

public final class CheckoutAlertObserver extends Lambda implements Function1 {
    public final CheckoutActivity activity;

    public CheckoutAlertObserver(CheckoutActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object object) {
        String message = (String) object;
        if (message != null) {
            activity.showErrorMessage(message);
        }
        return Unit.INSTANCE;
    }
}
