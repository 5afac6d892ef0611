/*
 * Handles taps on the More screen's account-related items; the action code given at construction
 * picks the branch. Action 0 opens the user account screen, and action 1 asks for logout
 * confirmation. Any other code opens the exchanges-and-returns page in a web view.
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

import app.base.ui.BaseFragment;

public final class MoreMenuAccountClickListener implements View.OnClickListener {
    public final int action;
    public final MoreFragment fragment;

    public MoreMenuAccountClickListener(MoreFragment more, int action) {
        this.action = action;
        this.fragment = more;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        boolean visible;
        switch (this.action) {
            case 0: {
                int requestNone = MoreFragment.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                NavigationHelper.navigate(this.fragment, R.id.action_mainNavigationMore_to_navigationUserAccount, null, 14);
                return;
            }
            case 1: {
                int requestNone = MoreFragment.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                // Visibility 0 is View.VISIBLE.
                if (view.getVisibility() == 0) {
                    visible = true;
                } else {
                    visible = false;
                }
                // Only ask for logout confirmation while the button is shown
                if (visible) {
                    // The dialog offers "Cancelar" and "Sim, Sair"; its result is handled by the
                    // fragment's message handling, not here.
                    BaseFragment.showMessageWithDefaults$default(this.fragment, null, "Deseja realmente encerrar seu acesso?", true, false, "Cancelar", "Sim, Sair", 230, false, 137);
                    return;
                }
                return;
            }
            default: {
                int requestNone = MoreFragment.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                Lazy appConfig = AppConfig.config;
                // The path is appended to the base URL with no separator, so the base URL supplies
                // any trailing slash.
                CartNavigator.openWebView(this.fragment, AppConfig.getBaseUrl() + "pagina/webview/trocas-e-devolucoes");
                return;
            }
        }
    }
}
