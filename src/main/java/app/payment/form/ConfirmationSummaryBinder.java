/*
 * Binds pix payment data to the confirmation screen. For a non-null OrderDetailPaymentPixData, it
 * enables the activity's timer, shows only the pix section, stores the expiration date on the
 * activity and starts its countdown. It then fills the expiration and total texts and attaches the
 * two pix button listeners. A null value changes nothing.
 */
package app.payment.form;

import app.bindings.PaymentBinding2;
import app.order.OrderDetailPaymentPixData;

import br.com.syvavio.ui.payment.PaymentConfirmationActivity;

import util.DateFormatter;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConfirmationSummaryBinder extends Lambda implements Function1 {

    public final PaymentConfirmationActivity activity;

    public ConfirmationSummaryBinder(
            PaymentConfirmationActivity paymentConfirmationActivity
    ) {
        super(1);
        this.activity = paymentConfirmationActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        final OrderDetailPaymentPixData orderDetailPaymentPixData = (OrderDetailPaymentPixData) obj;

        if ((orderDetailPaymentPixData) != null) {
            final PaymentConfirmationActivity paymentConfirmationActivity = activity;
            final PaymentBinding2 paymentBinding2 = paymentConfirmationActivity.binding;

            if ((paymentBinding2) == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // timerEnabled and expirationDate are both written on the activity before
            // startCountdown is called; keep them ahead of that call when reordering.
            paymentConfirmationActivity.timerEnabled = true;

            // b2 does two jobs: it is View.VISIBLE (0) for the pix section and the zero argument
            // given to both listeners. b3 is View.GONE for the other two sections.
            final int b2 = 0;
            paymentBinding2.pix.setVisibility(b2);
            final int b3 = 8;
            paymentBinding2.payBilletLayout.setVisibility(b3);
            paymentBinding2.payCardLayout.setVisibility(b3);
            paymentConfirmationActivity.expirationDate = orderDetailPaymentPixData.getDataExpiracao();
            paymentConfirmationActivity.startCountdown();

            // The activity keeps the raw expiration value; only the copy shown on screen goes
            // through DateFormatter.
            final String dataExpiracao
                    = DateFormatter.formatExpirationDate(orderDetailPaymentPixData.getDataExpiracao());

            paymentBinding2.pixExpirationDate
                    .setText(dataExpiracao);

            paymentBinding2.pixTotal.setText(orderDetailPaymentPixData.getTotalTexto());

            final PixClickListener pixClickListener
                    = new PixClickListener(paymentConfirmationActivity, orderDetailPaymentPixData, paymentBinding2, b2);

            paymentBinding2.pixButton.setOnClickListener(pixClickListener);

            final ClickDispatcher clickDispatcher
                    = new ClickDispatcher(b2, paymentConfirmationActivity, orderDetailPaymentPixData);

            paymentBinding2.pixSecondaryButton.setOnClickListener(clickDispatcher);
        }

        return Unit.INSTANCE;
    }
}
