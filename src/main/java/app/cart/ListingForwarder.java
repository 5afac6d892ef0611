/*
 * Adapts a LiveData Observer to a Kotlin one-argument function. Each value delivered to onChanged
 * is passed on unchanged to the stored callback, null included. The integer given at construction
 * only selects a switch branch. Every branch touches one screen class's static field before
 * invoking the callback, so the forwarded value and call count are the same for any index. Indexes
 * 0 to 21 have their own branches, and all other values fall to the default branch.
 */
package app.cart;

import androidx.lifecycle.Observer;
import br.com.syvavio.ui.cart.CartFragment;
import br.com.syvavio.ui.catalog.CatalogFragment;
import br.com.syvavio.ui.checkout.CheckoutActivity;
import br.com.syvavio.ui.checkout.CheckoutChangeAddressActivity;
import br.com.syvavio.ui.filters.LinxFiltersActivity;
import br.com.syvavio.ui.home.HomeFragment;
import br.com.syvavio.ui.more.MoreFragment;
import br.com.syvavio.ui.payment.PaymentActivity;
import br.com.syvavio.ui.payment.PaymentConfirmationActivity;
import br.com.syvavio.ui.product.ProductFragment;
import br.com.syvavio.ui.fenrerix.SCTermsSignUpActivity;
import br.com.syvavio.ui.splash.SplashActivity;
import br.com.syvavio.ui.user.account.UserUpdatePasswordActivity;
import br.com.syvavio.ui.user.address.AddressActivity;
import br.com.syvavio.ui.user.orders.UserOrdersFragment;
import br.com.syvavio.ui.user.recipe2.UserSendRecipeActivity;
import kotlin.jvm.functions.Function1;

/**
 * One instance wraps one callback. The same class serves many screens, which are told apart only
 * by caseIndex.
 */
public final class ListingForwarder implements Observer {

    /**
     * Set once in the constructor and never replaced. Whatever it returns is discarded by
     * onChanged.
     */
    public final Function1 callback;

    /**
     * The arguments are stored in the reverse of their parameter order. Neither is checked, so a
     * null callback fails with a NullPointerException only when the first value is observed, not
     * here.
     */
    public ListingForwarder(Function1 callback, int caseIndex) {
        this.caseIndex = caseIndex;
        this.callback = callback;
    }

    /**
     * Values 0 through 21 reach named branches. Anything else, for example 22 or -1, reaches the
     * default branch and still forwards the value.
     */
    public final int caseIndex;

    /**
     * Called on each emission. Every branch returns right after one callback call, so each value
     * produces exactly one invocation. Any exception thrown by the callback propagates out of
     * onChanged.
     */
    @Override
    public final void onChanged(Object obj) {
        // Each case reads a static field of its owner class, then forwards the value to the callback.
        switch (caseIndex) {
            // Indexes 0 and 1 take identical paths and differ only in the number the caller
            // passed.
            case 0: {
                int initialState = CartFragment.INITIAL_STATE;
                callback.invoke(obj);
                return;
            }
            case 1: {
                int initialState = CartFragment.INITIAL_STATE;
                callback.invoke(obj);
                return;
            }
            // Indexes 2 and 3 both use the catalog screen's field and behave the same.
            case 2: {
                int initialState = CatalogFragment.INITIAL_STATE;
                callback.invoke(obj);
                return;
            }
            case 3: {
                int initialState = CatalogFragment.INITIAL_STATE;
                callback.invoke(obj);
                return;
            }
            case 4: {
                int initialState = CheckoutActivity.INITIAL_STATE;
                callback.invoke(obj);
                return;
            }
            case 5: {
                int initialState = CheckoutActivity.INITIAL_STATE;
                callback.invoke(obj);
                return;
            }
            case 6: {
                int initialState = CheckoutChangeAddressActivity.INITIAL_STATE;
                callback.invoke(obj);
                return;
            }
            case 7: {
                int initialState = LinxFiltersActivity.INITIAL_STATE;
                callback.invoke(obj);
                return;
            }
            case 8: {
                int initialState = HomeFragment.INITIAL_STATE;
                callback.invoke(obj);
                return;
            }
            case 9: {
                int initialState = MoreFragment.INITIAL_STATE;
                callback.invoke(obj);
                return;
            }
            // Indexes 10 and 11 both go through the payment screen's field.
            case 10: {
                int initialState = PaymentActivity.INITIAL_STATE;
                callback.invoke(obj);
                return;
            }
            case 11: {
                int initialState = PaymentActivity.INITIAL_STATE;
                callback.invoke(obj);
                return;
            }
            case 12: {
                int initialState = PaymentConfirmationActivity.INITIAL_STATE;
                callback.invoke(obj);
                return;
            }
            // Indexes 13, 14 and 15 share the product screen's field, so all three forward
            // identically.
            case 13: {
                int initialState = ProductFragment.INITIAL_STATE;
                callback.invoke(obj);
                return;
            }
            case 14: {
                int initialState = ProductFragment.INITIAL_STATE;
                callback.invoke(obj);
                return;
            }
            case 15: {
                int initialState = ProductFragment.INITIAL_STATE;
                callback.invoke(obj);
                return;
            }
            case 16: {
                int initialState = SCTermsSignUpActivity.INITIAL_STATE;
                callback.invoke(obj);
                return;
            }
            case 17: {
                int initialState = SplashActivity.INITIAL_STATE;
                callback.invoke(obj);
                return;
            }
            case 18: {
                int initialState = UserUpdatePasswordActivity.INITIAL_STATE;
                callback.invoke(obj);
                return;
            }
            // Indexes 19 and 20 both use the address screen's field.
            case 19: {
                int initialState = AddressActivity.INITIAL_STATE;
                callback.invoke(obj);
                return;
            }
            case 20: {
                int initialState = AddressActivity.INITIAL_STATE;
                callback.invoke(obj);
                return;
            }
            case 21: {
                int initialState = UserOrdersFragment.INITIAL_STATE;
                callback.invoke(obj);
                return;
            }
            // Catches 22 and every index outside 0–21, so an unexpected index never skips the
            // callback.
            default: {
                int initialState = UserSendRecipeActivity.INITIAL_STATE;
                callback.invoke(obj);
                return;
            }
        }
    }
}
