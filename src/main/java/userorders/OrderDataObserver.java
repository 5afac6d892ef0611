/*
 * Fills the order tracking screen of UserOrderTrackingDetailsActivity from an OrderDetail, or
 * shows an error string, depending on which branch the instance was built for. For an order it
 * turns the history into a timeline with separator entries and works out which separators are
 * drawn as completed or cancelled. It then fills the header, the product and timeline adapters,
 * the shipping and tracking-code rows, and the totals. It also marks the activity as approved,
 * which OrderDetailsObserver reads later. Last, it picks a payment-detail request on the view
 * model from keywords in the payment description, or shows the payment inline when no keyword
 * matches.
 */
package userorders;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.navigation.w_2;

import actions.TrackingCodeClickListener;
import br.com.syvavio.app.R;
import br.com.syvavio.ui.user.orders.UserOrderTrackingDetailsActivity;
import compat.ColorResolver;
import app.bindings.OrderTrackingBinding;
import app.enums.OrderStatus;
import linkactions.TrackingLinkClickListener;
import app.order.OrderDetail;
import app.order.OrderDetailHistory;
import app.order.OrderDetailPayment;
import app.order.OrderDetailProductItem;
import app.order.ShippingInfo;
import support.ViewUtils;
import text.StringChecks;
import text.StringSearch;

import app.viewmodels.UserOrdersVm;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * One observer class serves two streams, and $r8$classId picks the branch: 0 expects an
 * OrderDetail, and any other value expects an error String; f$0 is the activity whose views and
 * state every branch writes to.
 */
public final class OrderDataObserver implements Observer {
    public final int $r8$classId;
    public final UserOrderTrackingDetailsActivity f$0;

    public OrderDataObserver(UserOrderTrackingDetailsActivity userOrderTrackingDetailsActivity, int i) {
        this.$r8$classId = i;
        this.f$0 = userOrderTrackingDetailsActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // Reused as the property name in the uninitialized-property exceptions thrown when the
        // activity's binding is not yet set.
        String str2 = "binding";
        UserOrderTrackingDetailsActivity this$0 = this.f$0;
        // Color for the status value in the header; it stays colorPrimaryDark unless the order's
        // current status is CANCELADO.
        int i3 = R.color.colorPrimaryDark;
        switch (this.$r8$classId) {
            case 0:
                OrderDetail orderDetail = (OrderDetail) obj;
                // A null order is ignored, so the screen keeps whatever it showed before.
                if (orderDetail != null) {
                    OrderTrackingBinding orderTrackingBinding = this$0.binding;
                    // Precondition: the activity must have set its binding before this observer
                    // fires; otherwise Kotlin's uninitialized-property exception is raised.
                    if (orderTrackingBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(str2);
                        throw null;
                    }
                    // Timeline built for the tracking adapter: statuses sit at even indices and
                    // separators at odd ones, so n history entries give 2n-1 items, e.g. 3
                    // statuses give [S0, sep, S1, sep, S2].
                    ArrayList arrayList = new ArrayList();
                    List<OrderDetailHistory> history = orderDetail.getHistory();
                    Iterator<OrderDetailHistory> it = history.iterator();
                    String complement;
                    boolean showPoints;
                    // complement and showPoints are reset at the top of every pass, so when the
                    // loop exits they hold "" and true, the defaults used further down.
                    while (true) {
                        boolean hasNext = it.hasNext();
                        complement = "";
                        showPoints = true;
                        boolean cancelled = false;
                        if (!hasNext) break;
                        OrderDetailHistory orderDetailHistory = it.next();
                        // Shared state: approved stays true once any history entry is APROVADO,
                        // and the pix observer reads it to decide whether to show the countdown
                        // and copy controls; it is set here before fetchPixDetails is requested
                        // below.
                        if (Intrinsics.areEqual(orderDetailHistory.getStatus(), OrderStatus.APROVADO.getStatusName())) {
                            this$0.approved = true;
                        }
                        // Each status is copied into a fresh entry marked completed, carrying over
                        // the raw and formatted occurrence dates.
                        OrderDetailHistory orderDetailHistory1 = new OrderDetailHistory(orderDetailHistory.getStatus(), false, 59);
                        orderDetailHistory1.setCompleted();
                        orderDetailHistory1.setOccurrenceDate(orderDetailHistory.getOccurrenceDate());
                        orderDetailHistory1.setOccurrenceDateFormatted(orderDetailHistory.getOccurrenceDateFormatted());
                        // Both CANCELADO and OCORRENCIA count as cancelled for the timeline.
                        if (Intrinsics.areEqual(orderDetailHistory.getStatus(), OrderStatus.CANCELADO.getStatusName())
                                || Intrinsics.areEqual(orderDetailHistory.getStatus(), OrderStatus.OCORRENCIA.getStatusName())) {
                            cancelled = true;
                        }
                        orderDetailHistory1.setCanceled(cancelled);
                        arrayList.add(orderDetailHistory1);
                        // a separator entry goes between two consecutive statuses
                        if (history.indexOf(orderDetailHistory) + 1 < history.size()) {
                            arrayList.add(new OrderDetailHistory("", true, 51));
                        }
                    }
                    int size = arrayList.size();
                    // Second pass over the timeline. Because separators are only added between
                    // statuses, a separator is never last, so i + 1 stays in range; a
                    // non-separator reached here has i >= 2, so i - 2 stays in range.
                    for (int i = 1; i < size; i++) {
                        OrderDetailHistory orderDetailHistory = (OrderDetailHistory) arrayList.get(i);
                        if (orderDetailHistory.isProgressIndicator()) {
                            OrderDetailHistory orderDetailHistory3 = (OrderDetailHistory) arrayList.get(i - 1);
                            OrderDetailHistory orderDetailHistory4 = (OrderDetailHistory) arrayList.get(i + 1);
                            // Example: [S0 completed, sep, S1 completed and CANCELADO] marks the
                            // separator completed and cancelled, because it takes its cancelled
                            // state from the status after it; a separator that follows a cancelled
                            // status is left as it was.
                            if (orderDetailHistory3.isCompleted() && orderDetailHistory4.isCompleted() && !orderDetailHistory3.isCanceled()) {
                                orderDetailHistory.setCompleted();
                                orderDetailHistory.setCanceled(orderDetailHistory4.isCanceled());
                            }
                        } else {
                            // Gap fill for a status: if the statuses two before and two after are
                            // completed but this one is not, it and the separator before it are
                            // marked completed. The last status has no status after it, so it is
                            // skipped.
                            int next = i + 2;
                            if (next < arrayList.size()) {
                                OrderDetailHistory orderDetailHistory5 = (OrderDetailHistory) arrayList.get(i - 2);
                                OrderDetailHistory orderDetailHistory6 = (OrderDetailHistory) arrayList.get(i - 1);
                                OrderDetailHistory orderDetailHistory7 = (OrderDetailHistory) arrayList.get(next);
                                if (orderDetailHistory5.isCompleted() && orderDetailHistory7.isCompleted() && !orderDetailHistory.isCompleted()) {
                                    orderDetailHistory6.setCompleted();
                                    orderDetailHistory.setCompleted();
                                }
                            }
                        }
                    }
                    // Header text, e.g. "Status Atual: Entregue"; only the part after the label
                    // gets colored.
                    StringBuilder sb = new StringBuilder();
                    sb.append("Status Atual: ");
                    String str10 = orderDetail.getStatus();
                    sb.append(str10);
                    String sb2 = sb.toString();
                    if (Intrinsics.areEqual(orderDetail.getStatus(), OrderStatus.CANCELADO.getStatusName())) {
                        i3 = R.color.colorRedDiscount;
                    }
                    StringBuilder sb4 = new StringBuilder();
                    sb4.append("Número do pedido: ");
                    String str19 = orderDetail.getNumber();
                    sb4.append(str19);
                    String sb6 = sb4.toString();
                    orderTrackingBinding.tvOrderNumber.setText(sb6);
                    SpannableString spannableString = new SpannableString(sb2);
                    // Start 14 is the length of "Status Atual: ", so the span covers just the
                    // status value; 18 is Spanned.SPAN_INCLUSIVE_INCLUSIVE.
                    spannableString.setSpan(
                            new ForegroundColorSpan(ColorResolver.getColor(this$0, i3)), 14,
                            sb2.length(), 18);
                    orderTrackingBinding.tvOrderStatus.setText(spannableString);
                    // The product list is replaced wholesale and the whole adapter is refreshed;
                    // when the adapter is null the update is skipped.
                    OrderProductAdapter orderProductAdapter = this$0.getOrderProductAdapter();
                    if (orderProductAdapter != null) {
                        List<OrderDetailProductItem> a = orderDetail.getItems();
                        ArrayList<OrderDetailProductItem> arrayList1 = orderProductAdapter.items;
                        arrayList1.clear();
                        arrayList1.addAll(a);
                        orderProductAdapter.notifyDataSetChanged();
                    }
                    // The timeline adapter gets the separator entries as well as the statuses, in
                    // the layout built above.
                    OrderTrackingAdapter orderTrackingAdapter = this$0.getOrderTrackingAdapter();
                    if (orderTrackingAdapter != null) {
                        ArrayList arrayList2 = orderTrackingAdapter.items;
                        arrayList2.clear();
                        arrayList2.addAll(arrayList);
                        orderTrackingAdapter.notifyDataSetChanged();
                    }
                    ShippingInfo shippingInfo = orderDetail.getDelivery();
                    String h = shippingInfo.getRecipient();
                    orderTrackingBinding.tvShippingRecipient.setText(h);
                    orderTrackingBinding.tvShippingDeliveryType.setText(shippingInfo.getDeliveryType());
                    orderTrackingBinding.tvShippingDeadline.setText(shippingInfo.getDeliveryDeadline());
                    String str6 = ViewUtils.formatAddress(shippingInfo);
                    orderTrackingBinding.tvShippingAddress.setText(str6);
                    String i7 = shippingInfo.getComplement();
                    // A null complement keeps the "" left by the loop, so the text view never
                    // receives null.
                    if (i7 != null) {
                        complement = i7;
                    }
                    // The complement row's visibility comes from whether the complement is
                    // non-blank.
                    int complementVisibility = w_2.F(!StringChecks.isBlank(complement), false);
                    orderTrackingBinding.rowComplement.setVisibility(complementVisibility);
                    orderTrackingBinding.tvComplement.setText(complement);
                    String d = shippingInfo.getTrackingCode();
                    String g = shippingInfo.getTrackingUrl();
                    orderTrackingBinding.tvTrackingCode.setText(d);
                    // The tracking-code row and its layout both depend on the code being non-null
                    // and non-empty; the track button depends on the URL the same way.
                    int rowVisibility = w_2.F(!(d == null || d.length() == 0), false);
                    orderTrackingBinding.rowTrackingCode.setVisibility(rowVisibility);
                    int codeVisibility = w_2.F(!(d == null || d.length() == 0), false);
                    View trackingCodeView = orderTrackingBinding.layoutTrackingCode;
                    trackingCodeView.setVisibility(codeVisibility);
                    int buttonVisibility = w_2.F(!(g == null || g.length() == 0), false);
                    View button = orderTrackingBinding.btnTrackOrder;
                    button.setVisibility(buttonVisibility);
                    // Click listeners are attached even when their views are hidden, so they may
                    // hold a null or empty code or URL.
                    button.setOnClickListener(new TrackingLinkClickListener(3, g, this$0));
                    trackingCodeView.setOnClickListener(new TrackingCodeClickListener(this$0, d, orderTrackingBinding, 1));
                    OrderDetailPayment orderDetailPayment = orderDetail.getPayment();
                    String str21 = orderDetailPayment.getDescricao();
                    // Payment keywords are checked in order: boleto, then pix, then cartao or
                    // cartão. A matching branch only starts a view-model request, and its own
                    // observer fills the payment section later.
                    if (StringSearch.contains(str21, "boleto", true)) {
                        UserOrdersVm viewModel = this$0.getViewModel();
                        String str30 = this$0.transactionId;
                        // Each fetch branch needs the activity's transactionId to be set, or it
                        // throws the uninitialized-property exception.
                        if (str30 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("transactionId");
                            throw null;
                        }
                        viewModel.fetchBilletDetails(str30);
                    } else if (StringSearch.contains(str21, "pix", true)) {
                        UserOrdersVm viewModel2 = this$0.getViewModel();
                        String str32 = this$0.transactionId;
                        if (str32 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("transactionId");
                            throw null;
                        }
                        viewModel2.fetchPixDetails(str32);
                    } else if (StringSearch.contains(str21, "cartao", true)
                            || StringSearch.contains(str21, "cartão", true)) {
                        UserOrdersVm viewModel3 = this$0.getViewModel();
                        String str34 = this$0.transactionId;
                        if (str34 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("transactionId");
                            throw null;
                        }
                        viewModel3.fetchCardDetails(str34);
                    } else {
                        this$0.hideLoadingDialog();
                        OrderTrackingBinding orderTrackingBinding2 = this$0.binding;
                        if (orderTrackingBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(str2);
                            throw null;
                        }
                        // Visibility 8 is View.GONE and 0 is View.VISIBLE: the pix and loading
                        // sections are hidden and the card section is shown.
                        orderTrackingBinding2.layoutPix.setVisibility(8);
                        orderTrackingBinding2.layoutPaymentLoading.setVisibility(8);
                        orderTrackingBinding2.layoutCard.setVisibility(0);
                        String str35 = orderDetailPayment.getDescricao();
                        orderTrackingBinding2.tvPaymentMethod.setText(str35);
                        // Installment line, e.g. 3 installments give "3x de " followed by the
                        // installment value text.
                        StringBuilder sb8 = new StringBuilder();
                        sb8.append(orderDetailPayment.getNumeroParcelas());
                        sb8.append("x de ");
                        sb8.append(orderDetailPayment.getValorParcelaTexto());
                        String sb9 = sb8.toString();
                        orderTrackingBinding2.tvInstallments.setText(sb9);
                        // Card number and holder are hidden here, because no card data is
                        // requested in this branch.
                        orderTrackingBinding2.layoutCardNumber.setVisibility(8);
                        orderTrackingBinding2.layoutCardHolder.setVisibility(8);
                    }
                    // Missing points count as 0.
                    Integer num5 = orderDetail.getTotalLiveloPoints();
                    int points;
                    if (num5 != null) {
                        points = num5.intValue();
                    } else {
                        points = 0;
                    }
                    // showPoints is still true at this point, so the points row shows only when
                    // points > 0, e.g. 0 or null points hide it.
                    int i9 = w_2.F(points <= 0 ? false : showPoints, false);
                    orderTrackingBinding.rowPoints.setVisibility(i9);
                    StringBuilder sb12 = new StringBuilder();
                    sb12.append(points);
                    sb12.append(" pontos");
                    String sb13 = sb12.toString();
                    orderTrackingBinding.tvPoints.setText(sb13);
                    // Subtotal, freight and total are shown exactly as the order's preformatted
                    // text.
                    orderTrackingBinding.tvSubtotal.setText(orderDetail.getSubtotalText());
                    orderTrackingBinding.tvShippingCost.setText(orderDetail.getFreightText());
                    orderTrackingBinding.tvTotal.setText(orderDetail.getTotalText());
                    return;
                }
                return;
            // Error branch: a non-null message is shown by the activity, and null is ignored.
            default:
                String str37 = (String) obj;
                if (str37 != null) {
                    this$0.showErrorMessage(str37);
                    return;
                }
                return;
        }
    }
}
