/*
 * Handles the outcome of a reorder request on the tracking screen, picked by $r8$classId: 0 shows
 * an error string, and any other value reads an ApiDefaultResponse. A successful response tracks
 * the repeat order, returns RESULT_OK with a reorder flag and finishes. A failed response is shown
 * as an error built from its toString.
 */
package userorders;

import android.content.Intent;

import androidx.lifecycle.Observer;

import br.com.syvavio.ui.user.orders.UserOrderTrackingDetailsActivity;

import app.order.OrderDetail;
import app.response.ApiDefaultResponse;
import app.viewmodels.UserOrdersVm;

public final class ReorderResultObserver implements Observer {
    public final int $r8$classId;
    public final UserOrderTrackingDetailsActivity f$0;

    public ReorderResultObserver(UserOrderTrackingDetailsActivity userOrderTrackingDetailsActivity, int i) {
        this.$r8$classId = i;
        this.f$0 = userOrderTrackingDetailsActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        UserOrderTrackingDetailsActivity this$0 = this.f$0;
        switch (this.$r8$classId) {
            case 0:
                // Null messages are ignored.
                String str2 = (String) obj;
                if (str2 != null) {
                    this$0.showErrorMessage(str2);
                    return;
                }
                return;
            default:
                int success = 1;

                ApiDefaultResponse apiDefaultResponse = (ApiDefaultResponse) obj;
                if (apiDefaultResponse != null) {
                    // success starts at 1 and drops to 0 only when getSucesso is false; a null
                    // response does nothing.
                    if (!apiDefaultResponse.getSucesso()) {
                        success = 0;
                    }
                    if (success != 0) {
                        UserOrdersVm viewModel = this$0.getViewModel();
                        OrderDetail orderDetail = (OrderDetail) viewModel.selectedOrder.getValue();
                        if (orderDetail != null) {
                            // Analytics is skipped when no order is selected, but the result is
                            // still set and the screen finishes.
                            this$0.getAnalyticsTracker().trackRepeatOrder(orderDetail.getNumber(), orderDetail.getTotal());
                        }
                        Intent intent = new Intent();
                        intent.putExtra("ExtraREORDER", true);
                        this$0.setResult(-1, intent);
                        this$0.finish();
                        return;
                    }
                    // A failed response keeps the screen open, and the error text is whatever the
                    // response's toString gives.
                    this$0.showErrorMessage(apiDefaultResponse.toString());
                    return;
                }
                return;
        }
    }
}
