/*
 * Routes several kinds of callback through one class: LiveData observers, a Play services task
 * completion listener, an activity result callback, and the collector library's void and supplier
 * functions. The kind fixed at construction selects the handler and the type that target is cast
 * to. onChanged covers catalog product pages, review submission results, address form warnings and
 * wishlist contents. onActivityResult opens one of two account editing screens, and onComplete
 * ends the user session after a push token lookup. The kind values in get are separate from those
 * in onChanged.
 */
package app.catalog;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.account.UserAccountFragment;
import app.base.ui.BaseActivity;
import app.bindings.SearchBarBinding;
import app.catalog2.LeanProductNav;
import app.dialog.ProductRecommendationAdapter;
import favorites.WishlistAdapter;
import app.home.SplashChooserRedirect;
import logging.AppLogger;
import app.register.fragments.RegisterAddressFragment;
import app.response.ApiDefaultResponse;
import app.response.WishlistResponse;
import app.viewmodels.CatalogViewModel;
import app.viewmodels.HomeVm;
import app.wishlist.WishProduct;

import br.com.syvavio.ui.catalog.CatalogFragment;
import br.com.syvavio.ui.home.HomeFragment;
import br.com.syvavio.ui.product.ProductWriteReviewActivity;
import br.com.syvavio.ui.user.account.UserUpdateAccountActivity;
import br.com.syvavio.ui.user.account.UserUpdatePasswordActivity;
import br.com.syvavio.ui.user.wishlist.UserWishlistFragment;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;

import sale.clear.behavior.android.collectors.InstalledAppsCollector;
import sale.clear.behavior.android.collectors.ScreenHashCollector;
import sale.clear.behavior.android.collectors.ids.AndroidIDHash;
import sale.clear.behavior.android.collectors.ids.PseudoIDHash;
import sale.clear.behavior.android.helpers.functions.SupplierFunction;
import sale.clear.behavior.android.helpers.functions.VoidFunction;

/**
 * Same pattern as CallbackDispatcher. Only onChanged and get branch on kind; the other callbacks
 * always cast target to one fixed type.
 */
public final class MultiCallbackDispatcher implements Observer, OnCompleteListener, ActivityResultCallback,
        VoidFunction, SupplierFunction {

    // Selects which of the callbacks below this instance runs
    public final int kind;
    /**
     * The object every callback acts on, for example a CatalogFragment for onChanged with kind 0,
     * a HomeFragment for onComplete, or a UserAccountFragment for onActivityResult.
     */
    public final Object target;

    public MultiCallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Ignores kind, and target must be a UserAccountFragment. Only a result code of -1, which is
     * Activity.RESULT_OK, starts anything; any other code does nothing.
     */
    @Override
    public void onActivityResult(Object value) {
        final UserAccountFragment userAccountFragment = (UserAccountFragment) this.target;
        ActivityResult result = (ActivityResult) value;
        int i = UserAccountFragment.INITIAL_STATE;
        if (result.getResultCode() == -1) {
            // awaitingResult picks the screen: true launches UserUpdateAccountActivity and false
            // launches UserUpdatePasswordActivity. Both go through the same requestLauncher, and
            // requireContext needs the fragment to be attached.
            if (userAccountFragment.awaitingResult) {
                int i2 = UserUpdateAccountActivity.DEFAULT_FLAG;
                Context context = userAccountFragment.requireContext();
                userAccountFragment.requestLauncher.launch(new Intent(context, UserUpdateAccountActivity.class));
                return;
            }
            int i3 = UserUpdatePasswordActivity.DEFAULT_VALUE;
            Context context = userAccountFragment.requireContext();
            userAccountFragment.requestLauncher.launch(new Intent(context, UserUpdatePasswordActivity.class));
        }
    }

    /**
     * The value type depends on kind: a List for 0, an ApiDefaultResponse for 1, a String for 2,
     * and a WishlistResponse for every other kind.
     */
    @Override
    public void onChanged(Object value) {
        switch (this.kind) {
            case 0: {
                final CatalogFragment catalogFragment = (CatalogFragment) this.target;
                List response = (List) value;
                int i = CatalogFragment.DEFAULT_INDEX;
                AppLogger.log("Catalog -> leanCatalogResponse");
                // Follows the same rules as CatalogProductsHandler. The hotsite branch also logs
                // response.size(), so the delivered list must be non-null in both branches.
                if (catalogFragment.getViewModel().isHotsiteMode()) {
                    CatalogViewModel viewModel = catalogFragment.getViewModel();
                    AppLogger.log("Catalog -> fetchLeanCachedCatalogProducts()");
                    ArrayList<LeanProductNav> list = viewModel.mutableSelectedVariants.getValue();
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    AppLogger.log("Catalog -> leanCatalogResponse isLeanReloadData. Blocked -> " + response.size());
                    AppLogger.log("Catalog -> leanCatalogResponse isLeanReloadData. Reloaded -> " + list.size());
                    ProductRecommendationAdapter productRecommendationAdapter = catalogFragment.productAdapter;
                    if (productRecommendationAdapter != null) {
                        productRecommendationAdapter.setItems(list);
                    }
                } else {
                    if (!response.isEmpty()) {
                        AppLogger.log("Catalog -> leanCatalogResponse -> Adding " + response.size());
                        ProductRecommendationAdapter adapter = catalogFragment.productAdapter;
                        if (adapter != null) {
                            // The first non-empty page replaces the items through setItems. Later
                            // pages are appended to items and the whole list is refreshed with
                            // notifyDataSetChanged.
                            if (adapter.getItemCount() <= 0) {
                                adapter.setItems(response);
                            } else {
                                adapter.items.addAll(response);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        ProductRecommendationAdapter adapter = catalogFragment.productAdapter;
                        // A null adapter counts as zero items, so the empty layout also appears
                        // before the adapter exists.
                        if ((adapter == null ? 0 : adapter.getItemCount()) == 0) {
                            catalogFragment.showEmptyCatalogLayout();
                        }
                    }
                }
                return;
            }
            case 1: {
                final ProductWriteReviewActivity productWriteReviewActivity = (ProductWriteReviewActivity) this.target;
                ApiDefaultResponse apiDefaultResponse = (ApiDefaultResponse) value;
                int i2 = ProductWriteReviewActivity.NO_REQUEST;
                // Null responses are ignored. getSucesso decides between the confirmation from
                // BaseActivity.showContextualMessage and an error asking the user to check the
                // fields.
                if (apiDefaultResponse != null) {
                    if (apiDefaultResponse.getSucesso()) {
                        BaseActivity.showContextualMessage(productWriteReviewActivity, "Sua avalia\u00e7\u00e3o foi\nenviada com sucesso!", "Pode levar alguns dia para que ela apare\u00e7a em nosso site.", false, false, null, null, 991, false, 188);
                    } else {
                        productWriteReviewActivity.showErrorMessage("Verifique o preenchimento dos campos e tente novamente.");
                    }
                }
                return;
            }
            case 2: {
                final RegisterAddressFragment registerAddressFragment = (RegisterAddressFragment) this.target;
                String message = (String) value;
                int i3 = RegisterAddressFragment.defaultFlags;
                // Only non-null messages become warnings on the address form.
                if (message != null) {
                    registerAddressFragment.showWarning(message);
                    return;
                }
                return;
            }
            default: {
                UserWishlistFragment userWishlistFragment = (UserWishlistFragment) this.target;
                WishlistResponse wishlistResponse = (WishlistResponse) value;
                int i4 = UserWishlistFragment.INITIAL_COUNT;
                // A null response changes nothing. With favourites, the binding's rootView list is
                // shown and homeToolbar hidden; with none, it is the reverse. getFavoritos must
                // return non-null.
                if (wishlistResponse != null) {
                    if (!wishlistResponse.getFavoritos().isEmpty()) {
                        SearchBarBinding binding = userWishlistFragment.binding;
                        ((RecyclerView) binding.rootView).setVisibility(0);
                        SearchBarBinding binding2 = userWishlistFragment.binding;
                        ((RelativeLayout) binding2.homeToolbar).setVisibility(8);
                        WishlistAdapter adapter = userWishlistFragment.adapter;
                        if (adapter != null) {
                            List<WishProduct> listItems = wishlistResponse.getFavoritos();
                            ArrayList<WishProduct> items = adapter.items;
                            // Clearing before addAll makes each response replace the wishlist
                            // rather than extend it, unlike the catalog pages above. Without an
                            // adapter the visibility still switches, but the items are dropped.
                            items.clear();
                            items.addAll(listItems);
                            adapter.notifyDataSetChanged();
                            return;
                        }
                        return;
                    }
                    SearchBarBinding binding3 = userWishlistFragment.binding;
                    ((RecyclerView) binding3.rootView).setVisibility(8);
                    SearchBarBinding binding4 = userWishlistFragment.binding;
                    ((RelativeLayout) binding4.homeToolbar).setVisibility(0);
                    return;
                }
                return;
            }
        }
    }

    @Override
    public void onComplete(Task task) {
        HomeFragment homeFragment = (HomeFragment) this.target;
        // The session ends whether or not the task succeeds; a failed task yields an empty push
        // token.
        // The session store and preferences are cleared before finishUserSession receives the
        // push token.
        String pushToken = task.isSuccessful() ? (String) task.getResult() : "";
        int i = HomeFragment.DEFAULT_VALUE;
        homeFragment.getSessionStore().clearUserId();
        homeFragment.getHomeViewModel().preferencesRepository.reset();
        HomeVm homeVm = homeFragment.getHomeViewModel();
        homeVm.finishUserSession(pushToken, new SplashChooserRedirect(homeFragment));
    }

    /**
     * Ignores kind. Target must be an InstalledAppsCollector, which is passed to the static
     * runSuspectApps.
     */
    @Override
    public void apply() {
        InstalledAppsCollector.runSuspectApps((InstalledAppsCollector) this.target);
    }

    @Override
    public Object get() {
        // Kinds 5 and 7 expect AndroidIDHash and ScreenHashCollector. Any other kind expects a
        // PseudoIDHash.
        switch (this.kind) {
            case 5:
                // The hash is read directly from the AndroidIDHash, whereas CallbackDispatcher's
                // kind 4 calls the static readAndroidID on the same type.
                return ((AndroidIDHash) this.target).getHash();
            case 7:
                return ScreenHashCollector.displayMetricsInfo((ScreenHashCollector) this.target);
            default:
                return PseudoIDHash.readBuildID((PseudoIDHash) this.target);
        }
    }
}
