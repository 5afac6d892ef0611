/*
 * Lets a one-argument function act as a LiveData observer: every branch checks that the function
 * is not null and then passes the observed value to it unchanged. The type number only picks which
 * branch runs, and each branch reads a default constant from one screen class, from the cart at 0
 * to 2 up to the recipe-sending screen in the default branch. Both fields are final and set once,
 * so nothing changes between calls.
 */
package app.cart;

import androidx.lifecycle.Observer;

import br.com.syvavio.ui.cart.CartFragment;
import br.com.syvavio.ui.catalog.CatalogFragment;
import br.com.syvavio.ui.checkout.CheckoutActivity;
import br.com.syvavio.ui.checkout.CheckoutChangeAddressActivity;
import br.com.syvavio.ui.home.HomeFragment;
import br.com.syvavio.ui.payment.PaymentActivity;
import br.com.syvavio.ui.payment.PaymentConfirmationActivity;
import br.com.syvavio.ui.product.ProductFragment;
import br.com.syvavio.ui.fenrerix.SCTermsSignUpActivity;
import br.com.syvavio.ui.splash.SplashActivity;
import br.com.syvavio.ui.user.account.UserUpdatePasswordActivity;
import br.com.syvavio.ui.user.address.AddressActivity;
import br.com.syvavio.ui.user.auth.UserAuthActivity;
import br.com.syvavio.ui.user.password2.UserPasswordLostActivity2;
import br.com.syvavio.ui.user.recipe2.UserSendRecipeActivity;

import app.ui.account.UserAccountFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LiveDataDispatcher implements Observer {

    /**
     * Values 0 to 19 have their own case; any other value, including a negative one, falls to the
     * default branch.
     */
    public final int type;

    /**
     * Receives each observed value; it must be non-null when a value arrives, or the check in
     * every branch throws.
     */
    public final Function1 listener;

    /**
     * The argument order is function first, then type, unlike ViewActionClickListener in this
     * package, which takes type first.
     */
    public LiveDataDispatcher(Function1 listener, int type) {
        this.type = type;
        this.listener = listener;
    }

    // Forwards every observed value to the wrapped function; type only tells which screen registered it
    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            case 0: {
                int i = CartFragment.DEFAULT_RESULT_CODE;
                Function1 callback = this.listener;
                // Throws before the call when no function was supplied; the observed value itself
                // may be null and is passed through as it is.
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                // The function's return value is discarded, so only its side effects reach the
                // observer.
                callback.invoke(obj);
                break;
            }
            case 1: {
                // Cases 1 and 2 read the same cart constant as case 0 and forward in the same way.
                int i = CartFragment.DEFAULT_RESULT_CODE;
                Function1 callback = this.listener;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            }
            case 2: {
                int i = CartFragment.DEFAULT_RESULT_CODE;
                Function1 callback = this.listener;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            }
            case 3: {
                // For example, an observer built with type 3 reads the catalog constant here and
                // then invokes the function with the new value.
                int i = CatalogFragment.DEFAULT_INDEX;
                Function1 callback = this.listener;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            }
            case 4: {
                int i = CheckoutActivity.DEFAULT_REQUEST;
                Function1 callback = this.listener;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            }
            case 5: {
                int i = CheckoutActivity.DEFAULT_REQUEST;
                Function1 callback = this.listener;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            }
            case 6: {
                int i = CheckoutChangeAddressActivity.DEFAULT_ID;
                Function1 callback = this.listener;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            }
            case 7: {
                // Type 7 pairs with the home screen constant; the forwarding step is the same as
                // in the cart cases.
                int i = HomeFragment.DEFAULT_VALUE;
                Function1 callback = this.listener;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            }
            case 8: {
                int i = PaymentActivity.DEFAULT_STATE;
                Function1 callback = this.listener;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            }
            case 9: {
                int i = PaymentConfirmationActivity.defaultCode;
                Function1 callback = this.listener;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            }
            case 10: {
                int i = ProductFragment.DEFAULT_POSITION;
                Function1 callback = this.listener;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            }
            case 11: {
                // Types 10 to 12 all read the product constant before forwarding.
                int i = ProductFragment.DEFAULT_POSITION;
                Function1 callback = this.listener;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            }
            case 12: {
                int i = ProductFragment.DEFAULT_POSITION;
                Function1 callback = this.listener;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            }
            case 13: {
                int i = SCTermsSignUpActivity.DEFAULT_VALUE;
                Function1 callback = this.listener;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            }
            case 14: {
                int i = SplashActivity.DEFAULT_FLAG;
                Function1 callback = this.listener;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            }
            case 15: {
                int i = UserAccountFragment.INITIAL_STATE;
                Function1 callback = this.listener;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            }
            case 16: {
                int i = UserUpdatePasswordActivity.DEFAULT_VALUE;
                Function1 callback = this.listener;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            }
            case 17: {
                int i = AddressActivity.DEFAULT_ID;
                Function1 callback = this.listener;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            }
            case 18: {
                int i = UserAuthActivity.DEFAULT_VALUE;
                Function1 callback = this.listener;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            }
            case 19: {
                int i = UserPasswordLostActivity2.DEFAULT_CODE;
                Function1 callback = this.listener;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            }
            // Reached for type 20 and for any value outside 0 to 19, such as -1, so an unlisted
            // number still forwards the value rather than dropping it.
            default: {
                int i = UserSendRecipeActivity.DEFAULT_INT;
                Function1 callback = this.listener;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            }
        }
    }
}
