/*
 * Starts either the landing-page activity or the sign-in activity from the product screen,
 * depending on whether the view model reports a logged-in user. The fragment's pendingRefresh flag
 * is set first.
 */
package app.product.ui;

import br.com.syvavio.ui.product.ProductFragment;
import br.com.syvavio.ui.fenrerix.SCLandingPageActivity;
import br.com.syvavio.ui.user.auth.UserAuthActivity;

public final class ProductLoginAction extends pf.j_2 implements kotlin.jvm.functions.Function0 {

    public final ProductFragment fragment;

    public ProductLoginAction(ProductFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ProductFragment productFragment = this.fragment;
        // The flag is set before either activity starts, so it is already true whichever branch
        // runs.
        productFragment.pendingRefresh = true;
        if (productFragment.getViewModel().isLoggedIn()) {
            int defaultValue = SCLandingPageActivity.DEFAULT_VALUE;
            // Results come back to the fragment with request code 9423 here and 1001 in the other
            // branch, which is how the two flows are told apart.
            productFragment.startActivityForResult(SCLandingPageActivity.IntentFactory.createIntent(productFragment.requireContext()), 9423);
        } else {
            int defaultValue = UserAuthActivity.DEFAULT_VALUE;
            productFragment.startActivityForResult(UserAuthActivity.IntentBuilder.createIntent(productFragment.requireContext()), 1001);
        }
        return kotlin.Unit.INSTANCE;
    }
}
