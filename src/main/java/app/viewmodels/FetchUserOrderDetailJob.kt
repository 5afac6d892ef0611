/*
 * Loads one order's details for UserOrdersVm: mutableIsLoading goes true, fetchHospital(orderId)
 * runs on an IO thread, and the data lands in selectedOrder on success while an error goes with
 * mutableMessage to ViewStateUtils.postFailure.
 */
package app.viewmodels

import app.cart.ViewStateUtils
import app.enums.LoadState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun UserOrdersVm.fetchUserOrderDetailJob(orderId: String){

    mutableIsLoading.postValue(true)

    // actual suspending piece.
    withContext(Dispatchers.IO) {

        val callResult = userRepository.fetchHospital(orderId)

        when (callResult.status) {
            LoadState.ERROR -> {
                mutableIsLoading.postValue(false)
                ViewStateUtils.postFailure(callResult, mutableMessage)
            }

            LoadState.SUCCESS -> {

                    selectedOrder.postValue(callResult.data)
            }
            else -> {
            }
        }
    }
}
