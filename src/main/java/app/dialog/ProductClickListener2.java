/*
 * Handles clicks that open the product details destination, in one of two modes fixed by which
 * constructor ran. Kind 0 comes from a product grid item holder and kind 1 from a wishlist product
 * shown with a quantity dialog binding. target and data are typed Object and are cast in onClick
 * according to kind, so each constructor must store the matching pair of types. Both modes put the
 * uri and the sku into ProductFragmentArgs. Kind 1 navigates without extras when the uri is null
 * or empty.
 */
package app.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.navigation.w_2;

import app.bindings.ProductGridItemHolder;
import app.bindings.QuantityDialogBinding;
import app.catalog2.LeanProductNav;
import app.navigation.NavigationHelper;
import app.product.ui.ProductFragmentArgs;
import app.quantity.QuantityPicker;
import app.wishlist.WishProduct;

import br.com.syvavio.app.R;

import java.util.HashMap;

import kotlin.Pair;

public final class ProductClickListener2 implements View.OnClickListener {
    /**
     * 0 is set by the grid-item constructor and 1 by the wishlist constructor; any value other
     * than 0 takes the wishlist branch.
     */
    public final int kind;
    /**
     * Holds a ProductGridItemHolder for kind 0 or a WishProduct for kind 1.
     */
    public final Object target;
    public final String uri;
    /**
     * Holds a LeanProductNav for kind 0 or a QuantityDialogBinding for kind 1.
     */
    public final Object data;
    public final View view;

    public ProductClickListener2(ProductGridItemHolder productGridItemHolder, String str, LeanProductNav leanProductNav, View view) {
        this.kind = 0;
        this.target = productGridItemHolder;
        this.uri = str;
        this.data = leanProductNav;
        this.view = view;
    }

    public ProductClickListener2(String str, WishProduct wishProduct, View view, QuantityDialogBinding quantityDialogBinding) {
        this.kind = 1;
        this.uri = str;
        this.target = wishProduct;
        this.view = view;
        this.data = quantityDialogBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        final int kind = this.kind;
        final View targetView = this.view;
        final String productUri = this.uri;
        final Object data = this.data;
        final Object target = this.target;
        switch (kind) {
            case 0: {
                // Kind 0 always builds extras from the holder's catalog image, with no check that
                // the uri is non-empty.
                androidx.navigation.fragment.FragmentNavigator.Extras extras = w_2.l(new Pair<>((ImageView) ((ProductGridItemHolder) target).catalogImage, productUri));
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("uri", productUri);
                hashMap.put("productNavigationSku", ((LeanProductNav) data).getSku());
                NavigationHelper.navigate(targetView, R.id.navigationGraphProduct, new ProductFragmentArgs(hashMap).toBundle(), extras);
                return;
            }
            // Reached for kind 1, the wishlist case.
            default: {
                WishProduct wishProduct = (WishProduct) target;
                QuantityDialogBinding quantityDialogBinding = (QuantityDialogBinding) data;
                int limit = QuantityPicker.QuantityLimits.limit;
                // Without an image uri there is no shared element to animate
                if (productUri == null || productUri.length() == 0) {
                    HashMap<String, Object> hashMap = new HashMap<>();
                    // The uri key is stored even when the uri is null or empty, so both branches
                    // produce args with the same keys.
                    hashMap.put("uri", productUri);
                    hashMap.put("productNavigationSku", wishProduct.getSku());
                    // A null extras argument means the navigation is made without the image
                    // pairing.
                    NavigationHelper.navigate(targetView, R.id.navigationGraphProduct, new ProductFragmentArgs(hashMap).toBundle(), null);
                    return;
                } else {
                    androidx.navigation.fragment.FragmentNavigator.Extras extras = w_2.l(new Pair<>(quantityDialogBinding.productImage, productUri));
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("uri", productUri);
                    hashMap.put("productNavigationSku", wishProduct.getSku());
                    NavigationHelper.navigate(targetView, R.id.navigationGraphProduct, new ProductFragmentArgs(hashMap).toBundle(), extras);
                    return;
                }
            }
        }
    }
}
