/*
 * Shows the checkout activity's loading dialog while the observed flag is true and hides it once
 * the flag turns false.
 */
package app.checkout.handlers;

import app.base.ui.BaseActivity;
import br.com.syvavio.ui.checkout.CheckoutActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import pf.Lambda;

public final class CheckoutLoadingObserver extends Lambda implements Function1 {
    public final CheckoutActivity activity;

    public CheckoutLoadingObserver(CheckoutActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object object) {
        Boolean loading = (Boolean) object;
        // A null value throws here rather than counting as false, so the source must always emit
        // true or false.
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
