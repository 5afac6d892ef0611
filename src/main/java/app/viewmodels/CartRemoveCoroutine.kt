/*
 * Runs one cart request for a SKU and writes its outcome into the cart view model's LiveData,
 * raising loading before the call and clearing it once the request ends in error or success.
 */
package app.viewmodels

import app.cart.postFailure
import app.enums.LoadState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CartRemoveCoroutine(
    private val cartVm: ShoppingCartVm,
    private val sku: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        cartVm.loadingMutable.postValue(true)
        withContext(Dispatchers.IO){
            // The SKU goes to applyVoucher; any status other than ERROR or SUCCESS posts nothing
            // and leaves loading at true.
            val resource = cartVm.shoppingCartRepository.applyVoucher(sku)
            when(resource.status){
                LoadState.ERROR -> {
                    cartVm.loadingMutable.postValue(false)
                    resource.postFailure(cartVm.addErrorMutable)
                }

                LoadState.SUCCESS -> {
                    cartVm.loadingMutable.postValue(false)
                    cartVm.removeResultMutable.postValue(resource.data)
                }

                else -> {}
            }
        }
    }
}
