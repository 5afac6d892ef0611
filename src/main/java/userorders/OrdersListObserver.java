/*
 * Receives each page of orders and updates the fragment's list. A non-empty page makes the list
 * visible and hides the empty state. It replaces the adapter contents when the adapter is empty
 * and is appended otherwise. An empty page shows the empty state only when the adapter has no rows
 * yet, so an empty final page after earlier pages leaves the list unchanged. A null value does
 * nothing.
 */
package userorders;

import android.view.View;

import br.com.syvavio.ui.user.orders.UserOrdersFragment;

import app.bindings.OrdersBinding;
import app.order.OrderSummary;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

public final class OrdersListObserver extends Lambda implements Function1 {

    public final UserOrdersFragment fragment;

    public OrdersListObserver(UserOrdersFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        List orders = (List<OrderSummary>) obj;
        if (orders != null) {
            OrdersAdapter adapter = fragment.adapter;
            // Null when the fragment has no adapter. Then the replace check and the empty-state
            // check both fail, and a non-empty page only changes visibility.
            Integer itemCount = adapter != null ? adapter.getItemCount() : null;
            if (!orders.isEmpty()) {
                OrdersBinding binding = fragment.binding;
                if (binding != null) {
                    binding.ordersList.setVisibility(View.VISIBLE);
                    OrdersBinding binding2 = fragment.binding;
                    if (binding2 != null) {
                        binding2.emptyState.setVisibility(View.GONE);
                        // Example: with itemCount 0 and a page of 10 orders, the list holds
                        // exactly those 10; with itemCount 10 and another 10 orders, it holds 20.
                        if (itemCount!= null && itemCount == 0) {
                            // Adapter is still empty: replace its contents
                            OrdersAdapter adapter2 = fragment.adapter;
                            if (adapter2 != null) {
                                ArrayList<OrderSummary> list = adapter2.items;
                                list.clear();
                                list.addAll(orders);
                                // items was changed directly, so the whole list is redrawn.
                                adapter2.notifyDataSetChanged();
                            }
                        } else {
                            // Append the next page
                            OrdersAdapter adapter3 = fragment.adapter;
                            if (adapter3 != null) {
                                ArrayList<OrderSummary> list2 = adapter3.items;
                                list2.addAll(orders);
                                // Existing rows are kept and the new page follows them in arrival
                                // order.
                                adapter3.notifyDataSetChanged();
                            }
                        }
                    } else {
                        // A null binding raises Kotlin's uninitialized-property error; that call
                        // always throws, so the throw after it never runs.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else if (itemCount != null && itemCount == 0) {
                OrdersBinding binding3 = fragment.binding;
                if (binding3 != null) {
                    binding3.ordersList.setVisibility(View.GONE);
                    OrdersBinding binding4 = fragment.binding;
                    if (binding4 != null) {
                        binding4.emptyState.setVisibility(View.VISIBLE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
