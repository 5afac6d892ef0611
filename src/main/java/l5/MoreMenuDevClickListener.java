/*
 * Handles More screen taps chosen by an action code. Action 0 opens DeveloperDetailsActivity,
 * action 1 goes to the wishlist graph, and any other code starts the SC landing page for a result.
 * MoreAuthObserver uses action 2 for non-members' club header.
 */
package l5;

import android.content.Intent;
import android.view.View;

import br.com.syvavio.app.R;
import br.com.syvavio.ui.devmode.DeveloperDetailsActivity;
import br.com.syvavio.ui.more.MoreFragment;
import br.com.syvavio.ui.fenrerix.SCLandingPageActivity;

import g5.NavigationHelper;

import kotlin.jvm.internal.Intrinsics;

public final class MoreMenuDevClickListener implements View.OnClickListener {
    public final int action;
    public final MoreFragment fragment;

    public MoreMenuDevClickListener(MoreFragment more, int action) {
        this.action = action;
        this.fragment = more;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                int requestNone = MoreFragment.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // requireContext throws if the fragment is no longer attached, so a tap after
                // detaching fails here.
                this.fragment.startActivity(new Intent(this.fragment.requireContext(), DeveloperDetailsActivity.class));
                return;
            }
            case 1: {
                int requestNone = MoreFragment.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                NavigationHelper.navigate(this.fragment, R.id.action_mainNavigationMore_to_navigationGraphUserWishlist, null, 14);
                return;
            }
            default: {
                int requestNone = MoreFragment.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                int defaultValue = SCLandingPageActivity.DEFAULT_VALUE;
                // Request code 9423 is what the fragment's onActivityResult sees when the landing
                // page finishes.
                this.fragment.startActivityForResult(SCLandingPageActivity.IntentFactory.createIntent(this.fragment.requireContext()), 9423);
                return;
            }
        }
    }
}
