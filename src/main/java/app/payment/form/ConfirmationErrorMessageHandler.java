/*
 * Forwards each non-null String it receives to the confirmation activity's showErrorMessage,
 * ignores null, and returns Unit in both cases.
 */
package app.payment.form;

import br.com.syvavio.ui.payment.PaymentConfirmationActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ConfirmationErrorMessageHandler extends Lambda implements Function1 {
    public final PaymentConfirmationActivity activity;

    public ConfirmationErrorMessageHandler(PaymentConfirmationActivity paymentConfirmationActivity) {
        super(1);
        this.activity = paymentConfirmationActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // Skipping null means a source that resets its value to null produces no call at all.
        if (str != null) {
            this.activity.showErrorMessage(str);
        }
        return Unit.INSTANCE;
    }
}
