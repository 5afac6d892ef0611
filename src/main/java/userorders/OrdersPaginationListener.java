/*
 * Hooks paging into the orders list scroll. When the EndlessScrollListener base calls onLoadMore,
 * this logs the page number and item count, then calls appendAsPaging on the fragment's view
 * model.
 */
package userorders;

import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.syvavio.ui.user.orders.UserOrdersFragment;

import logging.AppLogger;
import app.ui.recycler.EndlessScrollListener;

public final class OrdersPaginationListener extends EndlessScrollListener {

    public final UserOrdersFragment fragment;

    public OrdersPaginationListener(UserOrdersFragment fragment, LinearLayoutManager manager) {
        super(manager);
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(int pageNumber, int itemCount) {
        StringBuilder page = new StringBuilder("Paginate to ");
        // For example, page 3 with 40 items logs "Paginate to 3 with 40 Items".
        page.append(pageNumber).append(" with ").append(itemCount).append(" Items");
        AppLogger.log(page.toString());
        int defaultInt = UserOrdersFragment.DEFAULT_INT;
        fragment.getViewModel().appendAsPaging();
    }

}
