/*
 * Handles a tap on an order row by opening the tracking details screen for that order. It reads
 * the order's transaction id and stores it in the intent under "ExtraOrderTransactionId". It then
 * starts the activity for a result from the fragment, so the fragment's onActivityResult receives
 * request code 2040 when that screen returns.
 */
package userorders;

import android.content.Context;
import android.content.Intent;

import br.com.syvavio.ui.user.orders.UserOrderTrackingDetailsActivity;
import br.com.syvavio.ui.user.orders.UserOrdersFragment;

import app.order.OrderSummary;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OrderClickHandler extends Lambda implements Function1 {

    public final UserOrdersFragment fragment;

    public OrderClickHandler(UserOrdersFragment fragment) {
        // Arity 1 for the Kotlin Lambda base, matching the single argument of invoke.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        OrderSummary order = (OrderSummary) obj;
        Intrinsics.checkNotNullParameter(order, "it");
        int defaultInt = UserOrderTrackingDetailsActivity.DEFAULT_INT;
        UserOrdersFragment fragment2 = fragment;
        // requireContext throws if the fragment is not attached, so this may only run while the
        // fragment is on screen.
        Context context = fragment2.requireContext();
        String transactionId = order.getTransaction();
        // A null transaction id fails here, before any intent is built.
        Intrinsics.checkNotNullParameter(transactionId, "orderId");
        Intent intent = new Intent(context, UserOrderTrackingDetailsActivity.class);
        intent.putExtra("ExtraOrderTransactionId", transactionId);
        fragment2.startActivityForResult(intent, 2040);
        return Unit.INSTANCE;
    }

}
