package app.viewmodels

import app.cart.ViewStateUtils
import app.enums.LoadState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ShoppingCartViewModel.applyShoppingCartDiscountCoupon(coupon: String) {
    // Loading is switched on before the request and cleared only on SUCCESS or ERROR. Any other
    // status leaves it set.
    loadingMutable.value = true
    withContext(Dispatchers.IO) {
        val resource = shoppingCartRepository.removeItem(coupon)
        when (resource.status) {
            LoadState.SUCCESS -> {
                loadingMutable.value = false
                addResultMutable.value = resource.data
            }

            LoadState.ERROR -> {
                loadingMutable.value = false
                ViewStateUtils.postFailure(resource, clearErrorMutable)
            }

            else -> {
            }
        }
    }
}
