/*
 * Ends the payment screen after a successful order. On a non-null response whose getSucesso is
 * true, it returns an Intent carrying the transaction code and a second transaction id held by the
 * activity, with result -1 (RESULT_OK), and finishes the activity. A null or unsuccessful response
 * leaves the screen open.
 */
package app.payment.form;

import android.content.Intent;

import br.com.syvavio.ui.payment.PaymentActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.response.OrderFinishedResponse;

public final class PaymentResultHandler extends Lambda implements Function1 {
    public final PaymentActivity activity;

    public PaymentResultHandler(PaymentActivity paymentActivity) {
        super(1);
        this.activity = paymentActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        OrderFinishedResponse orderFinishedResponse = (OrderFinishedResponse) obj;
        PaymentActivity paymentActivity = this.activity;
        if (orderFinishedResponse != null && orderFinishedResponse.getSucesso()) {
            Intent intent = new Intent();
            // Whatever receives this result has to use these exact two extra keys to read the ids.
            intent.putExtra("OrderSuccessTransactionID", orderFinishedResponse.getCodigoTransacao());
            intent.putExtra("OrderSuccessClearSaleTransactionID", paymentActivity.clearSaleTransactionId);
            Unit unit = Unit.INSTANCE;
            // setResult runs before finish so that the result is attached when the activity
            // closes.
            paymentActivity.setResult(-1, intent);
            paymentActivity.finish();
        }
        return Unit.INSTANCE;
    }
}
