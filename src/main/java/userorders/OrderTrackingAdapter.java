/*
 * Renders an order's tracking history as a RecyclerView list that mixes two row kinds: progress
 * connector rows, and status rows with an icon, a description and a date. getItemViewType maps
 * each OrderDetailHistory to type 0 (progress) or 1 (status). onCreateViewHolder inflates the
 * matching layout and wraps its views in a binding. onBindViewHolder paints the row from the entry
 * at the same position in items. Each holder keeps the background and text colours its layout had
 * when inflated, so a recycled row can be restored after a canceled entry tinted it red.
 */
package userorders;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import common.ProgressItemBinding;
import colors.ColorResolver;
import app.cart.ViewStateUtils;
import app.enums.OrderStatus;
import app.order.OrderDetailHistory;
import app.util.CepFormatter;
import view.ViewUtils;

import br.com.syvavio.app.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class OrderTrackingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list, read by position in every callback. It starts empty, the adapter itself never
     * changes it, and whoever fills it must notify the adapter.
     */
    public final ArrayList<OrderDetailHistory> items = new ArrayList<>();

    public final class ProgressViewHolder extends RecyclerView.ViewHolder {

        public final ProgressItemBinding binding;
        /**
         * Captured at construction so onBindViewHolder can undo the red tint when a recycled row
         * is rebound to an entry that is not canceled.
         */
        private final Drawable defaultIndicatorBackground;

        public ProgressViewHolder(ProgressItemBinding binding) {
            super((LinearLayout) binding.root);
            this.binding = binding;
            this.defaultIndicatorBackground = ((ImageView) binding.indicator).getBackground();
        }
    }

    public final class TrackingStatusViewHolder extends RecyclerView.ViewHolder {

        public final CepFormatter binding;
        /**
         * Original description colours, restored for entries that are not canceled.
         */
        private final ColorStateList defaultStatusTextColors;
        /**
         * Original icon background, restored after the error shape was applied to a canceled
         * entry.
         */
        private final Drawable defaultIconBackground;

        public TrackingStatusViewHolder(CepFormatter binding) {
            super((LinearLayout) binding.root);
            this.binding = binding;
            this.defaultStatusTextColors = ((TextView) binding.statusText).getTextColors();
            this.defaultIconBackground = ((ImageView) binding.icon).getBackground();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Any type other than 0 builds a status row; getItemViewType only ever returns 0 or 1.
        if (viewType != 0) {
            View itemView = ViewStateUtils.inflateView(
                    parent,
                    R.layout.user_orders_tracking_detail_view_item_status,
                    parent,
                    false
            );
            // missingId is moved forward just before each lookup, so the exception below names the
            // first child that was not found.
            int missingId = R.id.ivOrderTrackingStatusItemIcon;
            ImageView icon = (ImageView) ViewUtils.findChildViewById(itemView, R.id.ivOrderTrackingStatusItemIcon);
            if (icon != null) {
                missingId = R.id.tvOrderTrackingStatusDate;
                TextView date = (TextView) ViewUtils.findChildViewById(itemView, R.id.tvOrderTrackingStatusDate);
                if (date != null) {
                    missingId = R.id.tvOrderTrackingStatusDescription;
                    TextView description = (TextView) ViewUtils.findChildViewById(itemView, R.id.tvOrderTrackingStatusDescription);
                    if (description != null) {
                        // The root of the status layout must be a LinearLayout, or this cast
                        // fails.
                        LinearLayout layout = (LinearLayout) itemView;
                        CepFormatter order = new CepFormatter(layout, icon, date, description);
                        return new TrackingStatusViewHolder(order);
                    }
                }
            }
            // Reached only when one of the three children is absent. For example, if the icon is
            // found but the date is not, missingId is tvOrderTrackingStatusDate and the message
            // names that resource.
            String message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
        } else {
            View itemView = ViewStateUtils.inflateView(
                    parent,
                    R.layout.user_orders_tracking_detail_view_item_status_progress,
                    parent,
                    false
            );
            // The progress layout needs only this one child; if it is absent, the row cannot be
            // built.
            ImageView indicator = (ImageView) ViewUtils.findChildViewById(itemView, R.id.viewOrderTrackingStatusItemProgress);
            if (indicator == null) {
                String message = "Missing required view with ID: "
                        .concat(itemView.getResources().getResourceName(R.id.viewOrderTrackingStatusItemProgress));
                throw new NullPointerException(message);
            }
            LinearLayout layout = (LinearLayout) itemView;
            ProgressItemBinding progress = new ProgressItemBinding(4, indicator, layout);
            return new ProgressViewHolder(progress);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ProgressViewHolder) {
            Object obj = items.get(position);
            Intrinsics.checkNotNullExpressionValue(
                    obj,
                    "adapterData[position]"
            );
            OrderDetailHistory orderTracking = (OrderDetailHistory) obj;
            // Canceled entries paint the connector red. Other entries get the saved background
            // back, because a recycled holder may still carry the red from an earlier item.
            if (orderTracking.isCanceled()) {
                RecyclerView.ViewHolder holder2 = holder;
                ImageView iv = (ImageView) ((ProgressViewHolder) holder2).binding.indicator;
                iv.setBackgroundColor(
                        ColorResolver.getColor(holder2.itemView.getContext(), R.color.colorRedDiscount));
            } else {
                ProgressViewHolder progressHolder = (ProgressViewHolder) holder;
                ((ImageView) progressHolder.binding.indicator).setBackground(progressHolder.defaultIndicatorBackground);
            }
            // Selected state follows isCompleted and is set on every bind, so a recycled row never
            // keeps a stale value.
            holder.itemView.setSelected(orderTracking.isCompleted());
        } else if (holder instanceof TrackingStatusViewHolder) {
            Object obj = items.get(position);
            Intrinsics.checkNotNullExpressionValue(
                    obj,
                    "adapterData[position]"
            );
            OrderDetailHistory orderTracking = (OrderDetailHistory) obj;
            // For status rows the icon, the description and the date are all rewritten on each
            // bind.
            CepFormatter binding = ((TrackingStatusViewHolder) holder).binding;

            ImageView ivOrderTrackingStatusItemIcon = (ImageView) binding.icon;
            Intrinsics.checkNotNullExpressionValue(
                    ivOrderTrackingStatusItemIcon,
                    "ivOrderTrackingStatusItemIcon"
            );

            // The raw status string is compared against each OrderStatus name in turn, and the
            // first match picks the icon. CANCELADO and OCORRENCIA share one icon, and a status
            // matching no name falls back to circle_gray.
            String fullStatus = orderTracking.getStatus();
            Intrinsics.checkNotNullParameter(fullStatus, "status");
            int iconResId;
            if (Intrinsics.areEqual(fullStatus, OrderStatus.REGISTRADO.getStatusName())) {
                iconResId = R.drawable.ic_order_status_registered;
            } else if (Intrinsics.areEqual(fullStatus, OrderStatus.ANALISE.getStatusName())) {
                iconResId = R.drawable.ic_order_status_payment_analysis;
            } else if (Intrinsics.areEqual(fullStatus, OrderStatus.APROVADO.getStatusName())) {
                iconResId = 2131230925;
            } else if (Intrinsics.areEqual(fullStatus, OrderStatus.SEPARACAO.getStatusName())) {
                iconResId = 2131230929;
            } else if (Intrinsics.areEqual(fullStatus, OrderStatus.FATURADO.getStatusName())) {
                iconResId = R.drawable.ic_order_status_pedido_faturado1;
            } else if (Intrinsics.areEqual(fullStatus, OrderStatus.TRANSPORTE.getStatusName())) {
                iconResId = 2131230930;
            } else if (Intrinsics.areEqual(fullStatus, OrderStatus.ENTREGUE.getStatusName())) {
                iconResId = 2131230924;
            } else if (Intrinsics.areEqual(fullStatus, OrderStatus.CANCELADO.getStatusName())
                || Intrinsics.areEqual(fullStatus, OrderStatus.OCORRENCIA.getStatusName())) {
                iconResId = 2131230923;
            } else {
                iconResId = R.drawable.circle_gray;
            }
            ivOrderTrackingStatusItemIcon.setImageResource(iconResId);
            TextView tvOrderTrackingStatusDescription = (TextView) binding.statusText;
            String fullStatus2 = orderTracking.getStatus();
            Intrinsics.checkNotNullParameter(fullStatus2, "status");
            // Keeps this initial value when the status matches none of the names below, whereas
            // the icon has a gray fallback.
            String statusText = "";
            if (Intrinsics.areEqual(fullStatus2, OrderStatus.REGISTRADO.getStatusName())) {
                statusText = "Pedido Registrado";
            } else if (Intrinsics.areEqual(fullStatus2, OrderStatus.ANALISE.getStatusName())) {
                statusText = "Pagamento em Análise";
            } else if (Intrinsics.areEqual(fullStatus2, OrderStatus.APROVADO.getStatusName())) {
                statusText = "Pagamento Aprovado";
            } else if (Intrinsics.areEqual(fullStatus2, OrderStatus.SEPARACAO.getStatusName())) {
                statusText = "Em Separação";
            } else if (Intrinsics.areEqual(fullStatus2, OrderStatus.FATURADO.getStatusName())) {
                statusText = "Pedido Faturado";
            } else if (Intrinsics.areEqual(fullStatus2, OrderStatus.TRANSPORTE.getStatusName())) {
                statusText = "Em Transporte";
            } else if (Intrinsics.areEqual(fullStatus2, OrderStatus.ENTREGUE.getStatusName())) {
                statusText = "Entregue";
            } else if (Intrinsics.areEqual(fullStatus2, OrderStatus.CANCELADO.getStatusName())) {
                statusText = "Pedido Cancelado";
            } else if (Intrinsics.areEqual(fullStatus2, OrderStatus.OCORRENCIA.getStatusName())) {
                statusText = "Ocorrência na Entrega";
            }
            // The description is derived from the same status string as the icon, so the two
            // always come from one reading of the entry.
            tvOrderTrackingStatusDescription.setText(statusText);
            TextView tvOrderTrackingStatusDate = (TextView) binding.date;
            // The date text comes already formatted from the history entry.
            tvOrderTrackingStatusDate.setText(orderTracking.getOccurrenceDateFormatted());
            // A canceled entry overrides both the text colour and the icon background. The else
            // branch restores the values captured at inflation, so both must be reset together.
            if (orderTracking.isCanceled()) {
                TextView textView = tvOrderTrackingStatusDescription;
                textView.setTextColor(ColorResolver.getColor(
                        holder.itemView.getContext(), R.color.colorRedDiscount));
                ((ImageView) binding.icon).setBackgroundResource(R.drawable.shape_order_status_bg_error);
            } else {
                TrackingStatusViewHolder statusHolder = (TrackingStatusViewHolder) holder;
                tvOrderTrackingStatusDescription.setTextColor(statusHolder.defaultStatusTextColors);
                ((ImageView) binding.icon).setBackground(statusHolder.defaultIconBackground);
            }
            // Selected state follows completion, set on every bind as for progress rows.
            holder.itemView.setSelected(orderTracking.isCompleted());
        }
    }

    @Override
    public int getItemCount() {
        // Row count follows items directly, so it only updates on screen once the adapter has been
        // notified of changes.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // RecyclerView calls this before creating or binding a row, so items must hold an entry at
        // every position up to getItemCount.
        Object obj = items.get(position);
        Intrinsics.checkNotNullExpressionValue(
                obj,
                "adapterData[position]"
        );
        OrderDetailHistory orderTracking = (OrderDetailHistory) obj;
        // 0 means a progress connector and 1 means a status row, matching the branches in
        // onCreateViewHolder.
        return orderTracking.isProgressIndicator() ? 0 : 1;
    }
}
