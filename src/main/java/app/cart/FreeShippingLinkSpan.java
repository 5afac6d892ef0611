/*
 * Clickable text span that, when tapped, has CartNavigator open a web view from the stored
 * CartFragment at the app base URL followed by pagina/webview/sobre-frete-gratis.
 */
package app.cart;

import android.text.style.ClickableSpan;
import android.view.View;

import br.com.syvavio.ui.cart.CartFragment;
import app.config.AppConfig;
import app.util.CartNavigator;
import kotlin.jvm.internal.Intrinsics;

public final class FreeShippingLinkSpan extends ClickableSpan {
    public final CartFragment fragment;

    public FreeShippingLinkSpan(CartFragment cartFragment) {
        this.fragment = cartFragment;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "widget");
        kotlin.Lazy instance = AppConfig.instance;
        // The path is appended with no separator, so the base URL must end in a slash.
        String url = AppConfig.getBaseUrl() + "pagina/webview/sobre-frete-gratis";
        CartNavigator.openWebView(fragment, url);
    }
}
