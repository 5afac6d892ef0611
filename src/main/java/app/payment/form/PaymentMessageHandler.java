/*
 * Passes each non-null String to the payment activity's showErrorMessage, ignores null, and
 * returns Unit in both cases.
 */
package app.payment.form;

import br.com.syvavio.ui.payment.PaymentActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class PaymentMessageHandler extends Lambda implements Function1 {

    public final PaymentActivity activity;

    public PaymentMessageHandler(
            PaymentActivity paymentActivity
    ) {
        super(1);
        this.activity = paymentActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;

        // Skipping null lets the source reset its value without producing a call.
        if ((str) != null)
            activity.showErrorMessage(str);

        return Unit.INSTANCE;
    }
}
