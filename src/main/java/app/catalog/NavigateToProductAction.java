/*
 * Navigates from a catalog row to the product screen as a no-argument function, and serves as the
 * click action of the restricted-sale text. It pairs the row's product image with the image url as
 * a shared element, then passes the url and the product id as ProductFragmentArgs to the product
 * navigation graph.
 */
package app.catalog;

import android.view.View;
import android.widget.ImageView;

import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.w_2;

import app.bindings.ProductCatalogItemBinding;
import app.product.ui.ProductFragmentArgs;
import app.util.NavigationHelper;

import br.com.syvavio.app.R;

import catalog.model.Product;

import df.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import pf.Lambda;

import java.util.HashMap;

public final class NavigateToProductAction extends Lambda implements Function0 {
    public final ProductCatalogItemBinding binding;
    public final String imageUrl;
    public final Product product;
    public final View view;

    /**
     * The url is both the "uri" argument and the shared-element name, which matches the transition
     * name ProductAdapter gives the image; the product id goes under "productNavigationSku".
     * ProductClickListener kind 0 builds the same navigation, so a change here belongs there too.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Pair[] sharedElements = new Pair[1];
        ImageView productImage = (ImageView) this.binding.productImage;
        sharedElements[0] = new Pair<>(productImage, this.imageUrl);
        FragmentNavigator.Extras extras = w_2.l(sharedElements);
        HashMap hashMap = new HashMap();
        hashMap.put("uri", this.imageUrl);
        hashMap.put("productNavigationSku", this.product.getId());
        ProductFragmentArgs productFragmentArgs = new ProductFragmentArgs(hashMap);
        View view = this.view;
        // Throws if the row view is null, before any navigation starts.
        Intrinsics.checkNotNullExpressionValue(view, "invoke");
        NavigationHelper.navigate(view, R.id.navigationGraphProduct, productFragmentArgs.toBundle(), extras);
        return Unit.INSTANCE;
    }

    public NavigateToProductAction(ProductCatalogItemBinding productCatalogItemBinding, String str, Product product, View view) {
        // The arity of 0 matches Function0, which takes no arguments.
        super(0);
        this.binding = productCatalogItemBinding;
        this.imageUrl = str;
        this.product = product;
        this.view = view;
    }
}
