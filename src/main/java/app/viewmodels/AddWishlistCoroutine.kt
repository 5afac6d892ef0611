package app.viewmodels

import app.cart.ViewStateUtils
import app.enums.LoadState
import app.request.WishlistAddRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Coroutine body of ProductVm.addProductToWishlist
internal suspend fun ProductVm.addProductToWishlist(idWishlist: Int, idProduct: Int) {
    // States other than ERROR and SUCCESS change no LiveData.
    withContext(Dispatchers.IO) {
        val result = wishlistRepository.saveAddress(WishlistAddRequest(idWishlist, idProduct))
        when (result.getStatus()) {
            LoadState.ERROR -> {
                // Both outcomes set mutableCartEnabled to false, and only success posts to
                // mutableShoppingCartResult.
                mutableCartEnabled.value = false
                ViewStateUtils.postFailure(result, mutableWishlistError)
            }
            LoadState.SUCCESS -> {
                mutableCartEnabled.value = false
                mutableShoppingCartResult.value = result.getData()
            }
            else -> {

            }
        }
    }
}
