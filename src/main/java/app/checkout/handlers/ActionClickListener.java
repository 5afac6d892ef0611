/*
 * Runs one of several click actions chosen by the kind code, using target and extra as the objects
 * that action needs. Kind 0 opens the address screen for the checkout shipping address. Kind 2
 * navigates from an item view to a recommendation's parsed id, and kind 3 opens a tracking link.
 * Kind 1 and every other kind pass the clicked item to an adapter's onItemClick callback. Each
 * branch casts target and extra to its own types, so whoever creates the listener must pair each
 * kind with matching objects.
 */
package app.checkout.handlers;

import android.content.Intent;
import android.view.View;

import app.cart2.ShoppingCartAddress;
import app.dialog.StatePickerAdapter;
import app.enums.State;
import app.order.OrderSummary;
import app.product.ui.ProductRecommendationAdapter;
import br.com.syvavio.ui.checkout.CheckoutActivity;
import br.com.syvavio.ui.user.address.AddressActivity;
import br.com.syvavio.ui.user.orders.UserOrderTrackingDetailsActivity;
import catalog.model.LinxProductRecommendation;
import common.UriParser;
import navigation.ActivityNavigationUtils;
import navigation.NavigationHelper;
import userorders.OrdersAdapter;
import kotlin.jvm.internal.Intrinsics;

// Click listener with two captured values; kind selects the action.
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values 0 to 3 have their own case and any other value takes
     * the default branch.
     */
    public final int kind;
    /**
     * First captured object; its type depends on kind, e.g. the activity for kind 0 but the link
     * string for kind 3.
     */
    public final Object target;
    /**
     * Second captured object; for kind 3 it holds the activity, which the other kinds that use an
     * owner keep in target.
     */
    public final Object extra;

    public ActionClickListener(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int code = this.kind;
        Object extra = this.extra;
        Object target = this.target;
        switch (code) {
            case 0: {
                CheckoutActivity activity = (CheckoutActivity) target;
                ShoppingCartAddress shippingAddress = (ShoppingCartAddress) extra;
                int marker = CheckoutActivity.COMPANION_MARKER;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(shippingAddress, "$shippingAddress");
                Intent intent = new Intent(activity, AddressActivity.class);
                // Only the checkout-update flag is true, marking this launch as editing the
                // checkout address rather than adding a new address or doing a plain update.
                intent.putExtra("ExtraNewAddress", false);
                intent.putExtra("ExtraUpdateAddress", false);
                intent.putExtra("ExtraUpdateCheckoutAddress", true);
                intent.putExtra("ExtraDataAddress", shippingAddress);
                // 2002 is the request code, letting the activity match the returned result to this
                // launch.
                activity.startActivityForResult(intent, 2002);
                return;
            }
            case 1: {
                StatePickerAdapter adapter = (StatePickerAdapter) target;
                State state = (State) extra;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(state, "$data");
                adapter.onItemClick.invoke(state);
                return;
            }
            case 2: {
                LinxProductRecommendation recommendation = (LinxProductRecommendation) target;
                View itemView = (View) extra;
                Intrinsics.checkNotNullParameter(recommendation, "$data");
                Intrinsics.checkNotNullParameter(itemView, "$this_with");
                String id = recommendation.getId();
                // Without an id the click does nothing; otherwise UriParser turns the id into the
                // destination that NavigationHelper opens from the item view.
                if (id != null) {
                    NavigationHelper.navigate(itemView, UriParser.parse(id));
                }
                return;
            }
            case 3: {
                String link = (String) target;
                UserOrderTrackingDetailsActivity activity = (UserOrderTrackingDetailsActivity) extra;
                int marker = UserOrderTrackingDetailsActivity.COMPANION_MARKER;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Only the activity is null-checked; a null link makes the click a no-op.
                if (link != null) {
                    ActivityNavigationUtils.openLink(activity, link);
                }
                return;
            }
            default: {
                // Reached for every kind other than 0 to 3, so a new kind needs its own case or
                // its objects will be cast to OrdersAdapter and OrderSummary.
                OrdersAdapter adapter = (OrdersAdapter) target;
                OrderSummary order = (OrderSummary) extra;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(order, "$data");
                adapter.onItemClick.invoke(order);
                return;
            }
        }
    }
}
