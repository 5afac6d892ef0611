/*
 * Re-selects a shipping address for CheckoutVm: shows loading, calls loadOrder(modelId) on an IO
 * thread, then clears loading and posts the data to mutableSelectedOrder or hands the error with
 * mutableSelectError to ViewStateUtils.postFailure.
 */
package app.viewmodels

import app.cart.ViewStateUtils
import app.enums.LoadState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//actuale suspending piece.
internal suspend fun CheckoutVm.reSelectShippingAddressJob(modelId: Int) {
    mutableLoading.postValue(true)
    withContext(Dispatchers.IO) {

        // Works only because checkoutRepository is public in CheckoutVm, since extensions cannot
        // reach private members.
        val callResult = checkoutRepository.loadOrder(modelId)

        when (callResult.status) {

            LoadState.ERROR -> {
                mutableLoading.postValue(false)
                ViewStateUtils.postFailure(callResult, mutableSelectError)
            }
            LoadState.SUCCESS -> {
                mutableLoading.postValue(false)
                mutableSelectedOrder.postValue(callResult.data)
            }
            else -> {

            }
        }
    }
}
