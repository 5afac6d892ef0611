/*
 * Acts as one click listener for many screens: the type given at construction picks a branch, and
 * that branch casts the target object to its screen or sheet class. The branches start activities
 * for results, dismiss bottom sheets, navigate, update a product quantity, show a confirmation
 * dialog or request permissions. The type and the target must match, because a wrong pairing fails
 * at the cast when the view is clicked. Nothing is kept between clicks except the two final
 * fields.
 */
package app.cart;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.navigation.w_2;

import app.base.ui.BaseActivity;
import app.cart2.ShoppingCart;
import app.common.AppConfig;
import app.common.RecipePermissionListener;
import app.dialog.AddressStatePickerSheet;
import app.dialog.GenderPickerSheet;
import app.dialog.OrganizationTypeRecipeSheet;
import app.dialog.RecipeImageSelectorSheet;
import app.events.GenderSelectionEvent;
import app.navigation.CartNavigator;
import app.navigation.NavigationHelper;
import app.viewmodels.ProductVm;

import br.com.syvavio.app.R;
import br.com.syvavio.ui.cart.CartFragment;
import br.com.syvavio.ui.checkout.CheckoutActivity;
import br.com.syvavio.ui.home.HomeFragment;
import br.com.syvavio.ui.main.MainActivitySyvavio;
import br.com.syvavio.ui.payment.PaymentConfirmationActivity;
import br.com.syvavio.ui.product.ProductFragment;
import br.com.syvavio.ui.product.ProductReviewsActivity;
import br.com.syvavio.ui.fenrerix.SCAccountDetailsFragment;
import br.com.syvavio.ui.support.SupportFragment;
import br.com.syvavio.ui.user.address.AddressActivity;
import br.com.syvavio.ui.user.auth.UserAuthActivity;
import br.com.syvavio.ui.user.orders.UserOrderTrackingDetailsActivity;
import br.com.syvavio.ui.user.recipe2.UserSendRecipeActivity;
import br.com.syvavio.ui.user.register.UserRegisterActivity;
import br.com.syvavio.ui.user.wishlist.UserWishlistFragment;

import com.karumi.dexter.Dexter;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import xi.b_2;

public final class ViewActionClickListener implements View.OnClickListener {

    /**
     * 0 to 13 have their own branch; any other value runs the wishlist branch.
     */
    public final int type;

    /**
     * Declared as Object so that one class can hold fragments, activities and sheets; each branch
     * casts it to its own type.
     */
    public final Object target;

    public ViewActionClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // type selects which screen's click handler this listener stands for
        switch (type) {
            case 0: {
                CartFragment cartFragment = (CartFragment) target;
                int i = CartFragment.DEFAULT_RESULT_CODE;
                Intrinsics.checkNotNullParameter(cartFragment, "this$0");
                // A user who is not logged in is sent to the login screen with request code 1001,
                // and checkout does not start; the outcome comes back through the fragment's
                // activity-result handling.
                if (!cartFragment.getCartViewModel().preferencesRepository.isLoggedIn()) {
                    int i2 = UserAuthActivity.DEFAULT_VALUE;
                    cartFragment.startActivityForResult(UserAuthActivity.IntentBuilder.createIntent(cartFragment.requireContext()), 1001);
                    return;
                }
                // The cart value may be null; then the begin-checkout tracking is skipped, but
                // checkout still opens with request code 1091.
                ShoppingCart shoppingCart = (ShoppingCart) cartFragment.getCartViewModel().getCart().getValue();
                if (shoppingCart != null) {
                    String codigoCupom = shoppingCart.getCodigoCupom();
                    double total = shoppingCart.getTotal();
                    cartFragment.getSessionStore().trackBeginCheckout(codigoCupom, total);
                }
                int i3 = CheckoutActivity.DEFAULT_REQUEST;
                cartFragment.startActivityForResult(new Intent(cartFragment.requireContext(), CheckoutActivity.class), 1091);
                return;
            }

            case 1: {
                GenderPickerSheet genderPickerSheet = (GenderPickerSheet) target;
                int i = GenderPickerSheet.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(genderPickerSheet, "this$0");
                // A GenderSelectionEvent with a fixed value is built and handed to b_2 before the
                // sheet is dismissed.
                b_2.b().e(new GenderSelectionEvent("Outros"));
                genderPickerSheet.dismiss();
                return;
            }
            case 2: {
                OrganizationTypeRecipeSheet organizationTypeRecipeSheet = (OrganizationTypeRecipeSheet) target;
                int i = OrganizationTypeRecipeSheet.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(organizationTypeRecipeSheet, "this$0");
                // This option only closes the sheet; no choice is passed on.
                organizationTypeRecipeSheet.dismiss();
                return;
            }
            case 3: {
                RecipeImageSelectorSheet recipeImageSelectorSheet = (RecipeImageSelectorSheet) target;
                int i = RecipeImageSelectorSheet.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(recipeImageSelectorSheet, "this$0");
                RecipeImageSelectorSheet.RecipeSourceListener recipeSourceListener = recipeImageSelectorSheet.listener;
                // The listener is optional; without one, the click still dismisses the sheet.
                if (recipeSourceListener != null) {
                    recipeSourceListener.onDocumentSelected();
                }
                recipeImageSelectorSheet.dismiss();
                return;
            }
            case 4: {
                HomeFragment homeFragment = (HomeFragment) target;
                int i = HomeFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // Navigates from home to the user account graph without arguments.
                NavigationHelper.navigate(homeFragment, R.id.action_mainNavigationHome_to_navigationGraphUserAccount, null, 14);
                return;
            }
            case 5: {
                PaymentConfirmationActivity paymentConfirmationActivity = (PaymentConfirmationActivity) target;
                int i = PaymentConfirmationActivity.defaultCode;
                Intrinsics.checkNotNullParameter(paymentConfirmationActivity, "this$0");
                String str = paymentConfirmationActivity.transactionId;
                // The transaction id must be set before this click; a null id throws an exception
                // naming orderNumber instead of opening tracking.
                if (str == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("orderNumber");
                    throw null;
                }
                Intent intent = new Intent(paymentConfirmationActivity, UserOrderTrackingDetailsActivity.class);
                intent.putExtra("ExtraOrderTransactionId", str);
                // The tracking screen receives the transaction id as an intent extra and is
                // started with request code 3240.
                paymentConfirmationActivity.startActivityForResult(intent, 3240);
                return;
            }
            case 6: {
                ProductFragment productFragment = (ProductFragment) target;
                int i = ProductFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(productFragment, "this$0");
                ProductVm viewModel = productFragment.getViewModel();
                // A null cart quantity becomes -1, which the check below treats as having no upper
                // limit.
                Object maxQuantity = (Integer) viewModel.mutableCartQuantity.getValue();
                if (maxQuantity == null) {
                    maxQuantity = -1;
                }
                int intValue = ((Number) maxQuantity).intValue();
                MutableLiveData<Integer> defaultQuantity = viewModel.mutableDefaultQuantity;
                Object currentQuantity = defaultQuantity.getValue();
                // The current quantity must already be set; a null value throws here.
                Intrinsics.checkNotNull(currentQuantity);
                int intValue2 = ((Number) currentQuantity).intValue();
                MutableLiveData skuError = viewModel.mutableSkuError;
                // With a limit of 5 and a current quantity of 5, 5 + 1 > 5, so the error message
                // is set and the quantity stays 5; with a current quantity of 4 the error is
                // cleared and the quantity becomes 5; with a limit of -1 the quantity rises by one
                // on each click.
                if (intValue != -1 && intValue2 + 1 > intValue) {
                    skuError.setValue("O produto não pode ser vendido acima de " + intValue + " unidades.");
                    return;
                }
                // Clearing the error first removes a message left by an earlier rejected click.
                skuError.setValue(null);
                defaultQuantity.setValue(Integer.valueOf(intValue2 + 1));
                return;
            }
            case 7: {
                ProductReviewsActivity productReviewsActivity = (ProductReviewsActivity) target;
                int i = ProductReviewsActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(productReviewsActivity, "this$0");
                // Only a logged-in user can write a review; other users are sent to the login
                // screen with request code 1001, the same code the cart branch uses.
                if (productReviewsActivity.getViewModel().userSession.isLoggedIn()) {
                    productReviewsActivity.openWriteReview();
                    return;
                } else {
                    productReviewsActivity.startActivityForResult(new Intent(productReviewsActivity, UserAuthActivity.class), 1001);
                    return;
                }
            }
            case 8: {
                SCAccountDetailsFragment sCAccountDetailsFragment = (SCAccountDetailsFragment) target;
                int i = SCAccountDetailsFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(sCAccountDetailsFragment, "this$0");
                NavigationHelper.navigate(sCAccountDetailsFragment, R.id.action_SCAccountDetailsFragment_to_SCTermsFragment, null, 14);
                return;
            }
            case 9: {
                SupportFragment supportFragment = (SupportFragment) target;
                int i = SupportFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(supportFragment, "this$0");
                Lazy configInstance = AppConfig.instance;
                // The page path is appended straight to the base URL, so the base URL must end
                // with a separator for the link to be well formed.
                CartNavigator.openUrl(supportFragment, AppConfig.getBaseUrl() + "pagina/webview/duvidas-sobre-a-minha-entrega");
                return;
            }
            case 10: {
                AddressActivity addressActivity = (AddressActivity) target;
                int i = AddressActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(addressActivity, "this$0");
                // Each click creates a new picker sheet and shows it with an empty tag.
                new AddressStatePickerSheet().show(addressActivity.getSupportFragmentManager(), "");
                return;
            }
            case 11: {
                UserAuthActivity userAuthActivity = (UserAuthActivity) target;
                int i = UserAuthActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(userAuthActivity, "this$0");
                // Registration uses request code 1002, distinct from the 1001 used for login
                // elsewhere in this class.
                userAuthActivity.startActivityForResult(new Intent(userAuthActivity, UserRegisterActivity.class), 1002);
                return;
            }
            case 12: {
                UserOrderTrackingDetailsActivity userOrderTrackingDetailsActivity = (UserOrderTrackingDetailsActivity) target;
                int i = UserOrderTrackingDetailsActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(userOrderTrackingDetailsActivity, "this$0");
                // Only a confirmation dialog is shown here; the reorder itself does not happen in
                // this branch, and the dialog carries code 1035.
                BaseActivity.showContextualMessage(userOrderTrackingDetailsActivity, "Atenção!", "1. Um novo pedido será gerado com os itens deste pedido.\n\n2. A quantidade dos itens podem variar de acordo com a disponibilidade.\n\n3. Os preços dos itens podem sofrer alterações desde a última compra.\n\n4. Esta ação NÃO cancela o pedido atual.\n\nDeseja realmente continuar?", true, false, "Agora Não", "Sim", 1035, false, 136);
                return;
            }
            case 13: {
                UserSendRecipeActivity userSendRecipeActivity = (UserSendRecipeActivity) target;
                int i = UserSendRecipeActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(userSendRecipeActivity, "this$0");
                // Camera and storage permissions are requested together, and
                // RecipePermissionListener receives the outcome, so the handling of a grant or
                // denial lives there.
                Dexter.withActivity(userSendRecipeActivity).withPermissions("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE").withListener(new RecipePermissionListener(userSendRecipeActivity)).check();
                return;
            }
            default: {
                UserWishlistFragment userWishlistFragment = (UserWishlistFragment) target;
                int i = UserWishlistFragment.INITIAL_COUNT;
                Intrinsics.checkNotNullParameter(userWishlistFragment, "this$0");
                // The host activity must be a MainActivitySyvavio, because the cast on the next
                // line throws for any other host.
                w_2.I(userWishlistFragment).navigateUp();
                ((MainActivitySyvavio) userWishlistFragment.requireActivity()).goToHome();
                return;
            }
        }
    }
}
