package app.viewmodels

import androidx.lifecycle.viewModelScope
import app.cart.ViewStateUtils
import app.enums.LoadState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import resource.ApiResource

/**
 * Only ERROR and SUCCESS publish anything. A successful null result is posted as is. The body runs
 * on Default, hence postValue.
 */
fun ProductVm.fetchProductWishlistStatus(productId: Int) {
    viewModelScope.launch {
        withContext(Dispatchers.Default) {
            val result : ApiResource<Boolean> = this@fetchProductWishlistStatus.productRepository.checkFavorite(productId)

            if (result.status == LoadState.ERROR) {
                ViewStateUtils.postFailure(result, this@fetchProductWishlistStatus.mutableWishlistStatusError)
            } else if (result.status == LoadState.SUCCESS) {
                this@fetchProductWishlistStatus.mutableInWishlist.postValue(result.data)
            }
        }
    }
}
