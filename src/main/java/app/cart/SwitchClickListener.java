/*
 * Handles clicks for many unrelated screens through one View.OnClickListener: the integer kind
 * fixed at construction picks a switch branch, and target is cast to the type that branch expects.
 * Each branch null-checks target, then passes an event to EventBus.b().e, dismisses a dialog or
 * sheet, opens a URL or activity, navigates, or updates view and view-model state. Both fields are
 * final, so one listener instance always runs the same branch on the same object. Kinds 0 to 18
 * have their own branches, and any other value runs target as a no-argument function.
 */
package app.cart;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import app.bindings.AddressActivityBinding;
import app.bindings.CartFragmentBinding;
import app.bindings.SearchBinding2;
import app.bindings.SendRecipeBinding;
import app.catalog2.LeanCatalogSort;
import app.cart2.ShoppingCartItem;
import app.config.AppConfig;
import app.dialog.CardInstallmentPickerSheet;
import app.dialog.OrganizationTypeRecipeSheet;
import app.dialog.PrivacyDialogFragment;
import app.events.AddressEventMarkAsDefault;
import app.events.CartItemEventShowKit;
import app.events.OrgTypeRecipeSelectionEvent;
import app.ui.account.AddressListAdapter;
import app.user.UserAddress;
import app.util.CartNavigator;
import app.util.NavigationHelper;
import app.util.ViewExtensions;
import app.viewmodels.LinxFilterViewModel;
import app.viewmodels.UserAuthVerificationCodeVm;

import br.com.syvavio.app.R;
import br.com.syvavio.ui.cart.CartFragment;
import br.com.syvavio.ui.catalog.CatalogFragment;
import br.com.syvavio.ui.catalog.CatalogSortDialogFragment;
import br.com.syvavio.ui.filters.LinxFiltersActivity;
import br.com.syvavio.ui.home.HomeFragment;
import br.com.syvavio.ui.institutional.InstitutionalFragment;
import br.com.syvavio.ui.payment.PaymentConfirmationActivity;
import br.com.syvavio.ui.product.ProductFragment;
import br.com.syvavio.ui.product.ProductReviewsActivity;
import br.com.syvavio.ui.search.SearchFragment;
import br.com.syvavio.ui.fenrerix.SCLandingPageActivity;
import br.com.syvavio.ui.fenrerix.SCTermsSignUpActivity;
import br.com.syvavio.ui.support.SupportFragment;
import br.com.syvavio.ui.user.address.AddressActivity;
import br.com.syvavio.ui.user.auth.UserAuthActivity;
import br.com.syvavio.ui.user.auth.UserAuthVerificationCodeActivity;
import br.com.syvavio.ui.user.recipe2.UserSendRecipeActivity;

import catalog.model.CatalogSort;

import com.maxkeppeler.sheets.core.views.SheetButtonContainer;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import xi.EventBus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Shared click listener; {@code kind} selects the action and {@code target} carries the object it acts on.
 */
public final class SwitchClickListener implements View.OnClickListener {
    /**
     * Branch selector read on every click; values 0 to 18 map to fixed actions, and every other
     * value falls to the default that invokes target as a Function0.
     */
    public final int kind;

    /**
     * Object the selected branch acts on; its runtime type must match the branch for kind, or the
     * cast in onClick throws ClassCastException at click time, not at construction.
     */
    public final Object target;

    /**
     * Stores the pair without checking it, so a mismatched kind and target only fails when the
     * view is clicked.
     */
    public SwitchClickListener(int kind, Object target) {
        this.kind =  kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        int kind = this.kind;
        Object target = this.target;
        // Every branch first casts target and passes it to Intrinsics.checkNotNullParameter, which
        // throws when target is null, before doing its work.
        switch (kind) {
            case 0: {
                // Wraps the cart item in a CartItemEventShowKit and hands it to EventBus.b().e;
                // nothing else changes on this click.
                ShoppingCartItem shoppingCartItem = (ShoppingCartItem) target;
                Intrinsics.checkNotNullParameter(shoppingCartItem, "$data");
                EventBus.b().e(new CartItemEventShowKit(shoppingCartItem));
                return;
            }
            case 1: {
                CartFragmentBinding cartFragmentBinding = (CartFragmentBinding) target;
                int defaultResultCode = CartFragment.DEFAULT_RESULT_CODE;
                Intrinsics.checkNotNullParameter(cartFragmentBinding, "$this_apply");
                // Focus comes first so inputField is the focused view when the keyboard is shown;
                // the cursor then moves to the end so typing continues after any existing text.
                EditText editText = cartFragmentBinding.inputField;
                editText.requestFocus();
                ViewExtensions.showKeyboard(editText);
                ViewExtensions.moveCursorToEnd(editText);
                return;
            }
            case 2: {
                CatalogFragment catalogFragment = (CatalogFragment) target;
                int defaultIndex = CatalogFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(catalogFragment, "this$0");
                // The Linx flag picks between two sort sources with different bundle keys and
                // defaults; collection starts as ef.s_2.t and is replaced only by a non-null list
                // from the view model.
                boolean l = catalogFragment.getViewModel().isLinxEnabled();
                Collection collection = ef.s_2.t;
                if (l) {
                    Collection catalogSorts = (List<CatalogSort>) catalogFragment.getViewModel().linxSortSettings.getValue();
                    if (catalogSorts != null) {
                        collection = catalogSorts;
                    }
                    // An empty list, whether it came from the view model or the starting value,
                    // opens no dialog at all.
                    if (collection.isEmpty()) {
                        return;
                    }
                    CatalogSort catalogSort = catalogFragment.getViewModel().linxSortSelected.getValue();
                    String selected;
                    // A missing selection and a selection with a null name both fall back to
                    // "relevance", so the dialog always receives a non-null selected value.
                    if (catalogSort == null || (selected = catalogSort.getName()) == null) {
                        selected = "relevance";
                    }
                    CatalogSortDialogFragment catalogSortDialogFragment = new CatalogSortDialogFragment();
                    Bundle bundleOf = new Bundle();
                    // The list is cast to ArrayList so it can be stored with putSerializable under
                    // ExtraLinxSortSettingsData.
                    ArrayList arrayList = (ArrayList) collection;
                    bundleOf.putSerializable("ExtraLinxSortSettingsData", arrayList);
                    bundleOf.putString("ExtraLinxSortSelected", selected);
                    catalogSortDialogFragment.setArguments(bundleOf);
                    // Shown through the child fragment manager so the dialog belongs to
                    // catalogFragment, under the tag CatalogSortDialogFragment.
                    catalogSortDialogFragment.show(catalogFragment.getChildFragmentManager(), "CatalogSortDialogFragment");
                    return;
                }
                // The non-Linx path mirrors the Linx one but reads leanSortSettings and
                // leanSortSelected and uses the Lean bundle keys.
                Collection leanCatalogSorts = (List<LeanCatalogSort>) catalogFragment.getViewModel().leanSortSettings.getValue();
                if (leanCatalogSorts != null) {
                    collection = leanCatalogSorts;
                }
                if (collection.isEmpty()) {
                    return;
                }
                LeanCatalogSort leanCatalogSort = catalogFragment.getViewModel().leanSortSelected.getValue();
                String selected;
                // Here the fallback is "maisvendido" and the selected value comes from getValue(),
                // not getName(); for example, a null leanSortSelected sends "maisvendido" under
                // ExtraLeamSortSelected.
                if (leanCatalogSort == null || (selected = leanCatalogSort.getValue()) == null) {
                    selected = "maisvendido";
                }
                CatalogSortDialogFragment catalogSortDialogFragment = new CatalogSortDialogFragment();
                Bundle bundleOf = new Bundle();
                ArrayList arrayList = (ArrayList) collection;
                bundleOf.putSerializable("ExtraLeanSortSettingsData", arrayList);
                bundleOf.putString("ExtraLeamSortSelected", selected);
                catalogSortDialogFragment.setArguments(bundleOf);
                catalogSortDialogFragment.show(catalogFragment.getChildFragmentManager(), "CatalogSortDialogFragment");
                return;
            }
            case 3: {
                CardInstallmentPickerSheet cardInstallmentPickerSheet = (CardInstallmentPickerSheet) target;
                int defaultCode = CardInstallmentPickerSheet.CLASS_INIT;
                Intrinsics.checkNotNullParameter(cardInstallmentPickerSheet, "this$0");
                // Only closes the installment sheet; this button reports no choice.
                cardInstallmentPickerSheet.dismiss();
                return;
            }
            case 4: {
                PrivacyDialogFragment privacyDialogFragment = (PrivacyDialogFragment) target;
                int defaultFlags = PrivacyDialogFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(privacyDialogFragment, "this$0");
                privacyDialogFragment.dismiss();
                return;
            }
            case 5: {
                OrganizationTypeRecipeSheet organizationTypeRecipeSheet = (OrganizationTypeRecipeSheet) target;
                int defaultFlags = OrganizationTypeRecipeSheet.CLASS_INIT;
                Intrinsics.checkNotNullParameter(organizationTypeRecipeSheet, "this$0");
                // The event goes out before dismiss, carrying the fixed organization type "CRM",
                // so the selection is sent even though the sheet closes right after.
                EventBus.b().e(new OrgTypeRecipeSelectionEvent("CRM"));
                organizationTypeRecipeSheet.dismiss();
                return;
            }
            case 6: {
                LinxFiltersActivity linxFiltersActivity = (LinxFiltersActivity) target;
                int defaultCode = LinxFiltersActivity.FILTERS_DATA_REQUEST;
                Intrinsics.checkNotNullParameter(linxFiltersActivity, "this$0");
                LinxFilterViewModel viewModel = linxFiltersActivity.getViewModel();
                // Reads the current sort key; when it is null the click does nothing, otherwise
                // toggleLinxFilter receives the view model and that key.
                String str = viewModel.mutableSortKey.getValue();
                if (str != null) {
                    LinxFilterViewModel.toggleLinxFilter(viewModel, str);
                }
                return;
            }
            case 7: {
                HomeFragment homeFragment = (HomeFragment) target;
                int defaultValue = HomeFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // Moves from home to the user account graph by its action id, passing no
                // arguments.
                NavigationHelper.navigate(homeFragment, R.id.action_mainNavigationHome_to_navigationGraphUserAccount, null, 14);
                return;
            }
            case 8: {
                InstitutionalFragment institutionalFragment = (InstitutionalFragment) target;
                int defaultValue = InstitutionalFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(institutionalFragment, "this$0");
                // The AppConfig.instance value is not used further; the URL is the base URL
                // followed directly by the page path, with no separator added.
                kotlin.Lazy appConfig = AppConfig.instance;
                CartNavigator.openUrl(institutionalFragment, AppConfig.getBaseUrl() + "pagina/webview/quem-somos");
                return;
            }
            case 9: {
                PaymentConfirmationActivity paymentConfirmationActivity = (PaymentConfirmationActivity) target;
                int defaultCode = PaymentConfirmationActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(paymentConfirmationActivity, "this$0");
                // Leaves the confirmation screen by calling goToSplash on the activity.
                paymentConfirmationActivity.goToSplash();
                return;
            }
            case 10: {
                ProductFragment productFragment = (ProductFragment) target;
                int defaultIndex = ProductFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(productFragment, "this$0");
                String str = productFragment.productUrl;
                // Appends the webview=content query to the product's stored URL before opening it.
                CartNavigator.openUrl(productFragment, str + "?webview=content");
                return;
            }
            case 11: {
                ProductReviewsActivity productReviewsActivity = (ProductReviewsActivity) target;
                int defaultZero = ProductReviewsActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(productReviewsActivity, "this$0");
                // Logged-in users go straight to the review form; others are sent to
                // UserAuthActivity with request code 1001, so the outcome comes back through
                // onActivityResult with that code.
                if (productReviewsActivity.getViewModel().userSession.isLoggedIn()) {
                    productReviewsActivity.openWriteReview();
                    return;
                } else {
                    productReviewsActivity.startActivityForResult(new Intent(productReviewsActivity, UserAuthActivity.class), 1001);
                    return;
                }
            }
            case 12: {
                SearchFragment searchFragment = (SearchFragment) target;
                int zeroValue = SearchFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                SearchBinding2 searchBinding = searchFragment.binding;
                if (searchBinding == null) {
                    // A null binding makes throwUninitializedPropertyAccessException throw with
                    // the name binding, so the following throw null is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CharSequence query = searchBinding.searchInput.getText();
                // Queries that are null, empty or shorter than three characters are ignored; for
                // example, "ab" (length 2) returns, while "sofa" (length 4) navigates with "sofa".
                if ((query == null || query.length() == 0 ? 1 : 0) != 0 || query.length() < 3) {
                    return;
                } else {
                    searchFragment.navigateToCatalog(query.toString());
                    return;
                }
            }
            case 13: {
                SCLandingPageActivity sCLandingPageActivity = (SCLandingPageActivity) target;
                int defaultValue = SCLandingPageActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(sCLandingPageActivity, "this$0");
                // Opens the terms sign-up screen with request code 9423, so its result returns to
                // this activity under that code.
                sCLandingPageActivity.startActivityForResult(new Intent(sCLandingPageActivity, (Class<?>) SCTermsSignUpActivity.class), 9423);
                return;
            }
            case 14: {
                SupportFragment supportFragment = (SupportFragment) target;
                int defaultFlag = SupportFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(supportFragment, "this$0");
                kotlin.Lazy appConfig = AppConfig.instance;
                // Same base-URL concatenation as the institutional page, here for the
                // free-shipping page.
                CartNavigator.openUrl(supportFragment, AppConfig.getBaseUrl() + "pagina/webview/sobre-frete-gratis");
                return;
            }
            case 15: {
                UserAddress userAddress = (UserAddress) target;
                int viewType = AddressListAdapter.AddressViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(userAddress, "$data");
                // Asks for this address to become the default by handing an
                // AddressEventMarkAsDefault to EventBus.b().e; the click changes no other state.
                EventBus.b().e(new AddressEventMarkAsDefault(userAddress));
                return;
            }
            case 16: {
                AddressActivityBinding addressActivityBinding = (AddressActivityBinding) target;
                int defaultId = AddressActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(addressActivityBinding, "$this_apply");
                // The new state is the inverse of the clicked view's state, but it is written to
                // toggleView; for example, clicking a view that is not selected sets toggleView
                // selected.
                boolean selected = !v.isSelected();
                addressActivityBinding.toggleView.setSelected(selected);
                return;
            }
            case 17: {
                UserAuthVerificationCodeActivity userAuthVerificationCodeActivity = (UserAuthVerificationCodeActivity) target;
                int defaultInt = UserAuthVerificationCodeActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(userAuthVerificationCodeActivity, "this$0");
                UserAuthVerificationCodeVm viewModel = userAuthVerificationCodeActivity.getViewModel();
                // getClass() throws NullPointerException if getViewModel() returned null, before
                // requestCode runs.
                viewModel.getClass();
                // Requests a new verification code in the view model's coroutine scope
                viewModel.requestCode();
                return;
            }
            case 18: {
                UserSendRecipeActivity userSendRecipeActivity = (UserSendRecipeActivity) target;
                int defaultInt = UserSendRecipeActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(userSendRecipeActivity, "this$0");
                SendRecipeBinding sendRecipeBinding = userSendRecipeActivity.binding;
                if (sendRecipeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Clears the stored image path with an empty string, then resets the layout: 8 is
                // View.GONE and 0 is View.VISIBLE, so the filled layout hides and the empty one
                // shows.
                userSendRecipeActivity.getViewModel().updateImagePath("");
                sendRecipeBinding.filledLayout.setVisibility(8);
                sendRecipeBinding.emptyLayout.setVisibility(0);
                ImageView imageView = sendRecipeBinding.recipeImage;
                // The image returns to the placeholder at 10% opacity and loses its click
                // listener, then is hidden together with the delete button.
                imageView.setAlpha(0.1f);
                imageView.setImageResource(R.drawable.ic_recipe_image_container);
                imageView.setOnClickListener(null);
                imageView.setVisibility(8);
                sendRecipeBinding.deleteButton.setVisibility(8);
                return;
            }
            default: {
                // Every kind outside 0 to 18, including negative ones, runs target as a Function0;
                // a target of another type throws ClassCastException here.
                Function0 function0 = (Function0) target;
                Intrinsics.checkNotNullParameter(function0, "$btnListener");
                function0.invoke();
                return;
            }
        }
    }
}
