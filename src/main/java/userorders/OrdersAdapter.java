/*
 * Shows the user's order list, one row per OrderSummary with its date, number, total and status.
 * onCreateViewHolder inflates user_orders_view_item and throws, naming the first child view it
 * cannot find. onBindViewHolder fills the row from items and attaches a click listener built from
 * this adapter and the order. items is filled from outside, for example by OrdersListObserver, and
 * the adapter never notifies itself.
 */
package userorders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.bindings.FilterItemBinding;
import app.cart.ViewStateUtils;
import app.checkout.handlers.ActionClickListener;
import app.order.OrderSummary;
import view.ViewUtils;

import br.com.syvavio.app.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OrdersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final class OrderViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_INDEX = 0;
        public final FilterItemBinding binding;

        public OrderViewHolder(FilterItemBinding binding) {
            super((FrameLayout) binding.first);
            this.binding = binding;
        }
    }

    /**
     * Holds the OrderClickHandler passed to the constructor, typed as a plain function of
     * OrderSummary.
     */
    public final Function1<OrderSummary, Unit> onItemClick;
    /**
     * Starts empty; outside code clears and appends to it and then calls notifyDataSetChanged.
     */
    public final ArrayList<OrderSummary> items;

    public OrdersAdapter(OrderClickHandler onItemClick) {
        super();
        this.onItemClick = onItemClick;
        this.items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflatedView = ViewStateUtils.inflateView(
            parent,
            R.layout.user_orders_view_item,
            parent,
            false
        );
        // missingId is moved forward before each of the four lookups, so a failure names the first
        // absent view. For example, if date and number are found but price is not, the message
        // names tvOrderPrice.
        int missingId = R.id.tvOrderDate;
        TextView tvOrderDate = (TextView) ViewUtils.findChildViewById(inflatedView, R.id.tvOrderDate);
        if (tvOrderDate != null) {
            missingId = R.id.tvOrderNumber;
            TextView tvOrderNumber = (TextView) ViewUtils.findChildViewById(inflatedView, R.id.tvOrderNumber);
            if (tvOrderNumber != null) {
                missingId = R.id.tvOrderPrice;
                TextView tvOrderPrice = (TextView) ViewUtils.findChildViewById(inflatedView, R.id.tvOrderPrice);
                if (tvOrderPrice != null) {
                    missingId = R.id.tvOrderStatus;
                    TextView tvOrderStatus = (TextView) ViewUtils.findChildViewById(inflatedView, R.id.tvOrderStatus);
                    if (tvOrderStatus != null) {
                        // The root of this layout must be a FrameLayout, or this cast fails.
                        FrameLayout layout = (FrameLayout) inflatedView;
                        // The binding's second to fifth slots hold date, number, price and status,
                        // in that order, and onBindViewHolder reads them in the same order.
                        FilterItemBinding binding = new FilterItemBinding(
                                layout, tvOrderDate, tvOrderNumber, tvOrderPrice, tvOrderStatus, 5);
                        return new OrderViewHolder(binding);
                    }
                }
            }
        }
        // Reached only when one of the four text views is absent from the inflated layout.
        String message = "Missing required view with ID: ".concat(inflatedView.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever returns OrderViewHolder, so this check passes for every
        // holder this adapter created.
        if (holder instanceof OrderViewHolder) {
            OrderViewHolder outer = (OrderViewHolder) holder;
            @SuppressWarnings("unchecked")
            Object obj = items.get(position);
            Intrinsics.checkNotNullExpressionValue(
                    obj,
                    "adapterData[position]"
            );
            OrderSummary order = (OrderSummary) obj;
            FilterItemBinding binding = outer.binding;
            ((TextView) binding.second).setText(order.getCreatedAtFormatted());
            ((TextView) binding.third).setText(order.getNumber());
            ((TextView) binding.fourth).setText(order.getTotalText());
            ((TextView) binding.fifth).setText(order.getStatus());
            // A new listener is set on each bind, so a recycled row reports the order it now shows
            // rather than the previous one.
            outer.itemView.setOnClickListener(new ActionClickListener(4, this, order));
        }
    }
}
