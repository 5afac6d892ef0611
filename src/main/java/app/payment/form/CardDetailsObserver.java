/*
 * Reacts to each emitted voucher value on the payment screen. The voucher section is shown or
 * hidden depending on whether a voucher is present, and the voucher's name is written into its
 * label. Only a non-null voucher switches the view model to the card-selected state and refreshes
 * the summary. The activity's binding must be assigned before the first call.
 */
package app.payment.form;

import android.widget.TextView;

import br.com.syvavio.ui.payment.PaymentActivity;

import app.bindings.PaymentBinding;

import app.viewmodels.PaymentViewModel2;

import payment.PaymentMethodVoucher;

import kotlin.jvm.internal.Intrinsics;

public final class CardDetailsObserver extends pf.j_2 implements kotlin.jvm.functions.Function1 {
    public final PaymentActivity activity;

    @Override
    public final Object invoke(Object obj) {
        PaymentMethodVoucher paymentMethodVoucher = (PaymentMethodVoucher) obj;
        PaymentActivity paymentActivity = this.activity;
        PaymentBinding paymentBinding = paymentActivity.binding;
        String name = null;
        // The binding is read again from the activity at each use; null means it was never
        // assigned, which throws an uninitialized-property exception instead of touching the
        // views.
        if (paymentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        paymentBinding.layoutPaymentVoucher.setVisibility(androidx.navigation.w_2.F(paymentMethodVoucher != null, false));
        PaymentBinding nameBinding = paymentActivity.binding;
        if (nameBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = nameBinding.tvPaymentVoucherName;
        if (paymentMethodVoucher != null) {
            name = paymentMethodVoucher.getNome();
        }
        textView.setText(name);
        // The state is changed before refreshSummary is called; a null voucher leaves both the
        // state and the summary as they were.
        if (paymentMethodVoucher != null) {
            paymentActivity.getViewModel().setPaymentState(PaymentViewModel2.PaymentState.CardSelectedState.INSTANCE);
            paymentActivity.getViewModel().refreshSummary();
        }
        return kotlin.Unit.INSTANCE;
    }

    public CardDetailsObserver(PaymentActivity paymentActivity) {
        super(1);
        this.activity = paymentActivity;
    }
}
