package app.viewmodels

import app.cart.postFailure
import app.enums.LoadState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Removes the cart's discount coupon. The answer goes to clearResult, a failure to updateError;
 * loading is cleared only on SUCCESS or ERROR.
 */
internal suspend fun ShoppingCartVm.removeShoppingCartDiscountCoupon() {
    loadingMutable.value = true
    withContext(Dispatchers.IO) {
        val resource = shoppingCartRepository.confirmCheckout()
        when (resource.status) {
            LoadState.ERROR -> {
                loadingMutable.postValue(false)
                resource.postFailure(updateErrorMutable)
            }
            LoadState.SUCCESS -> {
                loadingMutable.postValue(false)
                clearResultMutable.postValue(resource.data)
            }
            else -> {}
        }
    }
}

/** removeShoppingCartDiscountCoupon as the block the remove-coupon button launches. */
class CouponRemoveCoroutine(private val vm: ShoppingCartVm, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = vm.removeShoppingCartDiscountCoupon()
}

/** applyClubCreditOnShoppingCart as the block the club-discount button launches. */
class ApplyCreditCoroutine(private val vm: ShoppingCartVm, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = vm.applyClubCreditOnShoppingCart()
}

/** shippingCostCoroutine as the block the zip code search launches. */
class ShippingCostCoroutine(private val vm: ShoppingCartVm, private val zipCode: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = vm.shippingCostCoroutine(zipCode)
}
