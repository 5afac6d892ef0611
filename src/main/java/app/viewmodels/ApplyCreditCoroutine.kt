/*
 * Adds a suspend step to ShoppingCartVm that raises the loading flag, calls
 * clubRepository.joinClub() on the IO dispatcher, and then clears the flag and posts either the
 * failure or the returned data.
 */
package app.viewmodels

import app.cart.ViewStateUtils
import app.enums.LoadState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ShoppingCartVm.applyClubCreditOnShoppingCart() {
    // This uses setValue, so the caller must be on the main thread; inside the IO block only
    // postValue is used.
    loadingMutable.value = true
    withContext(Dispatchers.IO) {
        val response = clubRepository.joinClub()
        when (response.status) {
            LoadState.ERROR -> {
                loadingMutable.postValue(false)
                ViewStateUtils.postFailure(response, totalErrorMutable)
            }
            LoadState.SUCCESS -> {
                loadingMutable.postValue(false)
                checkoutResultMutable.postValue(response.data)
            }
            else -> Unit
        }
    }
}
