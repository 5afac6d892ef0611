/*
 * Routes several kinds of callback through one class: LiveData observers, a Play services task
 * success listener, and the collector library's supplier and void functions. The int kind fixed at
 * construction picks the handler and the type that target is cast to. For onChanged, kind 0 reacts
 * to a catalog error value on a CatalogFragment, kind 1 fills the billet section of an
 * order-tracking activity, and kind 2 toggles loading on an address form. Any other kind shows a
 * wishlist warning. The kind numbers in get are separate from those in onChanged, and a kind and
 * target that do not fit together fail with a ClassCastException at the first callback.
 */
package app.catalog;

import android.hardware.Sensor;
import android.location.Location;
import android.net.Uri;

import androidx.lifecycle.Observer;

import com.google.android.gms.tasks.OnSuccessListener;

import app.bindings.CatalogBinding;
import app.bindings.OrderTrackingBinding;
import config.AppConfig;
import config.UriParser;
import formatting.DateTextUtils;
import logging.AppLogger;
import navigation.CartNavigator;
import navigation.NavigationHelper;
import app.order.OrderDetailPaymentBilletData;
import app.register.fragments.RegisterAddressFragment;
import tracking.BilletButtonClickListener;
import app.viewmodels.CatalogViewModel;

import br.com.syvavio.ui.catalog.CatalogFragment;
import br.com.syvavio.ui.user.orders.UserOrderTrackingDetailsActivity;
import br.com.syvavio.ui.user.wishlist.UserWishlistFragment;

import java.util.List;

import kotlin.text.StringsKt;

import sale.clear.behavior.android.collectors.GeolocationCollector;
import sale.clear.behavior.android.collectors.SystemCollector;
import sale.clear.behavior.android.collectors.ids.AndroidIDHash;
import sale.clear.behavior.android.helpers.functions.SupplierFunction;
import sale.clear.behavior.android.helpers.functions.VoidFunction;

/**
 * One object stands in for several callback interfaces. Only onChanged and get branch on kind;
 * onSuccess and apply always cast target to one fixed type, so target must match whichever
 * interface method the caller uses.
 */
public final class CallbackDispatcher implements Observer, SupplierFunction, OnSuccessListener, VoidFunction {

    // Selects which of the callbacks below this instance runs
    public final int kind;
    /**
     * Receiver of every callback. Its runtime type must match the cast made by the kind and the
     * interface method invoked, for example a CatalogFragment for onChanged with kind 0 but a
     * Location for get with kind 1.
     */
    public final Object target;

    /**
     * Both values are stored as given with no check, so a wrong pairing only shows up when a
     * callback runs.
     */
    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Each branch casts value to the type its LiveData carries: a String for kind 0 and the
     * default, an OrderDetailPaymentBilletData for kind 1, and a Boolean for kind 2.
     */
    @Override
    public void onChanged(Object value) {
        switch (this.kind) {
            case 0: {
                // Linx catalog error: the value is either a redirect URL or a message to show
                final CatalogFragment fragment = (CatalogFragment) this.target;
                String redirectUrl = (String) value;
                int i = CatalogFragment.DEFAULT_INDEX;
                // Once the view model is blocked, later error values only show the empty layout.
                // The pedidos and fallback branches below set blocked to true, so after either of
                // them runs, further values land here.
                if (fragment.getViewModel().isBlocked()) {
                    AppLogger.log("Catalog -> linxCatalogResponseError() BLOCKED!!!!");
                    fragment.showEmptyCatalogLayout();
                } else {
                    AppLogger.log("Catalog -> linxCatalogResponseError");
                    // A null value does nothing at all and leaves the current layout as it is.
                    if (redirectUrl != null) {
                        // A value that does not contain the base URL, compared ignoring case, is
                        // treated as a message rather than a redirect. It is shown as a warning
                        // over the empty layout.
                        if (!StringsKt.contains(redirectUrl, AppConfig.getBaseUrl(), true)) {
                            fragment.showWarning(redirectUrl);
                            fragment.showEmptyCatalogLayout();
                            return;
                        }
                        // The substring checks run in this order, so a URL containing both hotsite
                        // and categoria is handled as a hotsite. Each test ignores case and can
                        // match anywhere in the URL, including the host.
                        if (StringsKt.contains(redirectUrl, "hotsite", true)) {
                            AppLogger.log("Catalog -> linxCatalogResponseError -> Redirect to Hotsite");
                            List<String> pathSegments = Uri.parse(redirectUrl).getPathSegments();
                            AppLogger.log("Catalog -> linxCatalogResponseError -> Redirect to Hotsite -> " + pathSegments);
                            CatalogBinding catalogBinding = fragment.binding;
                            catalogBinding.productList.setAdapter(fragment.linxAdapter);
                            fragment.hotsite = true;
                            // The last path segment becomes the query, so a path of /hotsite/x
                            // gives x. The URL needs at least one segment, because the index read
                            // is size minus one.
                            String linxQuery = pathSegments.get(pathSegments.size() - 1);
                            fragment.linxQuery = linxQuery;
                            fragment.getViewModel().setFilterFlags(true, true);
                            String loggedQuery = fragment.linxQuery;
                            AppLogger.log("Catalog -> linxCatalogResponseError -> Redirect to Hotsite -> ".concat(loggedQuery));
                            CatalogViewModel viewModel = fragment.getViewModel();
                            String query = fragment.linxQuery;
                            String filter = fragment.linxFilter;
                            // Starts the hotsite fetch at page 1 with the fragment's current
                            // linxFilter, which this branch leaves unchanged.
                            viewModel.fetchLinxCatalogHotsiteProducts(query, filter, 1);
                            return;
                        } else if (StringsKt.contains(redirectUrl, "categoria", true)) {
                            AppLogger.log("Catalog -> linxCatalogResponseError -> Redirect to Category");
                            Iterable<String> pathSegments = Uri.parse(redirectUrl).getPathSegments();
                            AppLogger.log("Catalog -> linxCatalogResponseError -> Redirect to Categories -> " + pathSegments);
                            // Resetting to an empty string first keeps segments from an earlier
                            // redirect out of the new path.
                            fragment.catalogNavPath = "";
                            // Each segment is appended with a trailing slash. For segments [a, b]
                            // the loop builds a/b/ and the substring below trims it to a/b. With
                            // no segments the path stays empty and the trim would use length minus
                            // one, so at least one segment is required.
                            for (String segment : pathSegments) {
                                StringBuilder sb = new StringBuilder();
                                String currentPath = fragment.catalogNavPath;
                                sb.append(currentPath).append(segment).append('/');
                                fragment.catalogNavPath = sb.toString();
                            }
                            String navPath = fragment.catalogNavPath;
                            String trimmedPath = navPath.substring(0, navPath.length() - 1);
                            fragment.catalogNavPath = trimmedPath;
                            fragment.getViewModel().setFilterFlags(false, false);
                            StringBuilder logBuilder = new StringBuilder("Catalog -> linxCatalogResponseError -> Redirect to Categories -> ");
                            logBuilder.append(fragment.catalogNavPath);
                            AppLogger.log(logBuilder.toString());
                            CatalogBinding catalogBinding = fragment.binding;
                            // Category and brand results go to productAdapter, while the hotsite
                            // branch installs linxAdapter, so the list shows whichever adapter
                            // matches the last redirect.
                            catalogBinding.productList.setAdapter(fragment.productAdapter);
                            CatalogViewModel viewModel = fragment.getViewModel();
                            String categoryPath = fragment.catalogNavPath;
                            viewModel.fetchLeanCatalogProducts(categoryPath);
                            return;
                        } else if (StringsKt.contains(redirectUrl, "marca", true)) {
                            AppLogger.log("Catalog -> linxCatalogResponseError -> Redirect to Brand");
                            Iterable<String> pathSegments = Uri.parse(redirectUrl).getPathSegments();
                            AppLogger.log("Catalog -> linxCatalogResponseError -> Redirect to Brand -> " + pathSegments);
                            fragment.catalogNavPath = "";
                            for (String segment : pathSegments) {
                                StringBuilder sb = new StringBuilder();
                                String currentPath = fragment.catalogNavPath;
                                sb.append(currentPath).append(segment).append('/');
                                fragment.catalogNavPath = sb.toString();
                            }
                            String navPath = fragment.catalogNavPath;
                            String trimmedPath = navPath.substring(0, navPath.length() - 1);
                            fragment.catalogNavPath = trimmedPath;
                            fragment.getViewModel().setFilterFlags(false, false);
                            StringBuilder logBuilder = new StringBuilder("Catalog -> linxCatalogResponseError -> Redirect to Brand -> ");
                            logBuilder.append(fragment.catalogNavPath);
                            AppLogger.log(logBuilder.toString());
                            CatalogBinding catalogBinding = fragment.binding;
                            catalogBinding.productList.setAdapter(fragment.productAdapter);
                            CatalogViewModel viewModel = fragment.getViewModel();
                            String brandPath = fragment.catalogNavPath;
                            viewModel.fetchLeanCatalogProducts(brandPath);
                            return;
                        } else if (StringsKt.contains(redirectUrl, "pedidos", true)) {
                            AppLogger.log("Catalog -> linxCatalogResponseError -> Redirect to Orders");
                            fragment.showEmptyCatalogLayout();
                            // Marking the view model blocked sends later error values to the
                            // blocked branch above. This happens before the app leaves for the
                            // orders screen through a deep link.
                            fragment.getViewModel().blocked.setValue(Boolean.TRUE);
                            kotlin.Lazy lazyConfig = UriParser.instance;
                            Uri ordersUri = Uri.parse("ultradeeplinks://meuspedidos");
                            NavigationHelper.openDeepLink(fragment, ordersUri);
                            return;
                        } else {
                            // Any other URL containing the base URL is opened through
                            // CartNavigator, after the same empty layout and blocked flag as the
                            // orders branch.
                            fragment.showEmptyCatalogLayout();
                            fragment.getViewModel().blocked.setValue(Boolean.TRUE);
                            CartNavigator.openUrl(fragment, redirectUrl);
                            return;
                        }
                    }
                }
                return;
            }
            case 1: {
                UserOrderTrackingDetailsActivity userOrderTrackingDetailsActivity = (UserOrderTrackingDetailsActivity) this.target;
                final OrderDetailPaymentBilletData orderDetailPaymentBilletData = (OrderDetailPaymentBilletData) value;
                int i2 = UserOrderTrackingDetailsActivity.DEFAULT_FLAG;
                // A null billet leaves every view untouched, so the loading view stays in whatever
                // state it was.
                if (orderDetailPaymentBilletData != null) {
                    OrderTrackingBinding orderTrackingBinding = userOrderTrackingDetailsActivity.binding;
                    // Visibility 8 is View.GONE and 0 is View.VISIBLE, so the loading and empty
                    // views are hidden and the billet container is shown.
                    orderTrackingBinding.loadingView.setVisibility(8);
                    orderTrackingBinding.billetContainer.setVisibility(0);
                    orderTrackingBinding.emptyView.setVisibility(8);
                    String dueDate = DateTextUtils.formatDate(orderDetailPaymentBilletData.getDataVencimento());
                    orderTrackingBinding.dueDateText.setText(dueDate);
                    orderTrackingBinding.totalText.setText(orderDetailPaymentBilletData.getTotalTexto());
                    orderTrackingBinding.digitableLineText.setText(orderDetailPaymentBilletData.getLinhaDigitavel());
                    // Both button listeners capture this billet, so a later value replaces them
                    // with listeners bound to the new billet.
                    orderTrackingBinding.billetPrimaryButton.setOnClickListener(
                            new BilletButtonClickListener(userOrderTrackingDetailsActivity, orderDetailPaymentBilletData, orderTrackingBinding));
                    orderTrackingBinding.billetSecondaryButton.setOnClickListener(
                            new ActionClickListener(6, userOrderTrackingDetailsActivity, orderDetailPaymentBilletData));
                }
                return;
            }
            case 2: {
                final RegisterAddressFragment registerAddressFragment = (RegisterAddressFragment) this.target;
                Boolean bool = (Boolean) value;
                int i3 = RegisterAddressFragment.defaultFlags;
                // The value is unboxed directly, so the LiveData must never deliver null here.
                if (bool.booleanValue()) {
                    registerAddressFragment.showLoading();
                } else {
                    registerAddressFragment.hideLoading();
                }
                return;
            }
            // Reached by kind 3 and every other kind not listed above; null messages are ignored.
            default: {
                UserWishlistFragment userWishlistFragment = (UserWishlistFragment) this.target;
                String message = (String) value;
                int i4 = UserWishlistFragment.INITIAL_COUNT;
                if (message != null) {
                    userWishlistFragment.showWarning(message);
                    return;
                }
                return;
            }
        }
    }

    /**
     * Ignores kind. Target must be a SystemCollector, which is passed to the static
     * collectSdkVersion.
     */
    @Override
    public void apply() {
        SystemCollector.collectSdkVersion((SystemCollector) this.target);
    }

    /**
     * Ignores kind. The success value is cast to Location and handed, together with target (which
     * must be a GeolocationCollector), to handleLastLocation. A null location is passed through
     * unchanged.
     */
    @Override
    public void onSuccess(Object value) {
        Location location = (Location) value;
        GeolocationCollector.handleLastLocation((GeolocationCollector) this.target, location);
    }

    /**
     * Kind 1 here expects a Location target and kind 4 an AndroidIDHash. Every other kind expects
     * a Sensor, whose additional-info support is returned boxed as a Boolean.
     */
    @Override
    public Object get() {
        switch (this.kind) {
            case 1:
                return GeolocationCollector.longitudeText((Location) this.target);
            case 4:
                return AndroidIDHash.readAndroidID((AndroidIDHash) this.target);
            default:
                return Boolean.valueOf(((Sensor) this.target).isAdditionalInfoSupported());
        }
    }
}
