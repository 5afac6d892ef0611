/*
 * Applies a PaymentDetails response to the payment screen. For a non-null value, it hands the four
 * payment methods it holds to the view model's LiveData fields and shows the selected installment
 * as the installments hint. It then fills the summary block (loyalty club, discount, subtotal,
 * shipping, total) from strings held on the activity. Those strings must be assigned before this
 * runs. A null value changes nothing.
 */
package app.payment.form;

import app.bindings.PaymentBinding;

import br.com.syvavio.ui.payment.PaymentActivity;

import payment.PaymentDetails;
import payment.PaymentInstallmentData;
import payment.PaymentMethodBillet;
import payment.PaymentMethodCreditCard;
import payment.PaymentMethodPix;
import payment.PaymentMethodVoucher;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentSummaryBinder extends Lambda implements Function1 {
    public final PaymentActivity activity;

    public PaymentSummaryBinder(PaymentActivity paymentActivity) {
        super(1);
        this.activity = paymentActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        PaymentDetails paymentDetails = (PaymentDetails) obj;
        if (paymentDetails != null) {
            int i = PaymentActivity.DEFAULT_STATE;
            PaymentActivity paymentActivity = this.activity;
            PaymentMethodBillet paymentMethodBillet = paymentDetails.getBoletoBancario();
            PaymentMethodCreditCard paymentMethodCreditCard = paymentDetails.getCartaoCredito();
            PaymentMethodVoucher paymentMethodVoucher = paymentDetails.getValeCredito();
            PaymentMethodPix paymentMethodPix = paymentDetails.getPix();
            // The first two fields use setValue, which updates synchronously and must run on the
            // main thread. The last two use postValue, so their observers run later, after this
            // method returns. These four lines fix which view-model field receives each method.
            paymentActivity.getViewModel().pixOption.setValue(paymentMethodBillet);
            paymentActivity.getViewModel().paymentDetails.setValue(paymentMethodCreditCard);
            paymentActivity.getViewModel().addressOption.postValue(paymentMethodVoucher);
            paymentActivity.getViewModel().cardOption.postValue(paymentMethodPix);

            // The hint is set only when an installment is selected; otherwise the previous hint
            // stays.
            PaymentInstallmentData paymentInstallmentData = paymentActivity.getSelectedInstallment();

            if (paymentInstallmentData != null) {
                PaymentBinding paymentBinding = paymentActivity.binding;
                if (paymentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                paymentBinding.installmentsInput.setHint(paymentInstallmentData.getValorDetalhadoCheckoutTexto());
            }

            // Every summary string is read through a null check that throws an
            // uninitialized-property exception naming the field (summaryLoyaltyClub,
            // summaryDiscount, summarySubtotal, summaryShippingCost, summaryTotal). The activity
            // must therefore assign all five before PaymentDetails arrives. The binding is always
            // checked before the string.
            PaymentBinding paymentBinding2 = paymentActivity.binding;
            if (paymentBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String str = paymentActivity.loyaltyClubAmount;
            if (str == null) {
                Intrinsics.throwUninitializedPropertyAccessException("summaryLoyaltyClub");
                throw null;
            }
            // The loyalty row's visibility comes from the negation of N1 applied to the amount
            // string, passed through F to setVisibility. The same string is then shown as the
            // row's text.
            boolean z = !di.n_2.N1(str);
            int visibility = androidx.navigation.w_2.F(z, false);
            paymentBinding2.loyaltyClubLayout.setVisibility(visibility);
            PaymentBinding paymentBinding3 = paymentActivity.binding;
            if (paymentBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String str1 = paymentActivity.loyaltyClubAmount;
            if (str1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("summaryLoyaltyClub");
                throw null;
            }
            paymentBinding3.loyaltyClubValue.setText(str1);
            PaymentBinding paymentBinding4 = paymentActivity.binding;
            if (paymentBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String str2 = paymentActivity.discount;
            if (str2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("summaryDiscount");
                throw null;
            }
            // The discount row is hidden (8, View.GONE) only when the string is exactly "0".
            // Values such as "0,00", "0.00" or "" still show it, and "5" shows the row with text
            // "5".
            paymentBinding4.discountLayout.setVisibility(Intrinsics.areEqual(str2, "0") ? 8 : 0);
            PaymentBinding paymentBinding5 = paymentActivity.binding;
            if (paymentBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String str3 = paymentActivity.subtotal;
            if (str3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("summarySubtotal");
                throw null;
            }
            // Subtotal, discount, shipping and total are displayed as stored, with no formatting
            // here.
            paymentBinding5.subtotalValue.setText(str3);
            PaymentBinding paymentBinding6 = paymentActivity.binding;
            if (paymentBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String str4 = paymentActivity.discount;
            if (str4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("summaryDiscount");
                throw null;
            }
            paymentBinding6.discountValue.setText(str4);
            PaymentBinding paymentBinding7 = paymentActivity.binding;
            if (paymentBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String str5 = paymentActivity.shippingCost;
            if (str5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("summaryShippingCost");
                throw null;
            }
            paymentBinding7.shippingCostValue.setText(str5);
            PaymentBinding paymentBinding8 = paymentActivity.binding;
            if (paymentBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String str6 = paymentActivity.total;
            if (str6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("summaryTotal");
                throw null;
            }
            paymentBinding8.totalValue.setText(str6);
        }
        return Unit.INSTANCE;
    }
}
