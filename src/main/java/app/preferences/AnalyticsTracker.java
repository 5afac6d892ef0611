package app.preferences;

/**
 * Analytics events. Prices, quantities, coordinates and discounts are boxed, so callers may pass
 * null for unknown values and implementations must accept it.
 */
public interface AnalyticsTracker {
    void trackAddToCart(String code, String name, String sku, Double price, Integer quantity);

    void trackAppOpen();

    void trackBannerClick(String code);

    void trackCartOpened();

    void trackCategoryView(String code);

    void trackCheckout();

    void trackCouponApplied(String code, Double discount);

    void trackFreeShipping(String code, Double threshold);

    void trackLocation(String location, Double lat, Double lng);

    void trackLogin(String userId, String method);

    void trackLogout();

    void trackProductView(String code, String brand, String name, Double price);

    void trackPurchase(String orderId, String couponCode, String brand, Double totalValue, Integer itemCount);

    void trackRemoveFromCart(String code, String name, String sku, Double price);

    void trackSearch(String term);

    void trackSessionStart();

    void trackShare(String target);

    void trackTabSelected(int index);

    void trackWishlistOpened();
}
