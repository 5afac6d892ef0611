/*
 * Click handler shared by two support links and chosen by the linkId given at construction. Each
 * click builds a web-view address from the AppConfig base URL and passes it, with the fragment, to
 * CartNavigator.navigateTo.
 */
package app.support;

import android.view.View;

import br.com.syvavio.ui.support.SupportFragment;

import config.AppConfig;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import navigation.CartNavigator;

public final class SupportFragmentClickListener implements View.OnClickListener {
    public final int linkId;
    public final SupportFragment fragment;

    public SupportFragmentClickListener(SupportFragment supportFragment, int linkId) {
        this.linkId = linkId;
        this.fragment = supportFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Lazy appConfig;
        String baseUrl;
        int linkId = this.linkId;
        SupportFragment supportFragment = this.fragment;
        // Only 0 selects the faq/webview page; any other id falls through to the
        // trabalhe-conosco/webview page. The path is appended with no separator, so the base URL
        // must end in '/'; for example, a base ending in '/' plus 'faq/webview' gives the full
        // address.
        switch (linkId) {
            case 0:
                int faqFlag = SupportFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(supportFragment, "this$0");
                appConfig = AppConfig.instance;
                baseUrl = AppConfig.getBaseUrl();
                CartNavigator.navigateTo(supportFragment, baseUrl + "faq/webview");
                return;
            default:
                int careersFlag = SupportFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(supportFragment, "this$0");
                appConfig = AppConfig.instance;
                baseUrl = AppConfig.getBaseUrl();
                CartNavigator.navigateTo(supportFragment, baseUrl + "trabalhe-conosco/webview");
                return;
        }
    }
}
