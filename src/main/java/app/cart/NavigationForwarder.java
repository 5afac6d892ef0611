/*
 * Lets a LiveData Observer drive a Kotlin one-argument function. Each value arriving in onChanged
 * is forwarded as-is, null included, to the callback fixed at construction. The integer stored
 * alongside it selects one of 26 numbered branches (0–25) or the default. Numbered branches touch
 * a screen class's INITIAL_STATE, including a main-activity base class at index 8, and the default
 * reads a registration fragment's defaultFlags. The result is one callback call per value
 * whichever index is used.
 */
package app.cart;

import androidx.lifecycle.Observer;
import app.register.fragments.RegisterLoginDataFragment;
import app.services.MainActivityBase;
import app.ui.account.AddressesFragment;
import app.ui.account.UserAccountFragment;
import br.com.syvavio.ui.cart.CartFragment;
import br.com.syvavio.ui.category.SubCategoriesFragment;
import br.com.syvavio.ui.checkout.CheckoutActivity;
import br.com.syvavio.ui.checkout.CheckoutChangeAddressActivity;
import br.com.syvavio.ui.filters.LeanCategoryFiltersActivity;
import br.com.syvavio.ui.home.HomeFragment;
import br.com.syvavio.ui.luckyroulette.LuckyRouletteActivity;
import br.com.syvavio.ui.offers.OffersFragment;
import br.com.syvavio.ui.payment.PaymentActivity;
import br.com.syvavio.ui.payment.PaymentConfirmationActivity;
import br.com.syvavio.ui.product.ProductFragment;
import br.com.syvavio.ui.splash.SplashActivity;
import br.com.syvavio.ui.user.account.UserUpdateAccountActivity;
import br.com.syvavio.ui.user.address.AddressActivity;
import br.com.syvavio.ui.user.auth.UserAuthActivity;
import br.com.syvavio.ui.user.password2.UserPasswordLostActivity2;
import br.com.syvavio.ui.user.recipe2.UserMedicalRecipesFragment;
import br.com.syvavio.ui.user.recipe2.UserSendRecipeActivity;
import br.com.syvavio.ui.user.recipe2.UserViewRecipeActivity;
import kotlin.jvm.functions.Function1;

/**
 * Two final fields make up its entire state, and the same class covers every screen listed in the
 * switch.
 */
public final class NavigationForwarder implements Observer {

    /**
     * The single receiver of observed values. Its result is discarded.
     */
    public final Function1 callback;

    /**
     * Assigns caseIndex first and callback second, opposite to the parameter order. No checks are
     * made, so passing a null callback only fails once a value is observed.
     */
    public NavigationForwarder(Function1 callback, int caseIndex) {
        this.caseIndex = caseIndex;
        this.callback = callback;
    }

    /**
     * Indexes 0–25 reach named branches. For example, 26 or -1 ends up in default and still
     * forwards.
     */
    public final int caseIndex;

    /**
     * Runs once per emission. Every branch returns right after invoking the callback, so
     * duplicates cannot occur within one call, and a callback exception leaves this method
     * unhandled.
     */
    @Override
    public final void onChanged(Object obj) {
        // Each case reads a static field of its owner class, then forwards the value to the callback.
        switch (caseIndex) {
            // Indexes 0 and 1 both use the cart screen's field.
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
            case 2: {
                int initialState = SubCategoriesFragment.INITIAL_STATE;
                callback.invoke(obj);
                return;
            }
            case 3: {
                int initialState = CheckoutActivity.INITIAL_STATE;
                callback.invoke(obj);
                return;
            }
            case 4: {
                int initialState = CheckoutChangeAddressActivity.INITIAL_STATE;
                callback.invoke(obj);
                return;
            }
            case 5: {
                int initialState = LeanCategoryFiltersActivity.INITIAL_STATE;
                callback.invoke(obj);
                return;
            }
            case 6: {
                int initialState = HomeFragment.INITIAL_STATE;
                callback.invoke(obj);
                return;
            }
            case 7: {
                int initialState = LuckyRouletteActivity.INITIAL_STATE;
                callback.invoke(obj);
                return;
            }
            // The only branch tied to the main-activity base class rather than a single screen.
            case 8: {
                int initialState = MainActivityBase.INITIAL_STATE;
                callback.invoke(obj);
                return;
            }
            case 9: {
                int initialState = OffersFragment.INITIAL_STATE;
                callback.invoke(obj);
                return;
            }
            // Indexes 10 and 11 share the payment screen's field.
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
            // Indexes 13, 14 and 15 share the product screen's field.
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
                int initialState = SplashActivity.INITIAL_STATE;
                callback.invoke(obj);
                return;
            }
            case 17: {
                int initialState = UserAccountFragment.INITIAL_STATE;
                callback.invoke(obj);
                return;
            }
            case 18: {
                int initialState = AddressesFragment.INITIAL_STATE;
                callback.invoke(obj);
                return;
            }
            case 19: {
                int initialState = UserUpdateAccountActivity.INITIAL_STATE;
                callback.invoke(obj);
                return;
            }
            case 20: {
                int initialState = AddressActivity.INITIAL_STATE;
                callback.invoke(obj);
                return;
            }
            case 21: {
                int initialState = UserAuthActivity.INITIAL_STATE;
                callback.invoke(obj);
                return;
            }
            case 22: {
                int initialState = UserPasswordLostActivity2.INITIAL_STATE;
                callback.invoke(obj);
                return;
            }
            case 23: {
                int initialState = UserMedicalRecipesFragment.INITIAL_STATE;
                callback.invoke(obj);
                return;
            }
            case 24: {
                int initialState = UserSendRecipeActivity.INITIAL_STATE;
                callback.invoke(obj);
                return;
            }
            case 25: {
                int initialState = UserViewRecipeActivity.INITIAL_STATE;
                callback.invoke(obj);
                return;
            }
            // Covers 26 and every index outside 0–25. It reads defaultFlags rather than
            // INITIAL_STATE, yet forwards the value exactly like the numbered branches.
            default: {
                int flags = RegisterLoginDataFragment.defaultFlags;
                callback.invoke(obj);
                return;
            }
        }
    }
}
