/*
 * Calls userRepository.fetchPrescription with the order id on the IO dispatcher, then posts the
 * returned data to mutableProduct on success or hands the failure to mutableTitle on error,
 * clearing mutableIsLoading in both cases.
 */
package app.viewmodels

import androidx.lifecycle.MutableLiveData
import app.cart.ViewStateUtils
import app.enums.LoadState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads PIX payment details for the given order.
 */
internal suspend fun UserOrdersVm.fetchOrderPaymentPixDetail(orderId: String) {
    withContext(Dispatchers.IO) {
        val resource = userRepository.fetchPrescription(orderId)
        when (resource.status) {
            LoadState.SUCCESS -> {
                // postValue is used because this block runs on an IO thread, and the next line
                // casts the LiveData so data of any type can be posted.
                mutableIsLoading.postValue(false)
                (mutableProduct as MutableLiveData<Any?>).postValue(resource.data)
            }

            LoadState.ERROR -> {
                mutableIsLoading.postValue(false)
                ViewStateUtils.postFailure(resource, mutableTitle)
            }

            else -> Unit
        }
    }
}
