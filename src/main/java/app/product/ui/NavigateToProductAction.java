/*
 * No-argument callback that opens the product navigation graph from anchorView. It passes the sku
 * and the recommendation's id as fragment arguments and the bound image as a shared element named
 * by the sku.
 */
package app.product.ui;

import android.view.View;
import android.widget.ImageView;

import app.bindings.CartItemHolder;

import app.navigation.NavigationHelper;

import br.com.syvavio.app.R;

import catalog.model.LinxProductRecommendation;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavigateToProductAction extends Lambda implements Function0 {
    public final CartItemHolder binding;
    public final String sku;
    public final LinxProductRecommendation productSource;
    public final View anchorView;

    public NavigateToProductAction(CartItemHolder cartItemHolder, String str, LinxProductRecommendation linxProductRecommendation, View view) {
        super(0);
        this.binding = cartItemHolder;
        this.sku = str;
        this.productSource = linxProductRecommendation;
        this.anchorView = view;
    }

    @Override
    public final Object invoke() {
        Pair[] sharedElements = new Pair[1];
        ImageView productImage = this.binding.redeTvPlusStamp;
        // The single pair links the bound image view to the sku string; l turns it into the extras
        // that go to navigate.
        sharedElements[0] = new Pair<>(productImage, this.sku);
        androidx.navigation.fragment.FragmentNavigator.Extras extras = androidx.navigation.w_2.l(sharedElements);
        HashMap map = new HashMap();
        map.put("uri", this.sku);
        // productNavigationSku gets the recommendation's id, not the sku, while uri gets the sku;
        // productSource must be non-null because getId is called on it.
        map.put("productNavigationSku", this.productSource.getId());
        ProductFragmentArgs productFragmentArgs = new ProductFragmentArgs(map);
        View view = this.anchorView;
        NavigationHelper.navigate(view, R.id.navigationGraphProduct, productFragmentArgs.toBundle(), extras);
        return Unit.INSTANCE;
    }
}
