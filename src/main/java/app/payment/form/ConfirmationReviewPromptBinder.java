/*
 * Binds credit-card payment data to the confirmation screen and then asks the user for a review.
 * With a non-null OrderDetailPaymentCardData, it hides the pix and billet sections, shows the card
 * section, fills the brand icon, brand, masked number, holder and installments, and opens a
 * message dialog. A null value does nothing. The installment figures come from the view model's
 * current OrderDetail, not from the card data.
 */
package app.payment.form;

import app.bindings.PaymentBinding2;
import app.order.OrderDetail;
import app.order.OrderDetailPaymentCardData;

import br.com.syvavio.ui.payment.PaymentConfirmationActivity;

import card.CardBrandIcons;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.base.ui.BaseActivity;

public final class ConfirmationReviewPromptBinder extends Lambda implements Function1 {
    public final PaymentConfirmationActivity activity;

    public ConfirmationReviewPromptBinder(PaymentConfirmationActivity paymentConfirmationActivity) {
        super(1);
        this.activity = paymentConfirmationActivity;
    }

    /**
     * Each binding access re-reads the activity field and throws an uninitialized-property
     * exception if it is still null. This callback must therefore only run after the activity has
     * assigned its binding.
     */
    @Override
    public final Object invoke(Object obj) {
        OrderDetailPaymentCardData orderDetailPaymentCardData = (OrderDetailPaymentCardData) obj;
        if (orderDetailPaymentCardData != null) {
            PaymentConfirmationActivity paymentConfirmationActivity = this.activity;
            PaymentBinding2 paymentBinding2 = paymentConfirmationActivity.binding;
            if (paymentBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            paymentBinding2.pix.setVisibility(8);
            PaymentBinding2 paymentBinding21 = paymentConfirmationActivity.binding;
            if (paymentBinding21 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            paymentBinding21.payBilletLayout.setVisibility(8);
            PaymentBinding2 paymentBinding27 = paymentConfirmationActivity.binding;
            if (paymentBinding27 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            paymentBinding27.payCardLayout.setVisibility(0);
            // The order detail must already be loaded. checkNotNull throws when the LiveData holds
            // null, after the three layouts above have already switched but before any card text
            // is written.
            Object value = paymentConfirmationActivity.getViewModel().orderDetail.getValue();
            Intrinsics.checkNotNull(value);
            OrderDetail orderDetail = (OrderDetail) value;
            PaymentBinding2 paymentBinding22 = paymentConfirmationActivity.binding;
            if (paymentBinding22 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The int from getIcon is used as a drawable resource id on the start edge. The zeros
            // for top, end and bottom mean no drawable on those sides.
            int icon = CardBrandIcons.getIcon(orderDetailPaymentCardData.getBandeira());
            paymentBinding22.cardBrand.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0);
            PaymentBinding2 paymentBinding23 = paymentConfirmationActivity.binding;
            if (paymentBinding23 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            paymentBinding23.cardBrand.setText(orderDetailPaymentCardData.getBandeira());
            PaymentBinding2 paymentBinding24 = paymentConfirmationActivity.binding;
            if (paymentBinding24 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            paymentBinding24.cardNumber.setText(orderDetailPaymentCardData.getMascara());
            PaymentBinding2 paymentBinding25 = paymentConfirmationActivity.binding;
            if (paymentBinding25 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            paymentBinding25.cardHolderName.setText(orderDetailPaymentCardData.getTitular());
            PaymentBinding2 paymentBinding26 = paymentConfirmationActivity.binding;
            if (paymentBinding26 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The text is the installment count, then "x de ", then the per-installment value
            // text. For example, 3 and "R$ 50,00" give "3x de R$ 50,00".
            paymentBinding26.cardInstallments.setText(orderDetail.getPayment().getNumeroParcelas() + "x de " + orderDetail.getPayment().getValorParcelaTexto());
            // The dialog opens on every non-null card emission, after all fields are filled, so a
            // repeated emission shows it again. The remaining flags and numbers are passed to
            // showMessageDialog as they stand.
            BaseActivity.showMessageDialog(paymentConfirmationActivity, "Como foi sua compra?", "Gostaria de nos ajudar a melhorar nosso aplicativo deixando uma avalia\u00e7\u00e3o?", true, false, "Agora n\u00e3o", "Sim", 991, false, 136);
        }
        return Unit.INSTANCE;
    }
}
