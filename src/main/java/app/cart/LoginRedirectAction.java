/*
 * No-argument function that sends the user onward from the cart. If the cart view model's
 * preferences repository reports a login, it starts SCLandingPageActivity for a result with
 * request code 9423; otherwise it starts UserAuthActivity with code 1001. Both intents are built
 * from the fragment's activity, and the result comes back to the fragment under that code.
 */
package app.cart;

import android.content.Intent;

import br.com.syvavio.ui.cart.CartFragment;
import br.com.syvavio.ui.fenrerix.SCLandingPageActivity;
import br.com.syvavio.ui.user.auth.UserAuthActivity;
import kotlin.Unit;
import pf.Lambda;
import kotlin.jvm.functions.Function0;

public final class LoginRedirectAction extends Lambda implements Function0 {
    public final CartFragment fragment;

    public LoginRedirectAction(CartFragment cartFragment) {
        super(0);
        this.fragment = cartFragment;
    }

    @Override
    public final Object invoke() {
        int value = CartFragment.DEFAULT_RESULT_CODE;
        CartFragment cartFragment = fragment;
        if (cartFragment.getCartViewModel().preferencesRepository.isLoggedIn()) {
            int defaultValue = SCLandingPageActivity.DEFAULT_VALUE;
            // requireActivity throws if the fragment is not attached to an activity, so this must
            // run while it is attached.
            Intent intent = SCLandingPageActivity.IntentFactory.createIntent(
                    cartFragment.requireActivity()
            );
            cartFragment.startActivityForResult(intent, 9423);
        } else {
            int defaultValue = UserAuthActivity.DEFAULT_VALUE;
            Intent intent = UserAuthActivity.IntentBuilder.createIntent(
                    cartFragment.requireActivity()
            );
            cartFragment.startActivityForResult(intent, 1001);
        }

        return Unit.INSTANCE;
    }
}
