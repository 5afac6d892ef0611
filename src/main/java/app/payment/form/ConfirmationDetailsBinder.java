/*
 * Binds billet payment data to the confirmation screen. Given a non-null
 * OrderDetailPaymentBilletData, it shows only the billet layout, fills the due date, total and
 * digitable line, and installs click listeners on the two billet buttons. A null value leaves the
 * screen untouched.
 */
package app.payment.form;

import app.bindings.PaymentBinding2;
import app.cart.MultiActionClickListener;
import app.cart.TaggedClickListener;
import app.order.OrderDetailPaymentBilletData;

import br.com.syvavio.ui.payment.PaymentConfirmationActivity;

import util.DateFormatter;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConfirmationDetailsBinder extends Lambda implements Function1 {
    public final PaymentConfirmationActivity activity;

    public ConfirmationDetailsBinder(PaymentConfirmationActivity paymentConfirmationActivity) {
        super(1);
        this.activity = paymentConfirmationActivity;
    }

    /**
     * The activity's binding must already be set. If it is still null, the call throws an
     * uninitialized-property exception instead of rendering.
     */
    @Override
    public final Object invoke(Object obj) {
        OrderDetailPaymentBilletData orderDetailPaymentBilletData = (OrderDetailPaymentBilletData) obj;
        if (orderDetailPaymentBilletData != null) {
            PaymentConfirmationActivity paymentConfirmationActivity = this.activity;
            PaymentBinding2 paymentBinding2 = paymentConfirmationActivity.binding;
            if (paymentBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // 8 is View.GONE and 0 is View.VISIBLE, so the pix and card sections are hidden and
            // only the billet section remains.
            paymentBinding2.pix.setVisibility(8);
            paymentBinding2.payBilletLayout.setVisibility(0);
            paymentBinding2.payCardLayout.setVisibility(8);
            // Only the due date goes through DateFormatter; the total and the digitable line are
            // shown exactly as received.
            String dataVencimento = DateFormatter.formatDueDate(orderDetailPaymentBilletData.getDataVencimento());
            paymentBinding2.billetDueDate.setText(dataVencimento);
            String totalTexto = orderDetailPaymentBilletData.getTotalTexto();
            paymentBinding2.billetTotal.setText(totalTexto);
            String linhaDigitavel = orderDetailPaymentBilletData.getLinhaDigitavel();
            paymentBinding2.billetDigitableLine.setText(linhaDigitavel);
            // The primary button's listener gets the activity, the data and the binding with 1 as
            // its last argument. The secondary listener gets 3 followed by the activity and the
            // data.
            paymentBinding2.billetButton.setOnClickListener(new TaggedClickListener(paymentConfirmationActivity, orderDetailPaymentBilletData, paymentBinding2, 1));
            paymentBinding2.billetSecondaryButton.setOnClickListener(new MultiActionClickListener(3, paymentConfirmationActivity, orderDetailPaymentBilletData));
        }
        return Unit.INSTANCE;
    }
}
