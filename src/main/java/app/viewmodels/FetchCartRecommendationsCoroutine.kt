package app.viewmodels

import app.cart.ViewStateUtils
import app.enums.LoadState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * updatingMutable is raised first and cleared only on ERROR or SUCCESS. Errors go to
 * couponErrorMutable, while data goes to itemsMutable.
 */
internal suspend fun ShoppingCartVm.fetchLeanCartRecommendations() {
    updatingMutable.value = true
    withContext(Dispatchers.IO) {
        val response = leanNavigationRepository.fetchBrands()
        when (response.status) {
            LoadState.ERROR -> {
                updatingMutable.value = false
                ViewStateUtils.postFailure(response, couponErrorMutable)
            }
            LoadState.SUCCESS -> {
                updatingMutable.value = false
                itemsMutable.value = response.data
            }
            else -> Unit
        }
    }
}
