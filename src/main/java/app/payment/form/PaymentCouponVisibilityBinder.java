/*
 * Ties two containers on the payment screen to whether a credit-card option is present. Both the
 * idle container and the coupon container get a visibility computed from cardOption != null,
 * passed through F.
 */
package app.payment.form;

import app.bindings.PaymentBinding;

import br.com.syvavio.ui.payment.PaymentActivity;

import payment.PaymentMethodCreditCard;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentCouponVisibilityBinder extends Lambda implements Function1 {
    public final PaymentActivity activity;

    public PaymentCouponVisibilityBinder(PaymentActivity paymentActivity) {
        super(1);
        this.activity = paymentActivity;
    }

    /**
     * A null argument is handled rather than skipped: it still updates both containers, from the
     * false flag. The binding must be set before this runs, or an uninitialized-property exception
     * is thrown.
     */
    @Override
    public final Object invoke(Object obj) {
        PaymentMethodCreditCard cardOption = (PaymentMethodCreditCard) obj;
        PaymentActivity paymentActivity = this.activity;
        PaymentBinding paymentBinding = paymentActivity.binding;
        if (paymentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        boolean z = cardOption != null;
        paymentBinding.idleContainer.setVisibility(androidx.navigation.w_2.F(z, false));
        PaymentBinding paymentBinding2 = paymentActivity.binding;
        if (paymentBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        paymentBinding2.couponContainer.setVisibility(androidx.navigation.w_2.F(cardOption != null, false));
        return Unit.INSTANCE;
    }
}
