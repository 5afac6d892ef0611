/*
 * Click listener bound to a single product id. A tap builds the product deep link for that id with
 * UriParser.productUri and opens it from the given fragment through NavigationHelper.
 */
package app.product.ui;

import android.view.View;

import app.deeplink.UriParser;
import app.extensions.NavigationHelper;
import br.com.syvavio.ui.product.ProductFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ProductPageClickListener implements View.OnClickListener {
    public final ProductFragment fragment;
    public final int productId;

    public ProductPageClickListener(ProductFragment fragment, int productId) {
        this.fragment = fragment;
        this.productId = productId;
    }

    @Override
    public final void onClick(View view) {
        int defaultValue = ProductFragment.DEFAULT_VALUE;
        ProductFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        kotlin.Lazy lazyInstance = UriParser.lazyInstance;
        // The int id is turned into its decimal string first; for example, 42 becomes "42".
        NavigationHelper.openDeepLink(fragment, UriParser.productUri(String.valueOf(this.productId)));
    }
}
