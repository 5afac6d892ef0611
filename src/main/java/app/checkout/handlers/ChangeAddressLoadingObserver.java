/*
 * Shows the change-address activity's loading dialog when the observed flag is true and hides it
 * when the flag is false.
 */
package app.checkout.handlers;

import app.base.ui.BaseActivity;
import br.com.syvavio.ui.checkout.CheckoutChangeAddressActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import pf.Lambda;

public final class ChangeAddressLoadingObserver extends Lambda implements Function1 {
    public final CheckoutChangeAddressActivity activity;

    public ChangeAddressLoadingObserver(CheckoutChangeAddressActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object object) {
        Boolean loading = (Boolean) object;
        // A null value throws here instead of being treated as false, so the source must always
        // emit true or false.
        Intrinsics.checkNotNullExpressionValue(loading, "loading");
        boolean booleanValue = loading;
        BaseActivity baseActivity = this.activity;
        if (booleanValue) {
            baseActivity.showLoadingDialog();
        } else {
            baseActivity.hideLoadingDialog();
        }
        return Unit.INSTANCE;
    }
}
