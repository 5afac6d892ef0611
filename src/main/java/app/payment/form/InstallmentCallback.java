/*
 * Routes both failure outcomes of a field check, an error with any message or an empty value, to
 * PaymentActivity.showMonthError; the message is ignored and success does nothing.
 */
package app.payment.form;

import br.com.syvavio.ui.payment.PaymentActivity;

import app.base.ui.AccountCallbacksBase;

public final class InstallmentCallback implements AccountCallbacksBase {
    public final PaymentActivity activity;

    public InstallmentCallback(PaymentActivity paymentActivity) {
        this.activity = paymentActivity;
    }

    @Override
    public final void onError(String message) {
        PaymentActivity.showMonthError(this.activity);
    }

    @Override
    public final void onEmpty() {
        PaymentActivity.showMonthError(this.activity);
    }

    @Override
    public final void onSuccess() {
    }
}
