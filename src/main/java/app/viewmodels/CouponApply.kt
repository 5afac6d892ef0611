/*
 * Applies a discount coupon to the shopping cart: the coupon string goes to
 * shoppingCartRepository.removeItem on the IO dispatcher, success data lands in addResultMutable
 * and failures in clearErrorMutable, and CouponApply keeps the view model and coupon together so
 * the call can be handed around as a value.
 */
package app.viewmodels

import app.cart.ViewStateUtils
import app.enums.LoadState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ShoppingCartViewModel.applyShoppingCartDiscountCoupon(coupon: String) {
    loadingMutable.value = true
    withContext(Dispatchers.IO) {
        val resource = shoppingCartRepository.removeItem(coupon)
        when (resource.status) {
            LoadState.SUCCESS -> {
                loadingMutable.postValue(false)
                addResultMutable.postValue(resource.data)
            }

            LoadState.ERROR -> {
                loadingMutable.postValue(false)
                ViewStateUtils.postFailure(resource, clearErrorMutable)
            }

            else -> {
            }
        }
    }
}

/** applyShoppingCartDiscountCoupon as the block the coupon button launches. */
class CouponApply(private val vm: ShoppingCartViewModel, private val coupon: String) : suspend (CoroutineScope) -> Unit {
    /**
     * Each invocation sends the same stored coupon again.
     */
    override suspend fun invoke(scope: CoroutineScope) = vm.applyShoppingCartDiscountCoupon(coupon)
}
