/*
 * Asks productRepository whether a product is a favorite, on a background dispatcher, and posts
 * the boolean to mutableInWishlist or the failure to mutableWishlistStatusError.
 * ProductWishlistStatusFetch presents the same call as a suspend function of CoroutineScope so it
 * can be passed to launch, ignoring both its completion argument and the scope it receives.
 */
package app.viewmodels

import androidx.lifecycle.viewModelScope
import app.cart.ViewStateUtils
import app.enums.LoadState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import resource.ApiResource
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

fun ProductVm.fetchProductWishlistStatus(productId: Int) {
    viewModelScope.launch {
        withContext(Dispatchers.Default) {
            val result : ApiResource<Boolean> = this@fetchProductWishlistStatus.productRepository.checkFavorite(productId)

            // No loading flag is touched, and a status other than ERROR or SUCCESS posts nothing.
            if (result.status == LoadState.ERROR) {
                ViewStateUtils.postFailure(result, this@fetchProductWishlistStatus.mutableWishlistStatusError)
            } else if (result.status == LoadState.SUCCESS) {
                this@fetchProductWishlistStatus.mutableInWishlist.postValue(result.data)
            }
        }
    }
}

/**
 * fetchProductWishlistStatus as the block its callers launch in the view model's scope.
 */
class ProductWishlistStatusFetch(
    private val viewModel: ProductVm,
    private val productId: Int,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The call launches a fresh coroutine in viewModelScope and returns at once, so invoke
     * finishes before the check does.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.fetchProductWishlistStatus(productId)
}
