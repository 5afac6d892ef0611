/*
 * Fetches departments from leanNavigationRepository on the IO dispatcher and reports to
 * UltraCompareVm's live data: an error goes through ViewStateUtils.postFailure into mutableTitle,
 * and success posts the data to mutableMenuItems.
 */
package app.viewmodels

import app.cart.ViewStateUtils
import app.enums.LoadState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Coroutine body of UltraCompareVm.fetchUltraCompareProducts
internal suspend fun UltraCompareVm.fetchUltraCompareProducts() {
    withContext(Dispatchers.IO) {
        val result = leanNavigationRepository.fetchDepartments()
        // Both outcomes clear mutableLoading; any other status posts nothing, so loading keeps its
        // value.
        when (result.getStatus()) {
            LoadState.ERROR -> {
                mutableLoading.postValue(false)
                ViewStateUtils.postFailure(result, mutableTitle)
            }
            LoadState.SUCCESS -> {
                mutableLoading.postValue(false)
                mutableMenuItems.postValue(result.getData())
            }
            else -> {

            }
        }
    }
}
