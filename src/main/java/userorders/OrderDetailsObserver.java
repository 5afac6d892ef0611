/*
 * Reacts to two streams of the order tracking activity, picked by $r8$classId: 0 toggles the
 * loading dialog from a Boolean, and any other value fills the pix payment section. The pix branch
 * reads the approved flag that OrderDataObserver sets while walking the history. It shows the
 * countdown and copy/share buttons only for an order that is not approved. For an approved order
 * it hides those rows and keeps just the expiration and code.
 */
package userorders;

import androidx.lifecycle.Observer;

import br.com.syvavio.ui.user.orders.UserOrderTrackingDetailsActivity;

import app.bindings.OrderTrackingBinding;
import helpers.FormatUtils;
import app.order.OrderDetailPaymentPixData;
import app.categories.ViewClickListener;
import app.cart.DispatchClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class OrderDetailsObserver implements Observer {
    public final int $r8$classId;
    public final UserOrderTrackingDetailsActivity f$0;

    public OrderDetailsObserver(UserOrderTrackingDetailsActivity userOrderTrackingDetailsActivity, int i) {
        this.$r8$classId = i;
        this.f$0 = userOrderTrackingDetailsActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        String str = "binding";
        UserOrderTrackingDetailsActivity this$0 = this.f$0;
        switch (this.$r8$classId) {
            case 0:
                Boolean bool = (Boolean) obj;
                // true shows the loading dialog and false hides it.
                if (bool.booleanValue()) {
                    this$0.showLoadingDialog();
                    return;
                } else {
                    this$0.hideLoadingDialog();
                    return;
                }
            default:
                OrderDetailPaymentPixData orderDetailPaymentPixData = (OrderDetailPaymentPixData) obj;
                // Null pix data is ignored.
                if (orderDetailPaymentPixData != null) {
                    OrderTrackingBinding orderTrackingBinding = this$0.binding;
                    if (orderTrackingBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(str);
                        throw null;
                    }
                    // pixDataShown records on the activity that the pix section has been filled.
                    this$0.pixDataShown = true;
                    // Only the pix section stays visible, and the loading and card sections are
                    // hidden.
                    orderTrackingBinding.layoutPix.setVisibility(0);
                    orderTrackingBinding.layoutPaymentLoading.setVisibility(8);
                    orderTrackingBinding.layoutCard.setVisibility(8);
                    String expiration = FormatUtils.formatDate(orderDetailPaymentPixData.getDataExpiracao());
                    orderTrackingBinding.tvPixExpiration.setText(expiration);
                    orderTrackingBinding.tvPixCode.setText(orderDetailPaymentPixData.getTextoQrCode());
                    // The countdown starts only after setDate has stored the expiration, so the
                    // timer has a target.
                    if (!this$0.approved) {
                        this$0.setDate(orderDetailPaymentPixData.getDataExpiracao());
                        this$0.startPixCountdown();
                        ViewClickListener viewClickListener = new ViewClickListener(this$0, orderDetailPaymentPixData, orderTrackingBinding, 3);
                        orderTrackingBinding.btnCopyPixCode.setOnClickListener(viewClickListener);
                        DispatchClickListener dispatchClickListener = new DispatchClickListener(7, this$0, orderDetailPaymentPixData);
                        orderTrackingBinding.btnSharePixCode.setOnClickListener(dispatchClickListener);
                        return;
                    }
                    // Approved orders need no copy controls or timer, so both rows are hidden.
                    orderTrackingBinding.layoutPixCopy.setVisibility(8);
                    orderTrackingBinding.layoutPixTimer.setVisibility(8);
                    return;
                }
                return;
        }
    }
}
