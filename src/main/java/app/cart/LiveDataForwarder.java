/*
 * Bridges LiveData emissions to a Kotlin one-argument function. onChanged hands each value, null
 * included, straight to the stored callback. The constructor's integer picks one of 25 numbered
 * branches (0–24) or the default branch. Each numbered branch touches a screen class's static
 * INITIAL_STATE field, while the default reads a registration fragment's defaultFlags field
 * instead. Every path ends in the same single callback call, so the index never changes what is
 * forwarded.
 */
package app.cart;

import androidx.lifecycle.Observer;
import app.register.fragments.RegisterLoginDataFragment;
import app.ui.account.AddressesFragment;
import br.com.syvavio.ui.cart.CartFragment;
import br.com.syvavio.ui.catalog.CatalogFragment;
import br.com.syvavio.ui.checkout.CheckoutActivity;
import br.com.syvavio.ui.checkout.CheckoutChangeAddressActivity;
import br.com.syvavio.ui.filters.LeanCategoryFiltersActivity;
import br.com.syvavio.ui.filters.LeanCustomFiltersActivity;
import br.com.syvavio.ui.filters.LinxFiltersActivity;
import br.com.syvavio.ui.luckyroulette.LuckyRouletteActivity;
import br.com.syvavio.ui.offers.OffersFragment;
import br.com.syvavio.ui.payment.PaymentActivity;
import br.com.syvavio.ui.payment.PaymentConfirmationActivity;
import br.com.syvavio.ui.product.ProductFragment;
import br.com.syvavio.ui.user.account.UserUpdateAccountActivity;
import br.com.syvavio.ui.user.address.AddressActivity;
import br.com.syvavio.ui.user.auth.UserAuthActivity;
import br.com.syvavio.ui.user.password2.UserPasswordLostActivity2;
import br.com.syvavio.ui.user.recipe2.UserMedicalRecipesFragment;
import br.com.syvavio.ui.user.recipe2.UserSendRecipeActivity;
import br.com.syvavio.ui.user.recipe2.UserViewRecipeActivity;
import kotlin.jvm.functions.Function1;

/**
 * Carries no state beyond its two final fields. A single class serves all listed screens, and
 * caseIndex is the only thing telling them apart.
 */
public final class LiveDataForwarder implements Observer {

    /**
     * Receives every emitted value. Its return value is ignored.
     */
    public final Function1 callback;

    /**
     * Stores caseIndex before callback, the reverse of the parameter order. Nothing is validated,
     * so a null callback surfaces as a NullPointerException on the first emission.
     */
    public LiveDataForwarder(Function1 callback, int caseIndex) {
        this.caseIndex = caseIndex;
        this.callback = callback;
    }

    /**
     * Indexes 0–24 hit named branches. Any other value, such as 25 or a negative number, goes to
     * default rather than failing.
     */
    public final int caseIndex;

    /**
     * Each emission leads to exactly one callback invocation, because every branch returns
     * immediately after it. Callback exceptions are not caught here.
     */
    @Override
    public final void onChanged(Object obj) {
        // Each case reads a static field of its owner class, then forwards the value to the callback.
        switch (caseIndex) {
            // Indexes 0, 1 and 2 all use the cart screen's field and forward identically.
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
                int initialState = CartFragment.INITIAL_STATE;
                callback.invoke(obj);
                return;
            }
            // Indexes 3 and 4 share the catalog screen's field.
            case 3: {
                int initialState = CatalogFragment.INITIAL_STATE;
                callback.invoke(obj);
                return;
            }
            case 4: {
                int initialState = CatalogFragment.INITIAL_STATE;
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
                int initialState = LeanCategoryFiltersActivity.INITIAL_STATE;
                callback.invoke(obj);
                return;
            }
            case 8: {
                int initialState = LeanCustomFiltersActivity.INITIAL_STATE;
                callback.invoke(obj);
                return;
            }
            case 9: {
                int initialState = LinxFiltersActivity.INITIAL_STATE;
                callback.invoke(obj);
                return;
            }
            case 10: {
                int initialState = LuckyRouletteActivity.INITIAL_STATE;
                callback.invoke(obj);
                return;
            }
            case 11: {
                int initialState = OffersFragment.INITIAL_STATE;
                callback.invoke(obj);
                return;
            }
            case 12: {
                int initialState = PaymentActivity.INITIAL_STATE;
                callback.invoke(obj);
                return;
            }
            case 13: {
                int initialState = PaymentConfirmationActivity.INITIAL_STATE;
                callback.invoke(obj);
                return;
            }
            // Indexes 14, 15 and 16 share the product screen's field.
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
                int initialState = ProductFragment.INITIAL_STATE;
                callback.invoke(obj);
                return;
            }
            case 17: {
                int initialState = AddressesFragment.INITIAL_STATE;
                callback.invoke(obj);
                return;
            }
            case 18: {
                int initialState = UserUpdateAccountActivity.INITIAL_STATE;
                callback.invoke(obj);
                return;
            }
            case 19: {
                int initialState = AddressActivity.INITIAL_STATE;
                callback.invoke(obj);
                return;
            }
            case 20: {
                int initialState = UserAuthActivity.INITIAL_STATE;
                callback.invoke(obj);
                return;
            }
            case 21: {
                int initialState = UserPasswordLostActivity2.INITIAL_STATE;
                callback.invoke(obj);
                return;
            }
            case 22: {
                int initialState = UserMedicalRecipesFragment.INITIAL_STATE;
                callback.invoke(obj);
                return;
            }
            case 23: {
                int initialState = UserSendRecipeActivity.INITIAL_STATE;
                callback.invoke(obj);
                return;
            }
            case 24: {
                int initialState = UserViewRecipeActivity.INITIAL_STATE;
                callback.invoke(obj);
                return;
            }
            // Handles 25 and every index outside 0–24. It reads defaultFlags instead of
            // INITIAL_STATE, but still forwards the value exactly as the other branches do.
            default: {
                int flags = RegisterLoginDataFragment.defaultFlags;
                callback.invoke(obj);
                return;
            }
        }
    }
}
