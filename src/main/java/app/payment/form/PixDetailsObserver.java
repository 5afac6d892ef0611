/*
 * Updates the PIX section for each emitted PIX payment method. The section is shown only when the
 * value is non-null, and its title is set to the fixed text PIX. Its message label takes the
 * method's message, or null when the value is null. Each of the three steps reads the activity's
 * binding again and throws if it was never assigned.
 */
package app.payment.form;

import android.widget.TextView;

import br.com.syvavio.ui.payment.PaymentActivity;

import app.bindings.PaymentBinding;

import payment.PaymentMethodPix;

import kotlin.jvm.internal.Intrinsics;

public final class PixDetailsObserver extends pf.j_2 implements kotlin.jvm.functions.Function1 {
    public final PaymentActivity activity;

    @Override
    public final Object invoke(Object obj) {
        PaymentMethodPix paymentMethodPix = (PaymentMethodPix) obj;
        PaymentBinding paymentBinding = this.activity.binding;
        String message = null;
        if (paymentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        paymentBinding.layoutPaymentPix.setVisibility(androidx.navigation.w_2.F(paymentMethodPix != null, false));
        PaymentBinding titleBinding = this.activity.binding;
        if (titleBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The title is written even when the method is null, so it is in place whenever the
        // section is shown again.
        titleBinding.tvPaymentPixTitle.setText("PIX");
        PaymentBinding messageBinding = this.activity.binding;
        if (messageBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = messageBinding.tvPaymentPixMessage;
        // With a null method, message stays null, so the label is cleared rather than keeping an
        // earlier message.
        if (paymentMethodPix != null) {
            message = paymentMethodPix.getMensagem();
        }
        textView.setText(message);
        return kotlin.Unit.INSTANCE;
    }

    public PixDetailsObserver(PaymentActivity paymentActivity) {
        super(1);
        this.activity = paymentActivity;
    }
}
