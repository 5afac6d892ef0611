/*
 * Fetches a delivery estimate for a zip code on the IO dispatcher and posts either the estimate or
 * a failure message to the cart view model.
 */
package app.viewmodels

import app.cart.ViewStateUtils
import app.enums.LoadState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ShoppingCartVm.shippingCostCoroutine(zipCode: String) {
    // Posted before the thread switch so a spinner can show during the request. A LOADING result
    // leaves it on.
    loadingMutable.postValue(true)

    withContext(Dispatchers.IO) {

        val result = shoppingCartRepository.fetchDeliveryEstimate(zipCode)

        when (result.status) {
            LoadState.LOADING -> {}
            LoadState.ERROR -> {
                loadingMutable.postValue(false)
                ViewStateUtils.postFailure(result, detailErrorMutable)
            }

            LoadState.SUCCESS -> {
                loadingMutable.postValue(false)
                detailMutable.postValue(result.data)
            }
        }
    }
}
