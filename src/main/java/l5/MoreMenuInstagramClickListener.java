/*
 * Action 0 opens the brand's Instagram page through a VIEW intent. Any other action code navigates
 * to the support screen through the More screen's navigation graph.
 */
package l5;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import br.com.syvavio.app.R;
import br.com.syvavio.ui.more.MoreFragment;

import g5.NavigationHelper;

import kotlin.jvm.internal.Intrinsics;

public final class MoreMenuInstagramClickListener implements View.OnClickListener {
    public final int action;
    public final MoreFragment fragment;

    public MoreMenuInstagramClickListener(MoreFragment more, int action) {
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
                // The URL is fixed; only this listener's action 0 uses it.
                Uri parse = Uri.parse("https://www.instagram.com/examplepharmacy/");
                Intrinsics.checkNotNullExpressionValue(parse, "parse(this)");
                intent.setData(parse);
                this.fragment.startActivity(intent);
                return;
            }
            default: {
                int requestNone = MoreFragment.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // The default branch also catches any unexpected action code, so a wrong code
                // lands on support.
                NavigationHelper.navigate(this.fragment, R.id.action_mainNavigationMore_to_supportFragment, null, 14);
                return;
            }
        }
    }
}
