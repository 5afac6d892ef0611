/*
 * Saves the chosen shipping method through checkoutRepository.saveProfile on the IO dispatcher,
 * within CheckoutVm's viewModelScope. A success posts the returned order to mutableCheckoutOrder.
 * An error clears mutableLoading and routes the failure into mutableCouponCode. Other statuses do
 * nothing.
 */
package app.viewmodels

import androidx.lifecycle.viewModelScope
import app.cart.ViewStateUtils
import app.enums.LoadState
import app.request.CheckoutShippingMethodSelectedRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun CheckoutVm.selectDefaultCheckoutShippingMethod(shippingMethod: String) = viewModelScope.launch {
    withContext(Dispatchers.IO) {
        val response = checkoutRepository
            .saveProfile(CheckoutShippingMethodSelectedRequest(shippingMethod))

        when (response.status) {
            LoadState.SUCCESS -> mutableCheckoutOrder.postValue(response.data)
            LoadState.ERROR -> {
                mutableLoading.postValue(false)
                ViewStateUtils.postFailure(response, mutableCouponCode)
            }
            else -> { }
        }
    }
}
