/*
 * Opens the product screen when a catalog item is clicked. The constructor captures the item
 * binding, the image string, the product navigation data, the recommendation adapter and the view
 * to navigate from. onClick builds ProductFragmentArgs from the image and SKU, turns them into a
 * Bundle, adds the adapter's offer component id, and calls NavigationHelper.navigate with extras
 * built from the item's ImageView. ProductDetailsInvoker repeats the same steps as a Function0.
 */
package app.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.w_2;

import app.bindings.ProductCatalogItemBinding;
import app.catalog2.LeanProductNav;
import app.product.ui.ProductFragmentArgs;

import br.com.syvavio.app.R;

import kotlin.Pair;
import kotlin.Unit;

import navigation.NavigationHelper;

import kotlin.jvm.internal.Intrinsics;

import logging.AppLogger;

import java.util.HashMap;

public final class ProductDetailsClickListener implements View.OnClickListener {
    public final ProductCatalogItemBinding binding;
    public final LeanProductNav data;
    public final ProductRecommendationAdapter fragment;
    public final String productImage;
    public final View view;

    /**
     * None of the five arguments is checked here; onClick checks each one for null and fails on
     * the first that is missing.
     */
    public ProductDetailsClickListener(ProductCatalogItemBinding productCatalogItemBinding, String str, LeanProductNav leanProductNav, ProductRecommendationAdapter productRecommendationAdapter, View view) {
        this.binding = productCatalogItemBinding;
        this.productImage = str;
        this.data = leanProductNav;
        this.fragment = productRecommendationAdapter;
        this.view = view;
    }

    @Override
    public final void onClick(View it) {
        ProductCatalogItemBinding binding2 = this.binding;
        Intrinsics.checkNotNullParameter(binding2, "$this_apply");
        String productImage2 = this.productImage;
        Intrinsics.checkNotNullParameter(productImage2, "$productImage");
        LeanProductNav data2 = this.data;
        Intrinsics.checkNotNullParameter(data2, "$data");
        ProductRecommendationAdapter fragment2 = this.fragment;
        Intrinsics.checkNotNullParameter(fragment2, "this$0");
        View with = this.view;
        Intrinsics.checkNotNullParameter(with, "$this_with");
        // The item's ImageView is paired with the image string, and the resulting
        // FragmentNavigator.Extras go to the navigation call.
        FragmentNavigator.Extras of = w_2.l(new Pair<>((ImageView) binding2.productImage, productImage2));
        HashMap hashMap = new HashMap();
        // These two keys are the only entries put into the argument map, so the destination
        // receives only the image string and the SKU through ProductFragmentArgs.
        hashMap.put("uri", productImage2);
        hashMap.put("productNavigationSku", data2.getSku());
        ProductFragmentArgs productFragmentArgs = new ProductFragmentArgs(hashMap);
        Integer num = fragment2.offerComponentId;
        AppLogger.log("::ProductList > Product Details > OfferComponentID: " + num);
        Bundle result = productFragmentArgs.toBundle();
        Integer num2 = fragment2.offerComponentId;
        // A null offer component id is written as -1, so the bundle always carries the key; for
        // example, null gives -1 and 7 gives 7.
        result.putInt("OFFER_COMPONENT_ID", num2 != null ? num2.intValue() : -1);
        Unit unit = Unit.INSTANCE;
        NavigationHelper.navigate(with, R.id.navigationGraphProduct, result, of);
    }
}
