/*
 * Loads brands for the cart from leanNavigationRepository on the IO dispatcher, with
 * updatingMutable set around the call, and posts the items or the failure to couponErrorMutable. A
 * wrapper class exposes the same call as a suspend block that can be launched.
 */
package app.viewmodels

import app.cart.ViewStateUtils
import app.enums.LoadState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ShoppingCartVm.fetchLeanCartRecommendations() {
    // This uses setValue, so it must run on the main thread before the switch to IO.
    updatingMutable.value = true
    withContext(Dispatchers.IO) {
        val response = leanNavigationRepository.fetchBrands()
        when (response.status) {
            LoadState.ERROR -> {
                updatingMutable.postValue(false)
                ViewStateUtils.postFailure(response, couponErrorMutable)
            }
            LoadState.SUCCESS -> {
                updatingMutable.postValue(false)
                itemsMutable.postValue(response.data)
            }
            else -> Unit
        }
    }
}

/** fetchLeanCartRecommendations as the block the cart screen's Java listeners launch. */
class FetchCartRecommendationsCoroutine(private val vm: ShoppingCartVm, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * Being a suspend function type, an instance can be passed wherever a CoroutineScope block is
     * expected.
     */
    override suspend fun invoke(scope: CoroutineScope) = vm.fetchLeanCartRecommendations()
}
