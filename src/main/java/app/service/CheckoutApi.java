/*
 * Declares eight suspend calls, each ending in a Continuation and answering with an ApiResource.
 * Only fetchCheckoutSummary yields a ShoppingCart and only fetchDeliveryEstimate yields a
 * ShoppingCartShippingCost; the rest yield ApiDefaultResponse.
 */
package app.service;

import app.cart2.ShoppingCart;
import app.cart2.ShoppingCartShippingCost;
import app.request.LiveloApplicationRequest;
import app.response.ApiDefaultResponse;

import kotlin.coroutines.Continuation;

import resource.ApiResource;

public interface CheckoutApi {
    Object confirmCheckout(Continuation<? super ApiResource<ApiDefaultResponse>> continuation);

    Object addItem(String sku, int quantity, Continuation<? super ApiResource<ApiDefaultResponse>> continuation);

    /**
     * Takes an int index besides sku and quantity, unlike addItem, which takes only those two.
     */
    Object updateItemQuantity(String sku, int quantity, int index, Continuation<? super ApiResource<ApiDefaultResponse>> continuation);

    Object fetchCheckoutSummary(Continuation<? super ApiResource<ShoppingCart>> continuation);

    Object removeItem(String sku, Continuation<? super ApiResource<ApiDefaultResponse>> continuation);

    Object applyVoucher(String code, Continuation<? super ApiResource<ApiDefaultResponse>> continuation);

    Object placeOrder(LiveloApplicationRequest liveloApplicationRequest, Continuation<? super ApiResource<ApiDefaultResponse>> continuation);

    /**
     * zipCode is a plain String; this interface enforces no format on it.
     */
    Object fetchDeliveryEstimate(String zipCode, Continuation<? super ApiResource<ShoppingCartShippingCost>> continuation);
}
