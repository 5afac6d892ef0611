/*
 * Single click listener shared by many screens: kind chooses the action and target is the object
 * that action works on, cast to the type that case expects. Kinds 0 to 16 each handle one button,
 * such as sort confirmation, dialog cancel, filter reset, camera permission, payment card
 * selection or wish removal. Any other kind treats target as a kotlin Function0 and invokes it. A
 * target whose type does not match its kind throws ClassCastException in the cast, and a null
 * target fails the non-null check that each case runs first.
 */
package app.catalog;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import favorites.WishlistAdapter;
import app.config.AppConfig;
import app.dialog.ActionMessageDialog;
import app.dialog.AddressStatePickerSheet;
import app.dialog.GenderPickerSheet;
import app.dialog.OrganizationTypeRecipeSheet;
import app.dialog.RecipeImageSelectorSheet;
import app.events.WishEventRemove;
import app.filters.list.LeanCategoryAdapter;
import app.home.HomePermissionListener;
import app.register.fragments.RegisterAddressFragment;
import app.ui.account.UserAccountFragment;
import app.utils.CartNavigator;
import app.utils.ViewExtensions;
import app.viewmodels.AccountCodeCheckContinuation;
import app.viewmodels.PaymentViewModel2;
import app.viewmodels.UserSettingsViewModel;
import app.wishlist.WishProduct;
import br.com.syvavio.ui.catalog.CatalogSortDialogFragment;
import br.com.syvavio.ui.checkout.CheckoutChangeAddressActivity;
import br.com.syvavio.ui.filters.LeanCategoryFiltersActivity;
import br.com.syvavio.ui.filters.LeanCustomFiltersActivity;
import br.com.syvavio.ui.home.HomeFragment;
import br.com.syvavio.ui.institutional.InstitutionalFragment;
import br.com.syvavio.ui.payment.PaymentActivity;
import br.com.syvavio.ui.payment.PaymentConfirmationActivity;
import br.com.syvavio.ui.user.address.AddressActivity;
import br.com.syvavio.ui.user.auth.UserAuthActivity;
import br.com.syvavio.ui.user.password2.UserPasswordLostActivity2;
import br.com.syvavio.ui.user.recipe2.UserSendRecipeActivity;

import catalog.model.CatalogSort;

import com.karumi.dexter.Dexter;

import ei.g0_2;

import kotlin.jvm.internal.Intrinsics;

import xi.EventBus;

import java.util.ArrayList;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Values 0 to 16 pick a fixed case below; every other value falls to the default branch.
     */
    public final int kind;
    /**
     * Must be an instance of the class the chosen case casts to.
     */
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                CatalogSortDialogFragment sortDialog = (CatalogSortDialogFragment) obj;
                int defaultArgumentIndex = CatalogSortDialogFragment.DEFAULT_ARGUMENT_INDEX;
                Intrinsics.checkNotNullParameter(sortDialog, "this$0");
                // With no listener the sort is not reported, but the dialog is still dismissed.
                // With a listener, selectedLinxSort must be non-null.
                CatalogSortDialogFragment.OnSortSelectedListener onSortSelectedListener = sortDialog.listener;
                if (onSortSelectedListener != null) {
                    CatalogSort catalogSort = sortDialog.selectedLinxSort;
                    Intrinsics.checkNotNull(catalogSort);
                    onSortSelectedListener.onLinxSortSelected(catalogSort);
                }
                sortDialog.dismiss();
                return;
            case 1:
                CheckoutChangeAddressActivity checkoutChangeAddressActivity = (CheckoutChangeAddressActivity) obj;
                int checkoutDefaultId = CheckoutChangeAddressActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(checkoutChangeAddressActivity, "this$0");
                // Opens the address screen in new-address mode with both update flags off. The
                // result comes back to the checkout screen's onActivityResult with request code
                // 2002.
                Intent intent = new Intent(checkoutChangeAddressActivity, AddressActivity.class);
                intent.putExtra("ExtraNewAddress", true);
                intent.putExtra("ExtraUpdateAddress", false);
                intent.putExtra("ExtraUpdateCheckoutAddress", false);
                checkoutChangeAddressActivity.startActivityForResult(intent, 2002);
                return;
            case 2:
                ActionMessageDialog actionMessageDialog = (ActionMessageDialog) obj;
                int messageDefaultCode = ActionMessageDialog.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(actionMessageDialog, "this$0");
                // Records that cancel, not OK, closed the dialog. The flags change even when
                // getDialog() returns null and nothing is dismissed.
                actionMessageDialog.okClicked = false;
                actionMessageDialog.cancelClicked = true;
                Dialog dialog = actionMessageDialog.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            case 3:
                GenderPickerSheet genderPickerSheet = (GenderPickerSheet) obj;
                int genderDefaultFlags = GenderPickerSheet.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(genderPickerSheet, "this$0");
                genderPickerSheet.dismiss();
                return;
            case 4:
                RecipeImageSelectorSheet recipeImageSelectorSheet = (RecipeImageSelectorSheet) obj;
                int recipeDefaultFlags = RecipeImageSelectorSheet.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(recipeImageSelectorSheet, "this$0");
                recipeImageSelectorSheet.dismiss();
                return;
            case 5:
                LeanCategoryFiltersActivity leanCategoryFiltersActivity = (LeanCategoryFiltersActivity) obj;
                int categoryDefaultId = LeanCategoryFiltersActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(leanCategoryFiltersActivity, "this$0");
                LeanCategoryAdapter leanCategoryAdapter = leanCategoryFiltersActivity.filterAdapter;
                if (leanCategoryAdapter != null) {
                    // An index of -1 clears the highlighted category, and notifyDataSetChanged
                    // redraws every row. The view model's selected category is then cleared to
                    // null as well.
                    leanCategoryAdapter.selectedIndex = -1;
                    leanCategoryAdapter.notifyDataSetChanged();
                }
                leanCategoryFiltersActivity.getViewModel().selectedCategory.setValue(null);
                return;
            case 6:
                LeanCustomFiltersActivity leanCustomFiltersActivity = (LeanCustomFiltersActivity) obj;
                int filtersDataRequest = LeanCustomFiltersActivity.FILTERS_DATA_REQUEST;
                Intrinsics.checkNotNullParameter(leanCustomFiltersActivity, "this$0");
                ArrayList<Integer> selected = leanCustomFiltersActivity.getViewModel().getSelectedIdsLiveData().getValue();
                // A null id list becomes an empty list, so the result extra is always a list.
                // setResult(-1) is Activity.RESULT_OK.
                if (selected == null) {
                    selected = new ArrayList<>();
                }
                ArrayList<Integer> arrayList = selected;
                Intent intent2 = new Intent();
                intent2.putExtra("ExtraFiltersRemoveLinkExists", arrayList);
                Object unit = kotlin.Unit.INSTANCE;
                leanCustomFiltersActivity.setResult(-1, intent2);
                leanCustomFiltersActivity.finish();
                return;
            case 7:
                HomeFragment homeFragment = (HomeFragment) obj;
                int homeDefaultValue = HomeFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // The keyboard is hidden before the camera permission check, and
                // HomePermissionListener receives the outcome of that check.
                ViewExtensions.hideKeyboard(it);
                Dexter.withActivity(homeFragment.requireActivity()).withPermission("android.permission.CAMERA").withListener(new HomePermissionListener(homeFragment)).check();
                return;
            case 8:
                InstitutionalFragment institutionalFragment = (InstitutionalFragment) obj;
                int institutionalDefaultValue = InstitutionalFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(institutionalFragment, "this$0");
                CartNavigator.navigate(institutionalFragment, AppConfig.getDestination());
                return;
            case 9:
                PaymentActivity paymentActivity = (PaymentActivity) obj;
                int paymentDefaultState = PaymentActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(paymentActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(it, "it");
                ViewExtensions.hideKeyboard(it);
                // The card-selected state is set before refreshSummary runs.
                paymentActivity.getViewModel().setPaymentState(PaymentViewModel2.PaymentState.CardSelectedState.INSTANCE);
                paymentActivity.getViewModel().refreshSummary();
                return;
            case 10:
                PaymentConfirmationActivity paymentConfirmationActivity = (PaymentConfirmationActivity) obj;
                int confirmationDefaultCode = PaymentConfirmationActivity.defaultCode;
                Intrinsics.checkNotNullParameter(paymentConfirmationActivity, "this$0");
                paymentConfirmationActivity.goToSplash();
                return;
            case 11:
                UserAccountFragment userAccountFragment = (UserAccountFragment) obj;
                int accountInitialState = UserAccountFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(userAccountFragment, "this$0");
                // The flag is already true before AccountCodeCheckContinuation is handed to the
                // view model's background work.
                userAccountFragment.awaitingResult = true;
                UserSettingsViewModel viewModel = userAccountFragment.getViewModel();
                viewModel.getClass();
                androidx.navigation.w_2.W(da.a_2.N(viewModel), g0_2.b, new AccountCodeCheckContinuation(viewModel, null), 2);
                return;
            case 12:
                UserAuthActivity userAuthActivity = (UserAuthActivity) obj;
                int authDefaultValue = UserAuthActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(userAuthActivity, "this$0");
                // Result code 0 is Activity.RESULT_CANCELED, so the caller sees the auth screen as
                // cancelled.
                userAuthActivity.setResult(0);
                userAuthActivity.finish();
                return;
            case 13:
                UserPasswordLostActivity2 userPasswordLostActivity2 = (UserPasswordLostActivity2) obj;
                int passwordDefaultCode = UserPasswordLostActivity2.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(userPasswordLostActivity2, "this$0");
                // hasSubmitted is set before submitUsername is called.
                userPasswordLostActivity2.hasSubmitted = true;
                userPasswordLostActivity2.submitUsername();
                return;
            case 14:
                UserSendRecipeActivity userSendRecipeActivity = (UserSendRecipeActivity) obj;
                int recipeDefaultInt = UserSendRecipeActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(userSendRecipeActivity, "this$0");
                // The string is the fragment tag the sheet is shown under.
                new OrganizationTypeRecipeSheet().show(userSendRecipeActivity.getSupportFragmentManager(), "OrganizationTypeRecipeBottomSheetFragment");
                return;
            case 15:
                RegisterAddressFragment registerAddressFragment = (RegisterAddressFragment) obj;
                int registerDefaultFlags = RegisterAddressFragment.defaultFlags;
                Intrinsics.checkNotNullParameter(registerAddressFragment, "this$0");
                // The sheet is shown in the child fragment manager with an empty tag.
                new AddressStatePickerSheet().show(registerAddressFragment.getChildFragmentManager(), "");
                return;
            case 16:
                WishProduct wishProduct = (WishProduct) obj;
                int wishDefaultValue = WishlistAdapter.QuantityLimits.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(wishProduct, "$data");
                // Posts a WishEventRemove that carries the product through the bus returned by
                // EventBus.b(). The handler itself removes nothing.
                EventBus.b().e(new WishEventRemove(wishProduct));
                return;
            default:
                // Fallback for every unlisted kind: target must be a Function0, and its result is
                // ignored.
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) obj;
                Intrinsics.checkNotNullParameter(function0, "$listener");
                function0.invoke();
                return;
        }
    }

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
