/*
 * Handles two kinds of product clicks, chosen by the last constructor argument. Id 0 raises a cart
 * item's quantity by one, up to an optional maximum. Any other id opens the product page with a
 * shared image transition. The four stored objects change meaning with the id and are cast only on
 * click, so callers must pass them in the order each case expects.
 */
package app.cart;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.syvavio.app.R;

import java.io.Serializable;
import java.util.HashMap;

import app.bindings.CartItemHolder;
import app.bindings.ProductGridItemHolder;
import app.cart2.ShoppingCartItem;
import app.events.CartItemEventMessage;
import app.product.ui.ProductCatalogAdapter;
import app.product.ui.ProductFragmentArgs;
import app.response.Product;
import app.telemetry.TaskRunner;
import app.util.NavigationHelper;
import kotlin.jvm.internal.Intrinsics;
import xi.EventBus;

public final class ProductActionClickListener implements View.OnClickListener {
    public final int id;
    public final Object extra;
    /**
     * Typed Serializable because it holds either a Kotlin IntRef counter or a String image URI,
     * and both are Serializable.
     */
    public final Serializable data;
    public final Object holder;
    public final Object extraData;

    public ProductActionClickListener(Object obj, Serializable serializable, Object obj3, Object obj4, int i2) {
        this.id = i2;
        this.extra = obj;
        this.data = serializable;
        this.holder = obj3;
        this.extraData = obj4;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                Integer maxPurchaseQuantity = (Integer) this.extra;
                kotlin.jvm.internal.Ref.IntRef quantityPlus = (kotlin.jvm.internal.Ref.IntRef) this.data;
                CartItemHolder cartItemHolder = (CartItemHolder) this.holder;
                ShoppingCartItem shoppingCartItem = (ShoppingCartItem) this.extraData;
                Intrinsics.checkNotNullParameter(quantityPlus, "$auxiliarQuantityPlus");
                Intrinsics.checkNotNullParameter(cartItemHolder, "$this_apply");
                Intrinsics.checkNotNullParameter(shoppingCartItem, "$data");
                // A null maximum means no limit. With a maximum of 5 and a count of 5, 5 + 1
                // exceeds it, so the count stays at 5 and a warning event is posted instead.
                if (maxPurchaseQuantity == null || quantityPlus.element + 1 <= maxPurchaseQuantity.intValue()) {
                    // The shared counter is raised in place, so rapid taps add up in the one
                    // object the delayed task reads.
                    int newQuantity = ++quantityPlus.element;
                    ((TextView) cartItemHolder.quantity).setText(String.valueOf(newQuantity));
                    // The task gets the counter object itself rather than its current value, so it
                    // sees taps made after this one was scheduled.
                    DelayedPoster.schedule(new TaskRunner(1, quantityPlus, shoppingCartItem));
                } else {
                    EventBus.b().e(new CartItemEventMessage("O produto n\u00e3o pode ser vendido acima de " + maxPurchaseQuantity + " unidades."));
                }
                break;
            default:
                ProductGridItemHolder productGridItemHolder = (ProductGridItemHolder) this.extra;
                String str = (String) this.data;
                Product product = (Product) this.holder;
                View view2 = (View) this.extraData;
                int i6 = ProductCatalogAdapter.ProductCatalogViewHolder.viewType;
                Intrinsics.checkNotNullParameter(productGridItemHolder, "$this_apply");
                Intrinsics.checkNotNullParameter(str, "$productImage");
                Intrinsics.checkNotNullParameter(product, "$data");
                Intrinsics.checkNotNullParameter(view2, "$this_with");
                kotlin.Pair[] sharedElements = new kotlin.Pair[1];
                ImageView catalogImage = (ImageView) productGridItemHolder.catalogImage;
                // The catalog image is paired with its URI as the shared-element name; the product
                // screen must use the same name for the transition to match.
                sharedElements[0] = new kotlin.Pair<>(catalogImage, str);
                androidx.navigation.fragment.FragmentNavigator.Extras navigatorExtras = androidx.navigation.w_2.l(sharedElements);
                HashMap map = new HashMap();
                map.put("uri", str);
                map.put("productNavigationSku", product.getSku());
                // The product page receives the image URI and the SKU as arguments, plus the
                // navigator extras for the shared image.
                NavigationHelper.navigateFromView(view2, R.id.navigationGraphProduct, new ProductFragmentArgs(map).toBundle(), navigatorExtras);
                break;
        }
    }
}
