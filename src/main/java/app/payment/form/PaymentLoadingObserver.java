/*
 * Shows the payment activity's loading dialog when it receives true and hides it when it receives
 * false.
 */
package app.payment.form;

import br.com.syvavio.ui.payment.PaymentActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentLoadingObserver extends Lambda implements Function1 {
    public final PaymentActivity activity;

    public PaymentLoadingObserver(PaymentActivity paymentActivity) {
        super(1);
        this.activity = paymentActivity;
    }

    /**
     * The value must not be null: checkNotNullExpressionValue throws for a null Boolean before
     * either dialog call, so the source should only emit true or false.
     */
    @Override
    public final Object invoke(Object obj) {
        Boolean loading = (Boolean) obj;
        Intrinsics.checkNotNullExpressionValue(loading, "loading");
        boolean booleanValue = loading.booleanValue();
        PaymentActivity paymentActivity = this.activity;
        if (booleanValue) {
            paymentActivity.showLoadingDialog();
        } else {
            paymentActivity.hideLoadingDialog();
        }
        return Unit.INSTANCE;
    }
}
