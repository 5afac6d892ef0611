/*
 * Action 0 navigates to the institutional screen, and any other code navigates to the user account
 * screen. Both go through the More destination's navigation actions.
 */
package l5;

import android.view.View;

import br.com.syvavio.app.R;
import br.com.syvavio.ui.more.MoreFragment;

import g5.NavigationHelper;

import kotlin.jvm.internal.Intrinsics;

public final class MoreMenuInstitutionalClickListener implements View.OnClickListener {
    public final int action;
    public final MoreFragment fragment;

    public MoreMenuInstitutionalClickListener(MoreFragment more, int action) {
        this.action = action;
        this.fragment = more;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                int requestNone = MoreFragment.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                NavigationHelper.navigate(this.fragment, R.id.action_mainNavigationMore_to_institutionalFragment, null, 14);
                return;
            }
            default: {
                int requestNone = MoreFragment.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // This is the same destination that MoreMenuAccountClickListener and
                // MoreMenuStoresClickListener use for action 0.
                NavigationHelper.navigate(this.fragment, R.id.action_mainNavigationMore_to_navigationUserAccount, null, 14);
                return;
            }
        }
    }
}
