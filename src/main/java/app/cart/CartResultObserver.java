/*
 * Adapts a Kotlin Function1 into an androidx lifecycle Observer: each value delivered to onChanged
 * is handed, unchanged, to the stored function. The int given with the function selects one of
 * twenty-nine switch branches, 0 through 28 plus default. Checked one by one, every branch runs
 * the same two steps: a null check on the function and a call to it with the value. The type
 * number therefore changes nothing a caller can observe, and the function's return value is
 * discarded.
 */
package app.cart;

import androidx.lifecycle.Observer;

import br.com.syvavio.ui.cart.CartFragment;
import br.com.syvavio.ui.catalog.CatalogFragment;
import br.com.syvavio.ui.category.CategoriesFragment;
import br.com.syvavio.ui.checkout.CheckoutActivity;
import br.com.syvavio.ui.checkout.CheckoutChangeAddressActivity;
import br.com.syvavio.ui.filters.LeanCategoryFiltersActivity;
import br.com.syvavio.ui.filters.LeanCustomFiltersActivity;
import br.com.syvavio.ui.filters.LinxFiltersActivity;
import br.com.syvavio.ui.home.HomeFragment;
import br.com.syvavio.ui.offers.OffersFragment;
import br.com.syvavio.ui.payment.PaymentActivity;
import br.com.syvavio.ui.payment.PaymentConfirmationActivity;
import br.com.syvavio.ui.product.ProductFragment;
import br.com.syvavio.ui.product.ProductReviewsActivity;
import br.com.syvavio.ui.product.ProductWarnMeActivity;
import br.com.syvavio.ui.fenrerix.SCAccountDetailsFragment;
import br.com.syvavio.ui.ultracompare.UltraCompareFragment;
import br.com.syvavio.ui.user.account.UserUpdateAccountActivity;
import br.com.syvavio.ui.user.address.AddressActivity;
import br.com.syvavio.ui.user.auth.UserAuthActivity;
import br.com.syvavio.ui.user.auth.UserAuthVerificationCodeActivity;
import br.com.syvavio.ui.user.password.UserPasswordLostActivity;
import br.com.syvavio.ui.user.password2.UserPasswordLostActivity2;
import app.ui.account.AddressesFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements the raw Observer, so onChanged receives Object and the function must accept whatever
 * type the observed source emits.
 */
public final class CartResultObserver implements Observer {
    /**
     * Branch selector fixed at construction; numbers outside 0 to 28, negatives included, go to
     * the default branch.
     */
    public final int type;
    /**
     * Function called on each change; a null is accepted here because the null check only runs
     * inside onChanged.
     */
    public final Function1 sam;

    @Override
    public final void onChanged(Object obj) {
        // Read once into a local, so the branch that runs checks and calls one reference.
        Function1 callback = this.sam;
        // Because all branches act alike, a new type number needs no new case; it falls to default
        // with the same effect.
        switch (type) {
            case 0: {
                int value = CartFragment.DEFAULT_RESULT_CODE;
                // Throws if sam is null, before the value reaches it; the message names the
                // parameter $tmp0.
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                // obj is passed as delivered, null included, so the function decides how null is
                // handled; CartMessageHandler and CartTotalsHandler, for example, return Unit
                // without acting on null.
                callback.invoke(obj);
                // Without this break, case 0 would fall into case 1 and invoke the function twice
                // for one change.
                break;
            }
            // Case 1 reaches the same check and call as case 0, so observers built with 0 or with
            // 1 behave identically.
            case 1: {
                int value = CartFragment.DEFAULT_RESULT_CODE;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            }
            case 2: {
                int value = CartFragment.DEFAULT_RESULT_CODE;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            }
            // From here on each case differs from the first three only in its number; the check
            // and the call stay the same.
            case 3: {
                int value = CatalogFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            }
            case 4: {
                int value = CategoriesFragment.DEFAULT_ARGUMENT_INDEX;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            }
            case 5: {
                int value = CheckoutActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            }
            case 6: {
                int value = CheckoutChangeAddressActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            }
            case 7: {
                int value = LeanCategoryFiltersActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            }
            case 8: {
                int value = LeanCustomFiltersActivity.FILTERS_DATA_REQUEST;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            }
            case 9: {
                int value = LinxFiltersActivity.FILTERS_DATA_REQUEST;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            }
            // No branch writes a field, so the observer keeps no state between calls and one
            // instance can receive many changes in any order.
            case 10: {
                int value = HomeFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            }
            case 11: {
                int value = OffersFragment.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            }
            case 12: {
                int value = PaymentActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            }
            case 13: {
                int value = PaymentConfirmationActivity.defaultCode;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            }
            case 14: {
                int value = PaymentConfirmationActivity.defaultCode;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            }
            case 15: {
                int value = ProductFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            }
            case 16: {
                int value = ProductFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            }
            case 17: {
                int value = ProductFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            }
            case 18: {
                int value = ProductFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            }
            case 19: {
                int value = ProductReviewsActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            }
            case 20: {
                int value = ProductWarnMeActivity.NO_REQUEST;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            }
            case 21: {
                int value = SCAccountDetailsFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            }
            case 22: {
                int value = UltraCompareFragment.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            }
            case 23: {
                int value = AddressesFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            }
            case 24: {
                int value = UserUpdateAccountActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            }
            case 25: {
                int value = AddressActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            }
            case 26: {
                int value = UserAuthActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            }
            case 27: {
                int value = UserAuthVerificationCodeActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            }
            case 28: {
                int value = UserPasswordLostActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            }
            // Reached by any type above 28 or below 0; e.g. type 40 lands here and still calls sam
            // with obj.
            default: {
                int value = UserPasswordLostActivity2.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                // An exception thrown by the function propagates out of onChanged; nothing here
                // catches it.
                callback.invoke(obj);
                break;
            }
        }
    }

    /**
     * Stores both arguments without checks; the function comes first, then the branch number.
     */
    public CartResultObserver(Function1 function, int i) {
        this.type = i;
        this.sam = function;
    }
}
