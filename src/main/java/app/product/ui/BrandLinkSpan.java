/*
 * Turns a tapped span of text into navigation to a brand's catalog page. The span keeps the
 * product fragment and brand it was built with. On click it builds an in-app deep link from the
 * brand's permalink and opens it from that fragment through NavigationHelper.
 */
package app.product.ui;

import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

import app.deeplink.UriParser;
import app.extensions.NavigationHelper;
import app.product2.Brand;
import br.com.syvavio.ui.product.ProductFragment;

import kotlin.jvm.internal.Intrinsics;

public final class BrandLinkSpan extends ClickableSpan {
    public final ProductFragment fragment;
    public final Brand brand;

    public BrandLinkSpan(ProductFragment productFragment, Brand brand) {
        super();
        this.fragment = productFragment;
        this.brand = brand;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "widget");
        kotlin.Lazy lazyInstance = UriParser.lazyInstance;
        String brand = this.brand.getPermalink();
        Intrinsics.checkNotNullParameter(brand, "brand");
        Uri parse = Uri.parse("ultradeeplinks://catalogo?path=marca/".concat(brand));
        Intrinsics.checkNotNullExpressionValue(parse, "parse(this)");
        NavigationHelper.openDeepLink(this.fragment, parse);
    }
}
