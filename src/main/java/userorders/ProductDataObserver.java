/*
 * Reacts to two streams of the order tracking activity, picked by $r8$classId: 0 shows an error
 * string, and any other value fills the card payment section from card data. The card branch takes
 * the installment count and value from the view model's selectedOrder rather than from the card
 * data. It therefore needs that order to be loaded already.
 */
package userorders;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import br.com.syvavio.ui.user.orders.UserOrderTrackingDetailsActivity;

import card.CardBrandIcons;
import app.bindings.OrderTrackingBinding;
import app.order.OrderDetail;
import app.order.OrderDetailPaymentCardData;

import kotlin.jvm.internal.Intrinsics;

public final class ProductDataObserver implements Observer {
    public final int $r8$classId;
    public final UserOrderTrackingDetailsActivity f$0;

    public ProductDataObserver(UserOrderTrackingDetailsActivity userOrderTrackingDetailsActivity, int i) {
        this.$r8$classId = i;
        this.f$0 = userOrderTrackingDetailsActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        String str = "binding";
        UserOrderTrackingDetailsActivity this$0 = this.f$0;
        switch (this.$r8$classId) {
            case 0:
                String str2 = (String) obj;
                // Null messages are ignored.
                if (str2 != null) {
                    this$0.showErrorMessage(str2);
                    return;
                }
                return;
            default:
                OrderDetailPaymentCardData orderDetailPaymentCardData = (OrderDetailPaymentCardData) obj;
                // Null card data leaves the payment section unchanged.
                if (orderDetailPaymentCardData != null) {
                    OrderTrackingBinding orderTrackingBinding = this$0.binding;
                    if (orderTrackingBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(str);
                        throw null;
                    }
                    // The loading section is hidden (8, View.GONE) and the card section shown (0,
                    // View.VISIBLE).
                    orderTrackingBinding.layoutPaymentLoading.setVisibility(8);
                    orderTrackingBinding.layoutCard.setVisibility(0);
                    // Precondition: selectedOrder must already hold an order; checkNotNull throws
                    // otherwise.
                    Object value = this$0.getViewModel().selectedOrder.getValue();
                    Intrinsics.checkNotNull(value);
                    OrderDetail orderDetail = (OrderDetail) value;
                    int brandIcon = CardBrandIcons.getIcon(orderDetailPaymentCardData.getBandeira());
                    TextView textView = orderTrackingBinding.tvPaymentMethod;
                    // getIcon returns 0 when the brand has no icon. In that case no drawable is
                    // set, and any drawable the view already had stays.
                    if (brandIcon != 0) {
                        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(brandIcon, 0, 0, 0);
                    }
                    textView.setText(orderDetailPaymentCardData.getBandeira());
                    orderTrackingBinding.tvCardNumber.setText(orderDetailPaymentCardData.getMascara());
                    orderTrackingBinding.tvCardHolder.setText(orderDetailPaymentCardData.getTitular());
                    // Installment line, e.g. 3 installments give "3x de " followed by the
                    // installment value text.
                    StringBuilder sb = new StringBuilder();
                    sb.append(orderDetail.getPayment().getNumeroParcelas());
                    sb.append("x de ");
                    sb.append(orderDetail.getPayment().getValorParcelaTexto());
                    String sb2 = sb.toString();
                    orderTrackingBinding.tvInstallments.setText(sb2);
                    return;
                }
                return;
        }
    }
}
