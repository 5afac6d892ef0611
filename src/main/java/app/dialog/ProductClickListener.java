/*
 * Opens the product detail screen when a grid recommendation row is tapped, with the row's image
 * view as a shared-element transition. The adapter creates a new instance on each grid bind. The
 * offer component id is read from that adapter only when the tap happens, not when the listener is
 * built.
 */
package app.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.w_2;

import app.bindings.GridItemBinding;
import extensions.NavigationHelper;
import logging.AppLogger;
import app.catalog2.LeanProductNav;
import app.product.ui.ProductFragmentArgs;

import br.com.syvavio.app.R;

import kotlin.Pair;
import kotlin.Unit;

import java.util.HashMap;

public final class ProductClickListener implements View.OnClickListener {
    public final ProductRecommendationAdapter adapter;
    public final GridItemBinding binding;
    public final String productImage;
    public final LeanProductNav product;
    public final View rootView;

    public ProductClickListener(GridItemBinding binding, String str, LeanProductNav leanProductNav, ProductRecommendationAdapter productRecommendationAdapter, View view) {
        this.binding = binding;
        this.productImage = str;
        this.product = leanProductNav;
        this.adapter = productRecommendationAdapter;
        this.rootView = view;
    }

    @Override
    public final void onClick(View it) {
        GridItemBinding binding = this.binding;
        String productImage = this.productImage;
        LeanProductNav product = this.product;
        ProductRecommendationAdapter adapter = this.adapter;
        View rootView = this.rootView;
        // The URL string is paired with the image view whose transition name the adapter set to
        // the same URL, so the detail screen can match the shared element.
        androidx.navigation.fragment.FragmentNavigator.Extras navigatorExtras = w_2.l(new Pair<>(binding.productImage, productImage));
        HashMap map = new HashMap<>();
        map.put("uri", productImage);
        // The image URL and SKU go in under the argument keys uri and productNavigationSku.
        map.put("productNavigationSku", product.getSku());
        ProductFragmentArgs argsBundle = new ProductFragmentArgs(map);
        AppLogger.log("::ProductList > Product Details > OfferComponentID: " + adapter.offerComponentId);
        Bundle bundle = argsBundle.toBundle();
        Integer num = adapter.offerComponentId;
        // A null offer id is sent as -1. For example, null gives -1 and 7 gives 7.
        bundle.putInt("OFFER_COMPONENT_ID", num != null ? num.intValue() : -1);
        Unit unit = Unit.INSTANCE;
        NavigationHelper.navigate(rootView, R.id.navigationGraphProduct, bundle, navigatorExtras);
    }
}
