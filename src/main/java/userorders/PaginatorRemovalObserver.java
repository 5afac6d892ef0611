/*
 * Stops paging once the observed flag is an explicit false. It then logs and detaches the
 * fragment's OrdersPaginationListener from the orders RecyclerView, so further scrolling no longer
 * calls appendAsPaging. Null and true leave the listener attached.
 */
package userorders;

import br.com.syvavio.ui.user.orders.UserOrdersFragment;

import app.bindings.OrdersBinding;
import logging.AppLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaginatorRemovalObserver extends Lambda implements Function1 {

    public final UserOrdersFragment fragment;

    public PaginatorRemovalObserver(UserOrdersFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        Boolean stillLoadingMoreOrders = (Boolean) obj;
        // A null value is ignored, not taken as false.
        if (stillLoadingMoreOrders != null && !stillLoadingMoreOrders) {
            AppLogger.log("Removing paginator listener");
            OrdersBinding binding = fragment.binding;
            if (binding != null) {
                OrdersPaginationListener pagingScrollListener = fragment.pagingScrollListener;
                // The pagination listener must already exist when false arrives; a null one throws
                // here.
                Intrinsics.checkNotNull(pagingScrollListener);
                binding.ordersList.removeOnScrollListener(pagingScrollListener);
            } else {
                // A null binding raises Kotlin's uninitialized-property error, which always
                // throws.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }

}
