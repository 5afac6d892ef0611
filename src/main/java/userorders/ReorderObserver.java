/*
 * Ends the tracking screen after a successful reorder, or shows an error string, depending on
 * $r8$classId (0 for a Boolean result, any other value for an error). On success it tracks the
 * repeat order and returns RESULT_OK with a reorder flag to the caller.
 */
package userorders;

import android.content.Intent;

import androidx.lifecycle.Observer;

import br.com.syvavio.ui.user.orders.UserOrderTrackingDetailsActivity;

import app.order.OrderDetail;
import app.viewmodels.UserOrdersVm;

public final class ReorderObserver implements Observer {
    public final int $r8$classId;
    public final UserOrderTrackingDetailsActivity f$0;

    public ReorderObserver(UserOrderTrackingDetailsActivity userOrderTrackingDetailsActivity, int i) {
        this.$r8$classId = i;
        this.f$0 = userOrderTrackingDetailsActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        UserOrderTrackingDetailsActivity this$0 = this.f$0;
        switch (this.$r8$classId) {
            case 0:
                Boolean bool = (Boolean) obj;
                // Null and false are both ignored; only true finishes the screen.
                if (bool != null && bool.booleanValue()) {
                    UserOrdersVm viewModel = this$0.getViewModel();
                    OrderDetail orderDetail = (OrderDetail) viewModel.selectedOrder.getValue();
                    if (orderDetail != null) {
                        // Analytics is skipped when no order is selected, but the screen still
                        // finishes.
                        this$0.getAnalyticsTracker().trackRepeatOrder(orderDetail.getNumber(), orderDetail.getTotal());
                    }
                    Intent intent = new Intent();
                    intent.putExtra("ExtraREORDER", true);
                    // -1 is Activity.RESULT_OK, and the "ExtraREORDER" extra tells the caller a
                    // reorder happened.
                    this$0.setResult(-1, intent);
                    this$0.finish();
                    return;
                }
                return;
            default:
                String str2 = (String) obj;
                if (str2 != null) {
                    this$0.showErrorMessage(str2);
                    return;
                }
                return;
        }
    }
}
