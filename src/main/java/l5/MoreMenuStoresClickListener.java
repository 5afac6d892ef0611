/*
 * Action 0 navigates to the user account screen; any other code opens the stores page in a web
 * view. That URL is built from the configured base URL.
 */
package l5;

import android.view.View;

import br.com.syvavio.app.R;
import br.com.syvavio.ui.more.MoreFragment;

import d6.AppConfig;

import kotlin.Lazy;

import g5.CartNavigator;
import g5.NavigationHelper;

import kotlin.jvm.internal.Intrinsics;

public final class MoreMenuStoresClickListener implements View.OnClickListener {
    public final int action;
    public final MoreFragment fragment;

    public MoreMenuStoresClickListener(MoreFragment more, int action) {
        this.action = action;
        this.fragment = more;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                int requestNone = MoreFragment.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                NavigationHelper.navigate(this.fragment, R.id.action_mainNavigationMore_to_navigationUserAccount, null, 14);
                return;
            }
            default: {
                int requestNone = MoreFragment.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                Lazy appConfig = AppConfig.config;
                // The path is appended directly to AppConfig.getBaseUrl(), so the base URL must
                // end where the path can follow.
                CartNavigator.openWebView(this.fragment, AppConfig.getBaseUrl() + "pagina/webview/nossas-lojas");
                return;
            }
        }
    }
}
