/*
 * Routes More screen taps by action code. Action 0 opens the app's Play Store page, action 1 goes
 * to the user's orders, and any other code goes to SC account details. MoreAuthObserver uses
 * action 2 for active club members.
 */
package l5;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import br.com.syvavio.app.R;
import br.com.syvavio.ui.more.MoreFragment;

import g5.NavigationHelper;

import kotlin.jvm.internal.Intrinsics;

public final class MoreMenuStoreClickListener implements View.OnClickListener {
    public final int action;
    public final MoreFragment fragment;

    public MoreMenuStoreClickListener(MoreFragment more, int action) {
        this.action = action;
        this.fragment = more;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                int requestNone = MoreFragment.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                Intent intent = new Intent("android.intent.action.VIEW");
                // The store id comes from the fragment at tap time, so the link follows whatever
                // getPlayStoreId returns then.
                Uri parse = Uri.parse("https://play.google.com/store/apps/details?id=" + this.fragment.getPlayStoreId());
                Intrinsics.checkNotNullExpressionValue(parse, "parse(this)");
                intent.setData(parse);
                this.fragment.startActivity(intent);
                return;
            }
            case 1: {
                int requestNone = MoreFragment.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                NavigationHelper.navigate(this.fragment, R.id.action_mainNavigationMore_to_navigationGraphUserOrders, null, 14);
                return;
            }
            default: {
                int requestNone = MoreFragment.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // This destination is reached from the club header only when the user's club is
                // active.
                NavigationHelper.navigate(this.fragment, R.id.action_mainNavigationMore_to_SCAccountDetailsFragment, null, 14);
                return;
            }
        }
    }
}
