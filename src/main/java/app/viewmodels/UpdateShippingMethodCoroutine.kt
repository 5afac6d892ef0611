/*
 * Sends the chosen shipping method id through checkoutRepository.saveProfile on the IO dispatcher;
 * an error clears mutableLoading and posts to mutableCouponError.
 */
package app.viewmodels

import app.cart.ViewStateUtils
import app.enums.LoadState
import app.request.CheckoutShippingMethodSelectedRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Coroutine body of CheckoutVm.updateSelectedCheckoutShippingMethod
internal suspend fun CheckoutVm.updateSelectedCheckoutShippingMethod(shippingMethodId: String) {
    // Assigned directly before the IO switch, so callers must be on the main thread.
    mutableLoading.value = true
    withContext(Dispatchers.IO) {
        val result = checkoutRepository.saveProfile(CheckoutShippingMethodSelectedRequest(shippingMethodId))
        when (result.getStatus()) {
            LoadState.ERROR -> {
                mutableLoading.postValue(false)
                ViewStateUtils.postFailure(result, mutableCouponError)
            }
            // Only the error branch clears mutableLoading; success leaves it true.
            LoadState.SUCCESS -> mutableCheckoutResult.postValue(result.getData())
            else -> {

            }
        }
    }
}
