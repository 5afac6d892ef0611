/*
 * A single View.OnClickListener is shared by many screens: the int kind picks a branch, and target
 * is cast to the screen, dialog or item that branch expects before it is acted on. Kinds 0 through
 * 12 each handle one screen's button, such as finishing a scanner, confirming a sort, closing a
 * dialog, returning a filter result, opening a web page, starting Pix payment or toggling a
 * wishlist entry. Any other kind treats target as a wishlist product. Only the constructor call
 * pairs kind with a target type, so a mismatch shows up as a ClassCastException at click time.
 */
package ui.actions;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.w_2;

import br.com.syvavio.ui.barcode.BarcodeProductScanActivity;
import br.com.syvavio.ui.catalog.CatalogSortDialogFragment;
import br.com.syvavio.ui.filters.LeanCategoryFiltersActivity;
import br.com.syvavio.ui.institutional.InstitutionalFragment;
import br.com.syvavio.ui.payment.PaymentActivity;
import br.com.syvavio.ui.product.ProductFragment;
import br.com.syvavio.ui.support.SupportFragment;
import br.com.syvavio.ui.user.auth.UserAuthActivity;
import br.com.syvavio.ui.user.recipe2.UserSendRecipeActivity;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.dialog.ActionMessageDialog;
import app.dialog.AddressStatePickerSheet;
import app.dialog.GenderPickerSheet;
import app.dialog.RecipeImageSelectorSheet;
import app.events.GenderSelectionEvent;
import app.events.WishEventBuy;
import app.base.ui.BaseFragment;
import app.catalog2.LeanCatalogSort;
import app.category.LeanCategory;
import app.request.OrderFinishRequest;
import app.service.SessionStore;
import app.ui.account.UserAccountFragment;
import app.user.User;
import app.util.CartNavigator;
import app.util.ViewExtensions;
import app.viewmodels.AddWishlistCoroutine;
import app.viewmodels.PaymentViewModel2;
import app.viewmodels.ProductVm;
import app.viewmodels.RemoveFromWishlistContinuation;
import app.wishlist.WishProduct;
import config.AppConfig;
import payment.PaymentMethodPix;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import xi.b_2;

/* Click listener that dispatches on kind to the screen or item captured in target. */
public final class ClickHandler implements View.OnClickListener {
    /**
     * Branch selector read on every click; values 0 to 12 have their own branches and every other
     * value falls to the default.
     */
    public final int kind;
    /**
     * Object the chosen branch casts and acts on. Its required type depends on kind, and every
     * branch rejects null through a not-null check before use.
     */
    public final Object target;

    /**
     * Neither argument is checked here, so a wrong kind and target pairing only fails when the
     * view is clicked.
     */
    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.kind) {
            // Kind 0 just closes the barcode scan activity.
            case 0: {
                Activity activity = (BarcodeProductScanActivity) obj;
                int marker = BarcodeProductScanActivity.COMPANION_MARKER;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            case 1: {
                CatalogSortDialogFragment fragment = (CatalogSortDialogFragment) obj;
                int marker = CatalogSortDialogFragment.COMPANION_MARKER;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The listener is optional. When present, selectedLeanSort must already be set or
                // checkNotNull throws. The fragment is dismissed whether or not a listener exists.
                CatalogSortDialogFragment.OnSortSelectedListener listener = fragment.listener;
                if (listener != null) {
                    LeanCatalogSort selectedSort = fragment.selectedLeanSort;
                    Intrinsics.checkNotNull(selectedSort);
                    listener.onLeanSortSelected(selectedSort);
                }
                fragment.dismiss();
                return;
            }
            case 2: {
                ActionMessageDialog messageDialog = (ActionMessageDialog) obj;
                int marker = ActionMessageDialog.COMPANION_MARKER;
                Intrinsics.checkNotNullParameter(messageDialog, "this$0");
                // Both flags are set before dismissing, so they already read confirmed and not
                // cancelled when the dialog goes away. If no dialog is showing, only the flags
                // change.
                messageDialog.setActionConfirmed(true);
                messageDialog.setActionCancelled(false);
                Dialog dialog = messageDialog.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
            case 3: {
                BottomSheetDialogFragment sheet = (GenderPickerSheet) obj;
                int marker = GenderPickerSheet.COMPANION_MARKER;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                // This button always reports the fixed gender value Masculino, then closes the
                // sheet.
                b_2.b().e(new GenderSelectionEvent("Masculino"));
                sheet.dismiss();
                return;
            }
            case 4: {
                RecipeImageSelectorSheet sheet = (RecipeImageSelectorSheet) obj;
                int marker = RecipeImageSelectorSheet.COMPANION_MARKER;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                // Kind 4 is the camera choice; the sheet closes even when no listener is attached.
                RecipeImageSelectorSheet.RecipeSourceListener listener = sheet.listener;
                if (listener != null) {
                    listener.onCameraSelected();
                }
                sheet.dismiss();
                return;
            }
            case 5: {
                LeanCategoryFiltersActivity activity = (LeanCategoryFiltersActivity) obj;
                int marker = LeanCategoryFiltersActivity.COMPANION_MARKER;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // There are three outcomes. A selected category with a deep link returns RESULT_OK
                // (-1) carrying that link's path query parameter: path=abc gives abc, and a
                // missing path gives null. A selected category without a link sets no result here.
                // No selection returns RESULT_CANCELED (0). The activity finishes in every case.
                LeanCategory category = activity.getViewModel().selectedCategory.getValue();
                if (category != null) {
                    String link = category.getDeepLink();
                    if (link != null) {
                        Uri uri = Uri.parse(link);
                        Intrinsics.checkNotNullExpressionValue(uri, "parse(this)");
                        Intent intent = new Intent();
                        intent.putExtra("ExtraFilterSelectedLinkData", uri.getQueryParameter("path"));
                        kotlin.Unit unit = Unit.INSTANCE;
                        activity.setResult(-1, intent);
                    }
                } else {
                    activity.setResult(0);
                }
                activity.finish();
                return;
            }
            case 6: {
                InstitutionalFragment fragment = (InstitutionalFragment) obj;
                int marker = InstitutionalFragment.COMPANION_MARKER;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.Lazy lazyInstance = AppConfig.lazyInstance;
                // Kind 6 opens the partners web page by appending a fixed path to the configured
                // base URL.
                CartNavigator.openUrl(fragment, AppConfig.getBaseUrl() + "pagina/webview/parceiros");
                return;
            }
            case 7: {
                PaymentActivity activity = (PaymentActivity) obj;
                int marker = PaymentActivity.COMPANION_MARKER;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                // The keyboard is hidden and the state set to Pix before the request is built, so
                // the UI switches state before the request is published.
                ViewExtensions.hideKeyboard(view);
                activity.getViewModel().setPaymentState(PaymentViewModel2.PaymentState.PixSelectedState.INSTANCE);
                PaymentViewModel2 viewModel = activity.getViewModel();
                String token = viewModel.preferencesRepository.getToken();
                // cardOption must hold a PaymentMethodPix. A null value fails checkNotNull and any
                // other type fails the cast, in both cases after the state has already switched to
                // Pix.
                Object value = viewModel.cardOption.getValue();
                Intrinsics.checkNotNull(value);
                PaymentMethodPix paymentMethod = (PaymentMethodPix) value;
                MutableLiveData<OrderFinishRequest> finishRequest = viewModel.cartSummary;
                String paymentMethodId = paymentMethod.getNome();
                // The request carries the stored token and the method's name. setValue delivers it
                // synchronously and needs the main thread, which click callbacks run on.
                finishRequest.setValue(new OrderFinishRequest(null, token, paymentMethodId, 1));
                return;
            }
            case 8: {
                ProductFragment fragment = (ProductFragment) obj;
                int marker = ProductFragment.COMPANION_MARKER;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The view model's login state decides between changing the wishlist and sending
                // the user to sign in first.
                if (fragment.getViewModel().isLoggedIn()) {
                    // The clicked view's selected state chooses the direction: selected means
                    // remove, unselected means add.
                    if (view.isSelected()) {
                        ProductVm viewModel = fragment.getViewModel();
                        Integer productId = viewModel.productId.getValue();
                        if (productId != null) {
                            // loading is posted before the removal coroutine is handed to w_2.W,
                            // so the flag is raised before the work starts.
                            viewModel.loading.postValue(Boolean.TRUE);
                            w_2.W(da.a_2.N(viewModel), null, new RemoveFromWishlistContinuation(viewModel, productId, null), 3);
                        } else {
                            // Without a product id, no coroutine starts and loading stays
                            // unchanged; only a message with the product label is passed to
                            // ak.a_2.a.
                            String message = "ProductId (RemoveFromWish) NULL > " + (String) viewModel.productLabel.getValue();
                            Object[] args = new Object[0];
                            ak.a_2.a(message);
                            kotlin.Unit unit = Unit.INSTANCE;
                        }
                    } else {
                        ProductVm viewModel = fragment.getViewModel();
                        SessionStore session = viewModel.session;
                        User user = session.getUser();
                        // Adding needs a logged-in session, a user object and a numeric id: "42"
                        // parses to 42, while a null id or text such as "abc" makes the click do
                        // nothing.
                        if (session.isLoggedIn() && user != null) {
                            String userIdText = user.getId();
                            if (userIdText != null) {
                                Number number = StringsKt.toIntOrNull(userIdText);
                                if (number != null) {
                                    int userId = number.intValue();
                                    Integer productId = viewModel.productId.getValue();
                                    if (productId != null) {
                                        viewModel.loading.postValue(Boolean.TRUE);
                                        w_2.W(da.a_2.N(viewModel), null, new AddWishlistCoroutine(viewModel, userId, productId, null), 3);
                                    } else {
                                        String message = "ProductId (AddToWish) NULL > " + (String) viewModel.productLabel.getValue();
                                        Object[] args = new Object[0];
                                        ak.a_2.a(message);
                                        kotlin.Unit unit = Unit.INSTANCE;
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // When logged out, pendingAddToCart is set and the auth screen is started for
                    // request code 1001. No wishlist change is made in this call.
                    fragment.pendingAddToCart = true;
                    int authMarker = UserAuthActivity.COMPANION_MARKER;
                    fragment.startActivityForResult(UserAuthActivity.Companion.newIntent(fragment.requireContext()), 1001);
                }
                return;
            }
            case 9: {
                SupportFragment fragment = (SupportFragment) obj;
                int marker = SupportFragment.COMPANION_MARKER;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Kind 9 opens the configured support URL through the same helper as kind 6.
                CartNavigator.openUrl(fragment, AppConfig.getSupportUrl());
                return;
            }
            case 10: {
                BaseFragment fragment = (UserAccountFragment) obj;
                int marker = UserAccountFragment.COMPANION_MARKER;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Only a confirmation prompt about requesting account deletion is shown, with
                // not-now and request-deletion labels; the deletion itself isn't started in this
                // branch.
                fragment.showMessageWithDefaults("Deseja realmente solicitar a exclus\u00e3o de sua conta?", true, true,
                        "Agora n\u00e3o", "Solicitar exclus\u00e3o", 255);
                return;
            }
            case 11: {
                UserAuthActivity activity = (UserAuthActivity) obj;
                int marker = UserAuthActivity.COMPANION_MARKER;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Kind 11 hands the click to the auth activity's own handler.
                activity.onAuthButtonClicked();
                return;
            }
            case 12: {
                FragmentActivity activity = (UserSendRecipeActivity) obj;
                int marker = UserSendRecipeActivity.COMPANION_MARKER;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A new state picker sheet is created on each click and shown with an empty tag.
                new AddressStatePickerSheet().show(activity.getSupportFragmentManager(), "");
                return;
            }
            default: {
                // Every kind above 12 or below 0 lands here, where target must be a WishProduct;
                // it is wrapped in a WishEventBuy and passed to b_2.b().e.
                WishProduct wishProduct = (WishProduct) obj;
                Intrinsics.checkNotNullParameter(wishProduct, "$data");
                b_2.b().e(new WishEventBuy(wishProduct));
                return;
            }
        }
    }
}
