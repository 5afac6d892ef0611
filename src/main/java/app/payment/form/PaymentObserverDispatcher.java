/*
 * Provides one Observer class for four screens, with the branch chosen by the kind passed at
 * construction. Kind 0 syncs a PaymentActivity's payment method options with a PaymentState, and 1
 * forwards error text to a ProductWriteReviewActivity. Kind 2 toggles the SearchFragment progress
 * bar, and any other value forwards a warning to a UserWishlistFragment. The target is cast to the
 * matching type on every change, so kind and target must be created as a consistent pair.
 */
package app.payment.form;

import androidx.lifecycle.Observer;

import br.com.syvavio.ui.payment.PaymentActivity;
import br.com.syvavio.ui.product.ProductWriteReviewActivity;
import br.com.syvavio.ui.search.SearchFragment;
import br.com.syvavio.ui.user.wishlist.UserWishlistFragment;

import app.bindings.PaymentBinding;
import app.bindings.SearchBinding2;
import app.viewmodels.PaymentViewModel2;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentObserverDispatcher
        implements Observer {

    /**
     * Selects the branch in onChanged; any value other than 0, 1 or 2, negatives included, falls
     * to the wishlist branch.
     */
    public final int kind;
    /**
     * Cast to PaymentActivity, ProductWriteReviewActivity, SearchFragment or UserWishlistFragment
     * depending on kind. A mismatched pair fails with ClassCastException on the first change.
     */
    public final Object target;

    public PaymentObserverDispatcher(
            int kind,
            Object target
    ) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            // Each of the four options is compared by equality against its singleton state, so at
            // most one can match. For example, CardSelectedState selects cardOption and feeds true
            // to both cardContainer and cardDetails, while idle, billet and pix all get false. A
            // state equal to none of the four leaves every option deselected, and a null state
            // changes nothing.
            case 0:
                PaymentActivity paymentActivity = (PaymentActivity) target;
                PaymentViewModel2.PaymentState paymentState = (PaymentViewModel2.PaymentState) obj;
                int i = PaymentActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(paymentActivity, "this$0");
                if (paymentState != null) {
                    boolean areEqual = Intrinsics.areEqual(paymentState, PaymentViewModel2.PaymentState.IdleState.INSTANCE);
                    PaymentBinding viewBinding = paymentActivity.binding;
                    if (viewBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Each option's selected flag and its container's visibility come from the
                    // same comparison, so the two cannot disagree.
                    viewBinding.idleOption.setSelected(areEqual);
                    PaymentBinding viewBinding2 = paymentActivity.binding;
                    if (viewBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    int visibility = androidx.navigation.w_2.F(areEqual, false);
                    viewBinding2.idleContainer.setVisibility(visibility);

                    boolean areEqual2 = Intrinsics.areEqual(paymentState, PaymentViewModel2.PaymentState.BilletSelectedState.INSTANCE);
                    PaymentBinding viewBinding3 = paymentActivity.binding;
                    if (viewBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    viewBinding3.billetOption.setSelected(areEqual2);
                    PaymentBinding viewBinding4 = paymentActivity.binding;
                    if (viewBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    int visibility2 = androidx.navigation.w_2.F(areEqual2, false);
                    viewBinding4.billetContainer.setVisibility(visibility2);

                    boolean areEqual3 = Intrinsics.areEqual(paymentState, PaymentViewModel2.PaymentState.CardSelectedState.INSTANCE);
                    PaymentBinding viewBinding5 = paymentActivity.binding;
                    if (viewBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    viewBinding5.cardOption.setSelected(areEqual3);
                    PaymentBinding viewBinding6 = paymentActivity.binding;
                    if (viewBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    int visibility3 = androidx.navigation.w_2.F(areEqual3, false);
                    viewBinding6.cardContainer.setVisibility(visibility3);
                    PaymentBinding viewBinding7 = paymentActivity.binding;
                    if (viewBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // cardDetails follows the card comparison; it is the only option with a second
                    // view tied to it.
                    int visibility4 = androidx.navigation.w_2.F(areEqual3, false);
                    viewBinding7.cardDetails.setVisibility(visibility4);

                    boolean areEqual4 = Intrinsics.areEqual(paymentState, PaymentViewModel2.PaymentState.PixSelectedState.INSTANCE);
                    PaymentBinding viewBinding8 = paymentActivity.binding;
                    if (viewBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    viewBinding8.pixOption.setSelected(areEqual4);
                    PaymentBinding viewBinding9 = paymentActivity.binding;
                    if (viewBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    int visibility5 = androidx.navigation.w_2.F(areEqual4, false);
                    viewBinding9.pixContainer.setVisibility(visibility5);
                }
                return;
            // Non-null text goes to showErrorMessage; null is ignored.
            case 1:
                ProductWriteReviewActivity productWriteReviewActivity = (ProductWriteReviewActivity) target;
                String str = (String) obj;
                int i2 = ProductWriteReviewActivity.NO_REQUEST;
                Intrinsics.checkNotNullParameter(productWriteReviewActivity, "this$0");
                if (str != null) {
                    productWriteReviewActivity.showErrorMessage(str);
                }
                return;
            // Unlike the other branches, this one does not skip null: checkNotNullExpressionValue
            // throws, so the source must emit true or false. The binding is checked before the
            // value.
            case 2:
                SearchFragment searchFragment = (SearchFragment) target;
                Boolean bool2 = (Boolean) obj;
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                SearchBinding2 searchBinding2 = searchFragment.binding;
                if (searchBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.checkNotNullExpressionValue(bool2, "loading");
                int visibility6 = androidx.navigation.w_2.F(bool2.booleanValue(), false);
                searchBinding2.progressBar.setVisibility(visibility6);
                return;
            // Non-null text goes to showWarning; null is ignored.
            default:
                UserWishlistFragment userWishlistFragment = (UserWishlistFragment) target;
                String str2 = (String) obj;
                int i5 = UserWishlistFragment.INITIAL_COUNT;
                Intrinsics.checkNotNullParameter(userWishlistFragment, "this$0");
                if (str2 != null) {
                    userWishlistFragment.showWarning(str2);
                    return;
                }
                return;
        }
    }
}
