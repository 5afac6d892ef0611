/*
 * Forwards an order-finish request and a payment-method lookup to ShopApi and wraps each outcome
 * in an ApiResource through ContentPreferences: success for a response, error for any caught
 * Exception. The two methods share no state and can be called in any order.
 */
package br.com.gallelix.data.repository.content.datasource

import app.api.ContentCache
import app.api.ContentPreferences
import app.api.ShopApi
import app.request.OrderFinishRequest
import app.response.OrderFinishedResponse
import app.service.ShippingApi
import payment.PaymentDetails
import resource.ApiResource

class PaymentApiDataSource(private val coroutineApi: ShopApi,private val rxJavaApi: ContentCache, private val responseHandler: ContentPreferences):
    ShippingApi{
    /**
     * Passes the request to ShopApi.createOrder unchanged; a thrown Exception becomes an error
     * result instead of propagating to the caller.
     */
    override suspend fun calculateShipping(order: OrderFinishRequest): ApiResource<OrderFinishedResponse> {
        return try {
            val response = coroutineApi.createOrder(
                order
            )
            responseHandler.success(response)
        } catch (e: Exception) {
            responseHandler.error(e)
        }
    }
    /**
     * Takes no input and returns the payment methods reported by ShopApi as PaymentDetails.
     */
    override suspend fun fetchDeliveryOptions(): ApiResource<PaymentDetails>{
        return try {
            val response = coroutineApi.getPaymentMethods()
            responseHandler.success(response)
        } catch (e: Exception) {
            responseHandler.error(e)
        }
    }
}
