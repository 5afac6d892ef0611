/*
 * Calls userRepository.fetchDoctor with the order id on the IO dispatcher, then posts the returned
 * data to mutableAddress on success or hands the failure to mutableCoupon on error, clearing
 * mutableIsLoading in both cases.
 */
package app.viewmodels

import androidx.lifecycle.MutableLiveData
import app.cart.ViewStateUtils
import app.enums.LoadState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads order payment card details for the given order.
 */
internal suspend fun UserOrdersVm.fetchOrderPaymentCardDetail(orderId: String) {
    withContext(Dispatchers.IO) {
        val resource = userRepository.fetchDoctor(orderId)
        // Any other status, such as LOADING, falls to the else branch and posts nothing.
        when (resource.status) {
            LoadState.SUCCESS -> {
                mutableIsLoading.postValue(false)
                (mutableAddress as MutableLiveData<Any?>).postValue(resource.data)
            }

            LoadState.ERROR -> {
                mutableIsLoading.postValue(false)
                ViewStateUtils.postFailure(resource, mutableCoupon)
            }

            else -> Unit
        }
    }
}
