/*
 * Sends a product ID and quantity through the cart repository's addItem on the IO dispatcher,
 * raising a loading flag first; a failure reaches removeErrorMutable via ViewStateUtils and a
 * success posts the returned data to cartUpdateMutable.
 */
package app.viewmodels

import androidx.lifecycle.viewModelScope
import app.cart.ViewStateUtils
import app.enums.LoadState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal fun ShoppingCartVm.updateProductInShoppingCart(productId: String, quantity: Int) {
    viewModelScope.launch(Dispatchers.Main) {
        loadingMutable.postValue(true)

        /**
         * Operação da Thread Secundária
         */
        withContext(Dispatchers.IO) {

            val itemResponse = shoppingCartRepository.addItem(productId, quantity)
            // Statuses other than ERROR and SUCCESS post nothing, so loadingMutable stays true.
            when (itemResponse.status) {
                LoadState.ERROR -> {
                    loadingMutable.postValue(false)
                    ViewStateUtils.postFailure(itemResponse, removeErrorMutable)
                }
                LoadState.SUCCESS -> {
                    loadingMutable.postValue(false)
                    cartUpdateMutable.postValue(itemResponse.data)
                }
                else -> {}
            }
        }
    }
}
