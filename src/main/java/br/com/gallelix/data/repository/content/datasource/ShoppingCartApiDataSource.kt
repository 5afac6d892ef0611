/*
 * Adapts the coroutine-based ShopApi client to the CheckoutApi interface, one method per remote
 * call. Each method awaits a single coroutineApi call and passes its result to
 * responseHandler.handleSuccess. Any Exception it throws goes to handleException instead, so
 * callers receive an ApiResource either way. The methods share no mutable state and can be called
 * in any order.
 */
package br.com.gallelix.data.repository.content.datasource

import app.api.ContentCache
import app.api.ContentPreferences
import app.api.ShopApi
import app.cart2.ShoppingCart
import app.cart2.ShoppingCartShippingCost
import app.request.LiveloApplicationRequest
import app.request.ShoppingCartAddRequest
import app.request.ShoppingCartRemoveRequest
import app.request.ShoppingCartUpdateRequest
import app.response.ApiDefaultResponse
import app.service.CheckoutApi
import resource.ApiResource

/**
 * responseHandler builds the ApiResource values that every method below returns.
 */
class ShoppingCartApiDataSource(
    private val coroutineApi: ShopApi,
    private val rxJavaApi: ContentCache,
    private val responseHandler: ContentPreferences
) : CheckoutApi {

    /**
     * Takes no input and returns whatever result the removeCoupon call produces.
     */
    override suspend fun confirmCheckout(): ApiResource<ApiDefaultResponse> {
        return try {
            responseHandler.handleSuccess(coroutineApi.removeCoupon())
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    override suspend fun addItem(
        id: String,
        quantity: Int
    ): ApiResource<ApiDefaultResponse> {
        return try {
            // ShoppingCartUpdateRequest takes quantity before id, the reverse of this method's
            // parameter order.
            responseHandler.handleSuccess(coroutineApi.updateCart(ShoppingCartUpdateRequest(quantity, id)))
        } catch (e: Exception) {
            return responseHandler.handleException(e)
        }
    }

    override suspend fun updateItemQuantity(
        id: String,
        quantity: Int,
        variationId: Int
    ): ApiResource<ApiDefaultResponse> {
        // For example, a variationId of 5 is sent as 5, while -1 becomes null in the
        // ShoppingCartAddRequest.
        return try {
            // -1 means the product has no variation
            responseHandler.handleSuccess(coroutineApi.addToCart(ShoppingCartAddRequest(quantity, id, if (variationId != -1) variationId else null)))
        } catch (e: Exception) {
            return responseHandler.handleException(e)
        }
    }

    /**
     * The only method here that returns a ShoppingCart rather than an ApiDefaultResponse.
     */
    override suspend fun fetchCheckoutSummary(): ApiResource<ShoppingCart> {
        return try {
            responseHandler.handleSuccess(coroutineApi.getCart())
        } catch (e: Exception) {
            return responseHandler.handleException(e)
        }
    }

    override suspend fun removeItem(code: String): ApiResource<ApiDefaultResponse> {
        return try {
            // The code is forwarded unchanged, with no validation at this layer.
            responseHandler.handleSuccess(coroutineApi.applyCoupon(code))
        } catch (e: Exception) {
            return responseHandler.handleException(e)
        }
    }

    override suspend fun applyVoucher(itemId: String): ApiResource<ApiDefaultResponse> {
        return try {
            // Kotlin's Exception is an alias of java.lang.Exception, so this catch matches the
            // same exceptions as the other methods.
            responseHandler.handleSuccess(coroutineApi.updateCartItems(ShoppingCartRemoveRequest(itemId)))
        } catch (e: java.lang.Exception) {
            responseHandler.handleException(e)
        }
    }

    override suspend fun placeOrder(request: LiveloApplicationRequest): ApiResource<ApiDefaultResponse> {
        return try {
            responseHandler.handleSuccess(coroutineApi.accumulateLiveloPoints(request))
        } catch (e: Exception) {
            return responseHandler.handleException(e)
        }
    }

    override suspend fun fetchDeliveryEstimate(cep: String): ApiResource<ShoppingCartShippingCost> {
        return try {
            // The cep string is passed through as given, with no format check before the request.
            responseHandler.handleSuccess(coroutineApi.calculateShipping(cep))
        } catch (e: Exception) {
            return responseHandler.handleException(e)
        }
    }

}
