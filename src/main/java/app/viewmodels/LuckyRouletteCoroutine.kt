/*
 * Loads the cart off the main thread for the roulette screen and maps its load state onto loading,
 * order and coupon-code updates. Failures and a missing order both end up in the coupon-code
 * LiveData.
 */
package app.viewmodels

import app.cart.ViewStateUtils
import app.enums.LoadState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LuckyRouletteVm.luckyRouletteCoroutine() {
    withContext(Dispatchers.IO) {
        val result = checkoutRepository.loadCart()
        when (result.status) {
            // This is the only coroutine here whose LOADING branch shows the spinner instead of
            // ignoring it.
            LoadState.LOADING -> mutableLoading.postValue(true)
            LoadState.ERROR -> {
                mutableLoading.postValue(false)
                ViewStateUtils.postFailure(result, mutableCouponCode)
            }

            LoadState.SUCCESS -> {
                mutableLoading.postValue(false)
                // A success without data is posted as a message rather than a null order.
                if (result.data != null) {
                    mutableOrder.postValue(result.data!!)
                } else {
                    mutableCouponCode.postValue("Ocorreu um erro.")
                }
            }
        }
    }
}
