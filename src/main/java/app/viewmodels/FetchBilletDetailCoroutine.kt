/*
 * Fetches one order's detail on the IO dispatcher, clears the loading flag, then posts either the
 * returned data or a failure message; any other load state posts nothing.
 */
package app.viewmodels

import app.cart.ViewStateUtils
import app.enums.LoadState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun UserOrdersVm.fetchBilletDetail(posId: String) = withContext(Dispatchers.IO) {
    val msg = userRepository.fetchClinic(posId)
    when (msg.status) {
        LoadState.ERROR -> {
            mutableIsLoading.postValue(false)
            ViewStateUtils.postFailure(msg, mutableStatusMessage)
        }
        LoadState.SUCCESS -> {
            mutableIsLoading.postValue(false)
            mutableOrderDetail.postValue(msg.data)
        }
        else -> {}
    }
}
