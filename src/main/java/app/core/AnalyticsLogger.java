/*
 * Turns each tracker callback into a Firebase Analytics event. Each method builds a Bundle of
 * parameters under fixed keys and passes it, with an event name, to logEvent, which forwards both
 * to the wrapped FirebaseAnalytics instance. Monetary events fix the currency to "BRL", and
 * several methods replace null prices, values and quantities with 0 and null strings with "".
 * setUserId and clearUserId change the analytics user id directly instead of logging an event. The
 * only state is the FirebaseAnalytics instance given to the constructor.
 */
package app.core;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.preferences.AnalyticsTracker;

public final class AnalyticsLogger implements AnalyticsTracker {
    /**
     * Set once in the constructor, and every method goes through this instance.
     */
    public final FirebaseAnalytics analytics;

    public AnalyticsLogger(FirebaseAnalytics analytics) {
        this.analytics = analytics;
    }

    @Override
    public void clearUserId() {
        // Firebase treats a null user id as clearing the one set earlier, so later events carry no
        // user id.
        analytics.setUserId(null);
    }

    @Override
    public void trackShare(String id, String name) {
        Bundle bundle = new Bundle();
        bundle.putString("item_id", id);
        bundle.putString("item_name", name);
        logEvent(bundle, "share");
    }

    @Override
    public void trackCheckoutProgress(int step) {
        Bundle bundle = new Bundle();
        // The step is logged as given, with no range check, so 0 or a negative step passes through
        // unchanged.
        bundle.putInt("checkout_step", step);
        logEvent(bundle, "checkout_progress");
    }

    @Override
    public void trackCategoryView(String category) {
        Bundle bundle = new Bundle();
        bundle.putString("item_category", category);
        logEvent(bundle, "view_item_list");
    }

    @Override
    public void trackRemoveFromCart(String id, String name, String category, Double price, Integer quantity) {
        Bundle bundle = new Bundle();
        // Here id, name and category all fall back to "", so no null string reaches the bundle.
        bundle.putString("item_id", id != null ? id : "");
        bundle.putString("item_name", name != null ? name : "");
        bundle.putString("item_category", category != null ? category : "");
        bundle.putString("currency", "BRL");
        // value and price both get the unit price, not price times quantity: price 10.0 with
        // quantity 3 logs value 10.0, price 10.0 and quantity 3, and a null price logs 0.0 in
        // both.
        bundle.putDouble("value", price != null ? price : 0.0);
        bundle.putDouble("price", price != null ? price : 0.0);
        bundle.putInt("quantity", quantity != null ? quantity : 0);
        logEvent(bundle, "remove_from_cart");
    }

    @Override
    public void trackPurchase(String transactionId, Double value, Double shipping) {
        Bundle bundle = new Bundle();
        bundle.putString("transaction_id", transactionId != null ? transactionId : "");
        // coupon is always sent as an empty string, whatever the purchase.
        bundle.putString("coupon", "");
        bundle.putString("currency", "BRL");
        bundle.putDouble("value", value != null ? value : 0.0);
        bundle.putDouble("shipping", shipping != null ? shipping : 0.0);
        logEvent(bundle, "ecommerce_purchase");
    }

    @Override
    public void trackAddPaymentMethod() {
        // Passing a null bundle sends the event with no parameters at all.
        logEvent(null, "add_payment_info");
    }

    @Override
    public void trackAddToCart(String id, String name, String category, Double price, Integer quantity) {
        Bundle bundle = new Bundle();
        // id and name go in as given, so a null stays a null entry; only category, price and
        // quantity get defaults.
        bundle.putString("item_id", id);
        bundle.putString("item_name", name);
        bundle.putString("item_category", category != null ? category : "");
        bundle.putString("currency", "BRL");
        bundle.putDouble("value", price != null ? price : 0.0);
        bundle.putDouble("price", price != null ? price : 0.0);
        bundle.putInt("quantity", quantity != null ? quantity : 0);
        logEvent(bundle, "add_to_cart");
    }

    @Override
    public void trackAddToWishlist(String id, String name, String category, Double price) {
        Bundle bundle = new Bundle();
        bundle.putString("item_id", id);
        bundle.putString("item_name", name);
        bundle.putString("item_category", category != null ? category : "");
        bundle.putString("currency", "BRL");
        bundle.putDouble("value", price != null ? price : 0.0);
        bundle.putDouble("price", price != null ? price : 0.0);
        logEvent(bundle, "add_to_wishlist");
    }

    @Override
    public void trackProductView(String id, String name, String category, Double price) {
        Bundle bundle = new Bundle();
        bundle.putString("item_id", id);
        bundle.putString("item_name", name);
        bundle.putString("item_category", category != null ? category : "");
        bundle.putString("currency", "BRL");
        bundle.putDouble("value", price != null ? price : 0.0);
        logEvent(bundle, "view_item");
    }

    @Override
    public void trackSignUp() {
        Bundle bundle = new Bundle();
        // The sign-up method is always reported as "email", since the call takes no argument.
        bundle.putString("method", "email");
        logEvent(bundle, "sign_up");
    }

    @Override
    public void trackLogin() {
        Bundle bundle = new Bundle();
        bundle.putString("method", "email");
        logEvent(bundle, "login");
    }

    @Override
    public void setUserId(String userId) {
        analytics.setUserId(userId);
    }

    @Override
    public void trackAppOpen() {
        logEvent(null, "app_open");
    }

    @Override
    public void trackSearch(String term) {
        Bundle bundle = new Bundle();
        bundle.putString("search_term", term);
        logEvent(bundle, "search");
    }

    @Override
    public void trackScanItem(String id) {
        Bundle bundle = new Bundle();
        // A null id is logged as "", so the event always carries an item_id key.
        bundle.putString("item_id", id != null ? id : "");
        logEvent(bundle, "scan_item");
    }

    @Override
    public void trackRepeatOrder(String transactionId, Double value) {
        Bundle bundle = new Bundle();
        bundle.putString("transaction_id", transactionId != null ? transactionId : "");
        bundle.putString("currency", "BRL");
        bundle.putDouble("value", value != null ? value : 0.0);
        logEvent(bundle, "repeat_order");
    }

    @Override
    public void trackBeginCheckout(String coupon, Double value) {
        Bundle bundle = new Bundle();
        bundle.putString("coupon", coupon != null ? coupon : "");
        bundle.putString("currency", "BRL");
        bundle.putDouble("value", value != null ? value : 0.0);
        logEvent(bundle, "begin_checkout");
    }

    @Override
    public void trackRootAccessBlock() {
        // An empty Bundle, unlike the null passed by trackAppOpen, so the event is sent with an
        // empty parameter set.
        logEvent(new Bundle(0), "app_root_access_block");
    }

    /**
     * Takes the bundle first and the name second, the reverse of FirebaseAnalytics.logEvent, so
     * callers must keep this order; params may be null.
     */
    public final void logEvent(Bundle params, String name) {
        analytics.logEvent(name, params);
    }
}
