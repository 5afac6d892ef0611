/*
 * Runs one of three deferred actions chosen by the type fixed at construction, using the single
 * captured argument. Types 0 and 1 cast the argument to a payment binding or an order-tracking
 * binding, then reset that binding's copy-key button label and enable it again. Every other type
 * hands the argument to BehaviorManager.
 */
package app.payment.form;

import app.bindings.OrderTrackingBinding;
import app.bindings.PaymentBinding2;

import br.com.syvavio.ui.payment.PaymentConfirmationActivity;
import br.com.syvavio.ui.user.orders.UserOrderTrackingDetailsActivity;

import com.google.android.material.button.MaterialButton;

import sale.clear.behavior.android.manager.BehaviorManager;

import kotlin.jvm.internal.Intrinsics;

// Shared runnable; type selects which action runs on the captured argument.
public final class ActionRunnable implements Runnable {
    public final int type;
    public final Object argument;

    public ActionRunnable(int type, Object argument) {
        this.type = type;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int type = this.type;
        Object argument = this.argument;
        // The argument's class must match the type: a binding of the other screen fails the cast
        // with ClassCastException.
        switch (type) {
            case 0:
                PaymentBinding2 paymentBinding = (PaymentBinding2) argument;
                int paymentCode = PaymentConfirmationActivity.defaultCode;
                Intrinsics.checkNotNullParameter(paymentBinding, "$this_apply");
                MaterialButton btnPixCopyKey = paymentBinding.copyKeyButton;
                btnPixCopyKey.setText("Copiar chave");
                btnPixCopyKey.setEnabled(true);
                return;
            case 1:
                OrderTrackingBinding trackingBinding = (OrderTrackingBinding) argument;
                int trackingCode = UserOrderTrackingDetailsActivity.defaultCode;
                Intrinsics.checkNotNullParameter(trackingBinding, "$this_apply");
                MaterialButton btnPixCopyKey2 = trackingBinding.copyKeyButton;
                btnPixCopyKey2.setText("Copiar chave");
                btnPixCopyKey2.setEnabled(true);
                return;
            default:
                // Any type other than 0 or 1 lands here, so the argument must be a String.
                BehaviorManager.a((String) argument);
                return;
        }
    }
}
