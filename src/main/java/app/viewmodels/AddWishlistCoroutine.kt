package app.viewmodels

import app.cart.ViewStateUtils
import app.enums.LoadState
import app.request.WishlistAddRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Coroutine body of ProductVm.addProductToWishlist
internal suspend fun ProductVm.addProductToWishlist(idWishlist: Int, idProduct: Int) {
    // States other than ERROR and SUCCESS change no LiveData.
    withContext(Dispatchers.IO) {
        val result = wishlistRepository.saveAddress(WishlistAddRequest(idWishlist, idProduct))
        when (result.getStatus()) {
            LoadState.ERROR -> {
                // Both outcomes set mutableCartEnabled to false, and only success posts to
                // mutableWishlistResult.
                mutableCartEnabled.postValue(false)
                ViewStateUtils.postFailure(result, mutableWishlistStatusError)
            }
            LoadState.SUCCESS -> {
                mutableCartEnabled.postValue(false)
                mutableWishlistResult.postValue(result.getData())
            }
            else -> {

            }
        }
    }
}

/**
 * addProductToWishlist as the block its callers launch in the view model's scope.
 */
class AddWishlistCoroutine(
    private val viewModel: ProductVm,
    private val idWishlist: Int,
    private val idProduct: Int,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.addProductToWishlist(idWishlist, idProduct)
}
