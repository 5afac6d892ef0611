/*
 * Runs the same product-details navigation as ProductDetailsClickListener, but as a zero-argument
 * function that returns Unit. It can therefore be passed wherever a Function0 callback is
 * expected. Calling invoke builds the args from the image string and SKU, logs the offer component
 * id, and navigates from the captured view.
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

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import pf.Lambda;

import logging.AppLogger;

import java.util.HashMap;

public final class ProductDetailsInvoker extends Lambda implements Function0<Object> {
    public final ProductCatalogItemBinding binding;
    public final LeanProductNav data;
    public final ProductRecommendationAdapter fragment;
    public final String productImage;
    public final View view;

    public ProductDetailsInvoker(ProductCatalogItemBinding productCatalogItemBinding, String str, LeanProductNav leanProductNav, ProductRecommendationAdapter productRecommendationAdapter, View view2) {
        // The arity passed to Lambda is 0, matching Function0, whose invoke takes no arguments.
        super(0);
        this.binding = productCatalogItemBinding;
        this.productImage = str;
        this.data = leanProductNav;
        this.fragment = productRecommendationAdapter;
        this.view = view2;
    }

    @Override
    public final Object invoke() {
        FragmentNavigator.Extras of = w_2.l(new Pair<>((ImageView) this.binding.productImage, this.productImage));
        HashMap hashMap = new HashMap();
        String str = this.productImage;
        hashMap.put("uri", str);
        hashMap.put("productNavigationSku", this.data.getSku());
        ProductFragmentArgs productFragmentArgs = new ProductFragmentArgs(hashMap);
        Integer num = this.fragment.offerComponentId;
        AppLogger.log("::ProductList > Product Details > OfferComponentID: " + num);
        View with = this.view;
        // Only the view is null-checked here. A null binding, data or adapter instead throws when
        // it is first dereferenced above.
        Intrinsics.checkNotNullExpressionValue(with, "invoke");
        Bundle result = productFragmentArgs.toBundle();
        Integer num2 = this.fragment.offerComponentId;
        // Mapping a null id to -1 keeps the OFFER_COMPONENT_ID key present in every bundle.
        result.putInt("OFFER_COMPONENT_ID", num2 != null ? num2.intValue() : -1);
        Unit unit = Unit.INSTANCE;
        NavigationHelper.navigate(with, R.id.navigationGraphProduct, result, of);
        // The result is Unit, so a caller gets no value beyond the navigation side effect.
        return Unit.INSTANCE;
    }
}
