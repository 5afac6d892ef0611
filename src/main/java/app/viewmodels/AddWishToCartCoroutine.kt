/*
 * Sends a wishlist item to the cart on the IO dispatcher, then clears loading and posts either the
 * result or a failure message to the wishlist view model.
 */
package app.viewmodels

import app.cart.ViewStateUtils
import app.enums.LoadState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun UserWishlistVm.addWishToCartCoroutine(productId: String, qty: Int) {
    withContext(Dispatchers.IO) {
        // The third argument is always -1. A LOADING status posts nothing, so loading stays true.
        val result = shoppingCartRepository.updateItemQuantity(productId, qty, -1)
        when (result.status) {
            LoadState.LOADING -> {}
            LoadState.ERROR -> {
                _loading.postValue(false)
                ViewStateUtils.postFailure(result, _addToCartMessage)
            }

            LoadState.SUCCESS -> {
                _loading.postValue(false)
                _addToCartResult.postValue(result.data)
            }
        }
    }
}
