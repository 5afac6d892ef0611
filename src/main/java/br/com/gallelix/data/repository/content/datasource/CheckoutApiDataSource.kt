/*
 * Passes each AccountApi method to one ShopApi suspend call, with its arguments unchanged. A
 * returned value goes through responseHandler.success. Any Exception thrown is caught and given to
 * responseHandler.error, so callers get a wrapped result instead of an exception.
 */
package br.com.gallelix.data.repository.content.datasource

import app.api.ContentCache
import app.api.ContentPreferences
import app.api.ShopApi
import checkout.CheckoutDetails
import app.request.CheckoutShippingMethodSelectedRequest
import app.response.ApiDefaultResponse
import roulette.RouletteResult
import app.service.AccountApi

class CheckoutApiDataSource(
    private val coroutineApi: ShopApi,
    private val rxJavaApi: ContentCache,
    private val responseHandler: ContentPreferences
) : AccountApi {

    override suspend fun saveProfile(request: CheckoutShippingMethodSelectedRequest) = try {
        responseHandler.success(coroutineApi.selectShippingOption(request))
    } catch (e: Exception) {
        responseHandler.error<ApiDefaultResponse>(e)
    }

    /**
     * Both flags go straight to getCheckoutDetails, and a failure is typed as CheckoutDetails so
     * that both branches return the same wrapper type.
     */
    override suspend fun loadPreferences(clubBalance: Boolean, coupon: Boolean) = try {
        responseHandler.success(coroutineApi.getCheckoutDetails(clubBalance, coupon))
    } catch (e: Exception) {
        responseHandler.error<CheckoutDetails>(e)
    }

    override suspend fun loadOrder(addressId: Int) = try {
        responseHandler.success(coroutineApi.selectAddress(addressId))
    } catch (e: Exception) {
        responseHandler.error<ApiDefaultResponse>(e)
    }

    /**
     * A failure here is typed as RouletteResult, which is the type spinRoulette returns.
     */
    override suspend fun loadCart() = try {
        responseHandler.success(coroutineApi.spinRoulette())
    } catch (e: Exception) {
        responseHandler.error<RouletteResult>(e)
    }

    override suspend fun logout() = try {
        responseHandler.success(coroutineApi.checkRoulette())
    } catch (e: Exception) {
        responseHandler.error<ApiDefaultResponse>(e)
    }
}
