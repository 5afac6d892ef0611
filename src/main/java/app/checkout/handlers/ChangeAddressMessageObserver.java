/*
 * Passes each non-null message string to the change-address activity's showErrorMessage; a null
 * value shows nothing and changes nothing.
 */
package app.checkout.handlers;

import br.com.syvavio.ui.checkout.CheckoutChangeAddressActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import pf.Lambda;

public final class ChangeAddressMessageObserver extends Lambda implements Function1 {
    public final CheckoutChangeAddressActivity activity;

    public ChangeAddressMessageObserver(CheckoutChangeAddressActivity activity) {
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
