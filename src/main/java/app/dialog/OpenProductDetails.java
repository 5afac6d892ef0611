/*
 * Builds a no-argument Kotlin lambda that, when invoked, opens the product details destination for
 * one grid item. It turns the item's product image and the uri into navigation extras. It packs
 * the uri and the product's sku into ProductFragmentArgs and converts them to a bundle. It adds
 * the offer component id to that bundle, then navigates from the captured view and returns Unit.
 */
package app.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.w_2;

import app.bindings.GridItemBinding;
import app.catalog2.LeanProductNav;
import app.logging.AppLogger;
import app.navigation.NavigationHelper;
import app.product.ui.ProductFragmentArgs;

import br.com.syvavio.app.R;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenProductDetails extends Lambda implements Function0 {
    public final GridItemBinding binding;
    public final String uri;
    public final LeanProductNav product;
    public final ProductRecommendationAdapter offer;
    public final View view;

    public OpenProductDetails(GridItemBinding gridItemBinding, String str, LeanProductNav leanProductNav, ProductRecommendationAdapter adapter, View view) {
        // Arity 0 matches the Function0 interface that invoke implements.
        super(0);
        this.binding = gridItemBinding;
        this.uri = str;
        this.product = leanProductNav;
        this.offer = adapter;
        this.view = view;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The image view paired with the uri is the only entry in the extras passed to navigate.
        androidx.navigation.fragment.FragmentNavigator.Extras extras = w_2.l(new Pair<>(this.binding.productImage, this.uri));
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("uri", this.uri);
        hashMap.put("productNavigationSku", this.product.getSku());
        ProductFragmentArgs args = new ProductFragmentArgs(hashMap);
        // Logs the id as stored, so a null id prints "null" here, while the bundle gets -1 below.
        AppLogger.log("::ProductList > Product Details > OfferComponentID: " + this.offer.offerComponentId);
        View view = this.view;
        Bundle bundle = args.toBundle();
        Integer num = this.offer.offerComponentId;
        // A null offer component id is written as -1, so the key is present in every bundle this
        // lambda sends.
        bundle.putInt("OFFER_COMPONENT_ID", num != null ? num.intValue() : -1);
        Unit unit = Unit.INSTANCE;
        NavigationHelper.navigate(view, R.id.navigationGraphProduct, bundle, extras);
        return unit;
    }
}
