/*
 * Sets the loading flag, fetches delivery options on the IO dispatcher, then clears the flag and
 * posts either the details or a failure message to the checkout error LiveData.
 */
package app.viewmodels

import app.cart.ViewStateUtils
import app.enums.LoadState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PaymentViewModel2.fetchCheckoutDetails() {
    // The flag is raised before the thread switch, so observers see loading before the request
    // starts.
    _loading.postValue(true)
    withContext(Dispatchers.IO) {
        val result = paymentRepository.fetchDeliveryOptions()
        when (result.status) {
            LoadState.SUCCESS -> {
                _loading.postValue(false)
                _checkoutDetails.postValue(result.data)
            }
            LoadState.ERROR -> {
                _loading.postValue(false)
                ViewStateUtils.postFailure(result, _checkoutError)
            }
            else -> Unit
        }
    }
}
