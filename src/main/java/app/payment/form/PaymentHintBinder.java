/*
 * Keeps the installments field in step with the chosen installment. A non-null
 * PaymentInstallmentData puts its detailed checkout text into the field. Null clears the field's
 * text and, when the activity still has a selected installment, shows that installment's text as
 * the hint instead.
 */
package app.payment.form;

import app.bindings.PaymentBinding;

import br.com.syvavio.ui.payment.PaymentActivity;

import payment.PaymentInstallmentData;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentHintBinder extends Lambda implements Function1 {
    public final PaymentActivity activity;

    public PaymentHintBinder(PaymentActivity paymentActivity) {
        super(1);
        this.activity = paymentActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        PaymentInstallmentData paymentInstallmentData = (PaymentInstallmentData) obj;
        PaymentActivity paymentActivity = this.activity;
        if (paymentInstallmentData != null) {
            PaymentBinding paymentBinding = paymentActivity.binding;
            if (paymentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            paymentBinding.installmentsInput.setText(paymentInstallmentData.getValorDetalhadoCheckoutTexto());
        } else {
            // On null, the hint is updated only if getSelectedInstallment returns something, but
            // the text is cleared either way. With a selection, the new hint shows once the text
            // is empty; with no selection, the previous hint stays.
            int i = PaymentActivity.DEFAULT_STATE;
            PaymentInstallmentData paymentInstallmentData2 = paymentActivity.getSelectedInstallment();
            if (paymentInstallmentData2 != null) {
                PaymentBinding paymentBinding2 = paymentActivity.binding;
                if (paymentBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                paymentBinding2.installmentsInput.setHint(paymentInstallmentData2.getValorDetalhadoCheckoutTexto());
            }
            PaymentBinding paymentBinding3 = paymentActivity.binding;
            if (paymentBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The current Editable is emptied in place rather than replaced with new text.
            paymentBinding3.installmentsInput.getText().clear();
        }
        return Unit.INSTANCE;
    }
}
