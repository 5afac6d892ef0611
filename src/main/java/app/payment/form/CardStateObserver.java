/*
 * Shows the billet section when a billet payment method is emitted and hides it when the value is
 * null; the activity's binding must already be assigned.
 */
package app.payment.form;

import br.com.syvavio.ui.payment.PaymentActivity;

import app.bindings.PaymentBinding;

import payment.PaymentMethodBillet;

import kotlin.jvm.internal.Intrinsics;

public final class CardStateObserver extends pf.j_2 implements kotlin.jvm.functions.Function1 {
    public final PaymentActivity activity;

    @Override
    public final Object invoke(Object obj) {
        PaymentMethodBillet paymentMethodBillet = (PaymentMethodBillet) obj;
        PaymentBinding paymentBinding = this.activity.binding;
        // A null binding skips the visibility change and throws an uninitialized-property
        // exception instead of returning Unit.
        if (paymentBinding != null) {
            paymentBinding.layoutPaymentBillet.setVisibility(androidx.navigation.w_2.F(paymentMethodBillet != null, false));
            return kotlin.Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public CardStateObserver(PaymentActivity paymentActivity) {
        super(1);
        this.activity = paymentActivity;
    }
}
