package app.preferences;

/**
 * Declares the events the app reports, from app open, login, sign-up and search through product
 * views, cart and wishlist changes, checkout steps and purchases, along with setting or clearing
 * the user id. Prices and quantities are boxed, so the signatures let callers pass null for them.
 */
public interface AnalyticsTracker {
    void clearUserId();

    void trackShare(String id, String name);

    void trackCheckoutProgress(int step);

    void trackCategoryView(String category);

    void trackRemoveFromCart(String id, String name, String category, Double price, Integer quantity);

    void trackPurchase(String transactionId, Double value, Double shipping);

    void trackAddPaymentMethod();

    void trackAddToCart(String id, String name, String category, Double price, Integer quantity);

    void trackAddToWishlist(String id, String name, String category, Double price);

    void trackProductView(String id, String name, String category, Double price);

    void trackSignUp();

    void trackLogin();

    void setUserId(String userId);

    void trackAppOpen();

    void trackSearch(String term);

    void trackScanItem(String id);

    void trackRepeatOrder(String transactionId, Double value);

    void trackBeginCheckout(String coupon, Double value);

    void trackRootAccessBlock();
}
