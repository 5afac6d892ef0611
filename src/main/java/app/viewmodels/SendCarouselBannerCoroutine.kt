/*
 * Reports a carousel banner click by calling homeRepository.applyCoupon with the banner id on the
 * IO dispatcher and logging whether it failed or succeeded; no LiveData changes.
 */
package app.viewmodels

import app.cart.UiHelpers
import app.enums.LoadState
import logging.AppLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun HomeVm.sendClickCarouselBanner(bannerId: String) {
    withContext(Dispatchers.IO) {
        val response = homeRepository.applyCoupon(bannerId)
        when (response.status) {
            LoadState.ERROR -> AppLogger.log("eventClickCarouselBanner($bannerId) with Error")
            LoadState.SUCCESS -> AppLogger.log("eventClickCarouselBanner($bannerId) with Success")
            else -> Unit
        }
    }
}
