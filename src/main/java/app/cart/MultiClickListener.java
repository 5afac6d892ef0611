/*
 * Routes a click to one of twenty handlers, chosen by the integer given at construction, and casts
 * the stored object to the type that case expects. Handlers post events to the bus, start
 * view-model coroutines, navigate, open web pages, or close dialogs and sheets. The caller must
 * pair the number with the object type. A mismatch throws ClassCastException only when the view is
 * clicked, not when the listener is built. Any number outside 0 to 18 falls through to the
 * bottom-sheet dismissal.
 */
package app.cart;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import br.com.syvavio.app.R;
import br.com.syvavio.ui.cart.CartFragment;
import br.com.syvavio.ui.catalog.CatalogFragment;
import br.com.syvavio.ui.checkout.CheckoutChangeAddressActivity;
import br.com.syvavio.ui.filters.LeanCustomFiltersActivity;
import br.com.syvavio.ui.home.HomeFragment;
import br.com.syvavio.ui.institutional.InstitutionalFragment;
import br.com.syvavio.ui.main.MainActivitySyvavio;
import br.com.syvavio.ui.payment.PaymentActivity;
import br.com.syvavio.ui.product.ProductFragment;
import br.com.syvavio.ui.product.ProductWarnMeActivity;
import br.com.syvavio.ui.search.SearchFragment;
import br.com.syvavio.ui.support.SupportFragment;
import br.com.syvavio.ui.user.account.UserUpdateAccountActivity;
import br.com.syvavio.ui.user.auth.UserAuthVerificationCodeActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import app.cart2.ShoppingCartItem;
import app.category.LeanCategory;
import app.config.AppConfig;
import app.dialog.ActionMessageDialog;
import app.dialog.CartQuantityDialog;
import app.dialog.GenderPickerSheet;
import app.dialog.OrganizationTypeRecipeSheet;
import app.events.AddressEventDelete;
import app.events.CartItemEventRemove;
import app.events.OrgTypeRecipeSelectionEvent;
import app.filters.list.FilterAdapter;
import app.filters.list.LeanCategoryArgs;
import app.register.fragments.RegisterAddressFragment;
import app.request.OrderFinishRequest;
import app.request.WarnMeAboutProductRequest;
import app.search.SearchFragmentArgs;
import app.service.SessionStore;
import app.ui.account.AddressListAdapter;
import app.ui.account.UserAccountFragment;
import app.dialog.BaseBottomSheet;
import app.user.User;
import app.user.UserAddress;
import app.util.CartNavigator;
import app.util.NavigationHelper;
import app.util.ViewExtensions;
import app.viewmodels.AccountCodeCheckContinuation;
import app.viewmodels.UserAuthVerificationCodeVm;
import app.viewmodels.PaymentViewModel2;
import app.viewmodels.CouponRemoveCoroutine;
import app.viewmodels.ProductVm;
import app.viewmodels.ShoppingCartViewModel;
import app.viewmodels.UserAddressVm;
import app.viewmodels.UserSettingsViewModel;
import app.viewmodels.WarnUnavailableProductContinuation;
import kotlin.jvm.internal.Intrinsics;
import xi.EventBus;
import payment.PaymentMethodBillet;

/**
 * Click listener shared by several screens; {@link #id} selects which handler runs for {@link #target}.
 */
public final class MultiClickListener implements View.OnClickListener {
    public final int id;
    /**
     * Holds the fragment, activity, dialog, sheet or data item that the chosen case acts on; it is
     * cast only inside onClick.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        final Object obj = this.target;
        switch (this.id) {
            case 0:
                // Case 0 does not remove the cart item itself; it posts a removal event carrying
                // the item for a bus subscriber to handle.
                ShoppingCartItem shoppingCartItem = (ShoppingCartItem) obj;
                Intrinsics.checkNotNullParameter(shoppingCartItem, "$data");
                EventBus.b().e(new CartItemEventRemove(shoppingCartItem));
                break;
            case 1:
                CartFragment cartFragment = (CartFragment) obj;
                int i2 = CartFragment.DEFAULT_RESULT_CODE;
                Intrinsics.checkNotNullParameter(cartFragment, "this$0");
                // Case 1 starts the coupon-removal coroutine in the cart view model's scope and
                // returns without waiting for it.
                ShoppingCartViewModel cartViewModel = cartFragment.getCartViewModel();
                cartViewModel.getClass();
                androidx.navigation.w_2.W(da.a_2.N(cartViewModel), null, new CouponRemoveCoroutine(cartViewModel, null), 3);
                break;
            case 2:
                // Cases 2 and 12 pass the toolbar navigation click to the host activity, so that
                // activity must be the main activity or the cast throws.
                CatalogFragment catalogFragment = (CatalogFragment) obj;
                int i3 = CatalogFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(catalogFragment, "this$0");
                ((MainActivitySyvavio) catalogFragment.requireActivity()).onToolbarNavigationClick();
                break;
            case 3:
                CheckoutChangeAddressActivity checkoutChangeAddressActivity = (CheckoutChangeAddressActivity) obj;
                int i4 = CheckoutChangeAddressActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(checkoutChangeAddressActivity, "this$0");
                // Case 3 needs a selected address: the non-null check throws if none is chosen
                // yet, and the address id below must also be set.
                Object objD = checkoutChangeAddressActivity.getViewModel().mutableSelectedAddressDetail.getValue();
                Intrinsics.checkNotNull(objD);
                UserAddress userAddress = (UserAddress) objD;
                UserAddressVm viewModel = checkoutChangeAddressActivity.getViewModel();
                String uf = userAddress.getUf();
                viewModel.getClass();
                Intrinsics.checkNotNullParameter(uf, "stateUF");
                // The chosen address's state code is saved to preferences before the result is
                // returned.
                viewModel.preferencesRepository.setStateUf(uf);
                Intent intent = new Intent();
                Long id = userAddress.getId();
                Intrinsics.checkNotNull(id);
                // The Long id is narrowed to int, so an id above Integer.MAX_VALUE wraps; for
                // example 2147483648 becomes -2147483648.
                intent.putExtra("ExtraAddressUpdatedID", (int) id.longValue());
                // -1 is Activity.RESULT_OK, so the caller gets the chosen address id as a success
                // result and this activity closes.
                checkoutChangeAddressActivity.setResult(-1, intent);
                checkoutChangeAddressActivity.finish();
                break;
            case 4:
                ActionMessageDialog actionMessageDialog = (ActionMessageDialog) obj;
                int i5 = ActionMessageDialog.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(actionMessageDialog, "this$0");
                // Case 4 marks the dialog as confirmed and not cancelled before closing it, so
                // code reading these flags on dismissal sees an OK click.
                actionMessageDialog.okClicked = true;
                actionMessageDialog.cancelClicked = false;
                Dialog dialog = actionMessageDialog.getDialog();
                // With no dialog nothing is closed, but the flags above are still set.
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            case 5:
                CartQuantityDialog cartQuantityDialog = (CartQuantityDialog) obj;
                int i6 = CartQuantityDialog.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(cartQuantityDialog, "this$0");
                // Case 5 clears the submit-on-dismiss setting before closing the quantity dialog.
                cartQuantityDialog.setSubmitOnDismiss(false);
                Dialog dialog2 = cartQuantityDialog.getDialog();
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
                break;
            case 6:
                OrganizationTypeRecipeSheet organizationTypeRecipeSheet = (OrganizationTypeRecipeSheet) obj;
                int i7 = OrganizationTypeRecipeSheet.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(organizationTypeRecipeSheet, "this$0");
                // Case 6 posts the fixed organization type code "CRO" as a selection event, then
                // closes the sheet.
                EventBus.b().e(new OrgTypeRecipeSelectionEvent("CRO"));
                organizationTypeRecipeSheet.dismiss();
                break;
            case 7:
                LeanCustomFiltersActivity leanCustomFiltersActivity = (LeanCustomFiltersActivity) obj;
                int i8 = LeanCustomFiltersActivity.FILTERS_DATA_REQUEST;
                Intrinsics.checkNotNullParameter(leanCustomFiltersActivity, "this$0");
                // Case 7 clears every filter. Each top-level category is deselected in both its
                // adapter flag and its selected flag, and non-empty child lists go through
                // uncheckAll.
                FilterAdapter filterAdapter = leanCustomFiltersActivity.adapter;
                Iterable<LeanCategoryArgs> items = filterAdapter != null ? filterAdapter.items : null;
                if (items != null) {
                    for (LeanCategoryArgs leanCategoryArgs : items) {
                        LeanCategory leanCategory = leanCategoryArgs.selectedCategory;
                        // A row with no selected category throws here; rows already visited stay
                        // cleared and the selection list is not reset.
                        Intrinsics.checkNotNull(leanCategory);
                        leanCategory.setSelectedOnAdapter(false);
                        leanCategory.setSelected(Boolean.FALSE);
                        List<LeanCategory> list = leanCategory.getFilhos();
                        if (list != null && !list.isEmpty()) {
                            leanCustomFiltersActivity.uncheckAll(list);
                        }
                    }
                }
                // postValue hands the empty selection list to the main thread later, so observers
                // see it after this click returns.
                leanCustomFiltersActivity.getViewModel().getSelectedFilters().postValue(new ArrayList());
                RecyclerView.Adapter recyclerAdapter = leanCustomFiltersActivity.adapter;
                if (recyclerAdapter != null) {
                    // Redrawing every row shows the cleared state. With no adapter there is
                    // nothing to redraw.
                    recyclerAdapter.notifyDataSetChanged();
                    break;
                }
                break;
            case 8:
                HomeFragment homeFragment = (HomeFragment) obj;
                int i9 = HomeFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // Case 8 builds search arguments with autoFocus set to true and copies them into a
                // bundle.
                HashMap map = new HashMap();
                map.put("autoFocus", Boolean.TRUE);
                SearchFragmentArgs searchFragmentArgs = new SearchFragmentArgs(map);
                Bundle bundle = new Bundle();
                HashMap map2 = searchFragmentArgs.arguments;
                if (map2.containsKey("autoFocus")) {
                    // The map always holds autoFocus here, so the bundle gets true and the search
                    // screen opens with focus requested.
                    bundle.putBoolean("autoFocus", ((Boolean) map2.get("autoFocus")).booleanValue());
                } else {
                    bundle.putBoolean("autoFocus", false);
                }
                NavigationHelper.navigateFromFragment(homeFragment, R.id.action_mainNavigationHome_to_navigationSearch, bundle, 12);
                break;
            case 9:
                InstitutionalFragment institutionalFragment = (InstitutionalFragment) obj;
                int i10 = InstitutionalFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(institutionalFragment, "this$0");
                kotlin.Lazy configHolder = AppConfig.instance;
                // Cases 9 and 13 append a fixed page path to the configured base URL, so the base
                // must end with a slash for the two to join into one path.
                CartNavigator.openUrl(institutionalFragment, AppConfig.getBaseUrl() + "pagina/webview/codigo-de-etica");
                break;
            case 10:
                PaymentActivity paymentActivity = (PaymentActivity) obj;
                int i11 = PaymentActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(paymentActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                // Case 10 hides the soft keyboard from the clicked view, then switches the payment
                // state to billet selected.
                ViewExtensions.hideKeyboard(view);
                paymentActivity.getViewModel().setPaymentState(PaymentViewModel2.PaymentState.BilletSelectedState.INSTANCE);
                PaymentViewModel2 viewModel2 = paymentActivity.getViewModel();
                // The order request is built from the stored token and the name of the option held
                // in pixOption. That option must be non-null or the check below throws.
                String strH = viewModel2.preferencesRepository.getToken();
                Object objD2 = viewModel2.pixOption.getValue();
                Intrinsics.checkNotNull(objD2);
                PaymentMethodBillet paymentMethodBillet = (PaymentMethodBillet) objD2;
                viewModel2.cartSummary.setValue(new OrderFinishRequest(null, strH, paymentMethodBillet.getNome(), 1));
                break;
            case 11:
                ProductFragment productFragment = (ProductFragment) obj;
                int i12 = ProductFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(productFragment, "this$0");
                // Case 11 asks to be warned when a product is back. A logged-in user who is
                // registered and has a stored profile sends the request at once. A logged-in user
                // missing either gets no action. A logged-out user is sent to a separate screen
                // with the SKU.
                if (productFragment.getViewModel().isLoggedIn()) {
                    ProductVm viewModel3 = productFragment.getViewModel();
                    SessionStore sessionStore = viewModel3.preferencesRepository;
                    User user = sessionStore.getUser();
                    if (sessionStore.isRegistered() && user != null) {
                        // The US locale keeps the digits and pattern fixed whatever the device
                        // language. The pattern has no zone, so the time is written in the
                        // device's default zone.
                        DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
                        Object objD3 = viewModel3.getResolvedSku();
                        Intrinsics.checkNotNull(objD3);
                        // The SKU picked on the page, else the product's own, as on the logged-out path.
                        String str = (String) objD3;
                        String email = user.getEmail();
                        String nomeCompleto = user.getNomeCompleto();
                        String strFormat = simpleDateFormat.format(new Date());
                        Intrinsics.checkNotNullExpressionValue(strFormat, "format(Date())");
                        WarnMeAboutProductRequest warnMeAboutProductRequest = new WarnMeAboutProductRequest(strFormat, email, nomeCompleto, str);
                        // The page shows its loading view until the answer comes.
                        viewModel3.loading.postValue(Boolean.TRUE);
                        // The request runs in a coroutine in the product view model's scope, and
                        // this click returns before it completes.
                        androidx.navigation.w_2.W(da.a_2.N(viewModel3), null, new WarnUnavailableProductContinuation(viewModel3, warnMeAboutProductRequest, null), 3);
                    }
                } else {
                    int i13 = ProductWarnMeActivity.NO_REQUEST;
                    Context contextG0 = productFragment.requireContext();
                    String resolvedSku = productFragment.getViewModel().getResolvedSku();
                    Intent intent2 = new Intent(contextG0, (Class<?>) ProductWarnMeActivity.class);
                    // The SKU goes into the extra as returned, with no null check, unlike the
                    // logged-in path, which requires it.
                    intent2.putExtra("ExtraProductSku", resolvedSku);
                    productFragment.startActivity(intent2);
                }
                break;
            case 12:
                SearchFragment searchFragment = (SearchFragment) obj;
                int i14 = SearchFragment.ZERO;
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                ((MainActivitySyvavio) searchFragment.requireActivity()).onToolbarNavigationClick();
                break;
            case 13:
                SupportFragment supportFragment = (SupportFragment) obj;
                int i15 = SupportFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(supportFragment, "this$0");
                kotlin.Lazy configHolder2 = AppConfig.instance;
                CartNavigator.openUrl(supportFragment, AppConfig.getBaseUrl() + "pagina/webview/promocoes");
                break;
            case 14:
                UserAccountFragment userAccountFragment = (UserAccountFragment) obj;
                int i16 = UserAccountFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(userAccountFragment, "this$0");
                // Case 14 clears awaitingResult before starting the account code check coroutine
                // in the settings view model's scope.
                userAccountFragment.awaitingResult = false;
                UserSettingsViewModel viewModel4 = userAccountFragment.getViewModel();
                viewModel4.getClass();
                androidx.navigation.w_2.W(da.a_2.N(viewModel4), ei.g0_2.b, new AccountCodeCheckContinuation(viewModel4, null), 2);
                break;
            case 15:
                UserAddress userAddress2 = (UserAddress) obj;
                int i17 = AddressListAdapter.AddressViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(userAddress2, "$data");
                // Case 15 deletes nothing itself; it posts an address deletion event carrying the
                // address for a bus subscriber.
                EventBus.b().e(new AddressEventDelete(userAddress2));
                break;
            case 16:
                UserUpdateAccountActivity userUpdateAccountActivity = (UserUpdateAccountActivity) obj;
                int i18 = UserUpdateAccountActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(userUpdateAccountActivity, "this$0");
                // Case 16 creates a new gender picker sheet on each click and shows it under a
                // fixed tag.
                new GenderPickerSheet().show(userUpdateAccountActivity.getSupportFragmentManager(), "GenderPickerBottomSheetFragment");
                break;
            case 17:
                UserAuthVerificationCodeActivity userAuthVerificationCodeActivity = (UserAuthVerificationCodeActivity) obj;
                int i19 = UserAuthVerificationCodeActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(userAuthVerificationCodeActivity, "this$0");
                UserAuthVerificationCodeVm viewModel5 = userAuthVerificationCodeActivity.getViewModel();
                viewModel5.getClass();
                // Case 17 asks the verification view model to request a new code.
                viewModel5.requestCode();
                break;
            case 18:
                RegisterAddressFragment registerAddressFragment = (RegisterAddressFragment) obj;
                int i20 = RegisterAddressFragment.defaultFlags;
                Intrinsics.checkNotNullParameter(registerAddressFragment, "this$0");
                // Custom tab opening the postal code lookup page
                e0.b_2.b_3 tabBuilder = new e0.b_2.b_3();
                // OR-ing the alpha byte makes the toolbar colour fully opaque; for example, a
                // looked-up value of 0x003F51B5 becomes 0xFF3F51B5.
                Integer toolbarColor = z0.a_2.b(registerAddressFragment.requireContext(), R.color.colorPrimary) | 0xff000000;
                tabBuilder.b.a = toolbarColor;
                tabBuilder.c = 1;
                Intent tabIntent = tabBuilder.a;
                // These standard Custom Tabs extras turn on the share menu item, show the page
                // title and set a white close icon.
                tabIntent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", true);
                tabIntent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
                tabIntent.putExtra("android.support.customtabs.extra.CLOSE_BUTTON_ICON",
                        BitmapFactory.decodeResource(registerAddressFragment.getResources(), R.drawable.ic_close_white));
                tabBuilder.b(registerAddressFragment.requireContext());
                // An exception thrown in this block is printed and swallowed, so a failed launch
                // leaves the fragment as it was.
                try {
                    e0.b_2 customTabs = tabBuilder.a();
                    Context contextG02 = registerAddressFragment.requireContext();
                    Uri uri = Uri.parse("http://www.buscacep.correios.com.br/sistemas/buscacep/");
                    Intrinsics.checkNotNullExpressionValue(uri, "parse(this)");
                    customTabs.a(contextG02, uri);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                break;
            default:
                // Every other id, including negatives and numbers above 18, closes the target as a
                // bottom sheet.
                BaseBottomSheet sheetDialog = (BaseBottomSheet) obj;
                int i21 = BaseBottomSheet.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(sheetDialog, "this$0");
                sheetDialog.dismiss();
                break;
        }
    }

    /**
     * Both values are stored unchecked; a wrong pairing shows up only when a click casts the
     * target.
     */
    public MultiClickListener(int i2, Object obj) {
        this.id = i2;
        this.target = obj;
    }
}
