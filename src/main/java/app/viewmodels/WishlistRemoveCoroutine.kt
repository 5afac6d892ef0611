package app.viewmodels

import app.cart.postFailure
import app.enums.LoadState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the delete call for productId on the IO dispatcher and posts the outcome into wishlistVm's
 * LiveData. postValue is required off the main thread.
 */
private class WishlistRemoveCoroutine(private val wishlistVm: UserWishlistVm, private val productId:Int) {

    suspend operator fun invoke() {
        withContext(Dispatchers.IO){
            val resource = wishlistVm.fetchWishlistProducts.deleteAddress(productId)

            // Statuses other than ERROR and SUCCESS change nothing.
            when(resource.status){
                LoadState.ERROR ->{
                    wishlistVm.loading.postValue(false)
                    resource.postFailure(wishlistVm.productMessage)
                }

                LoadState.SUCCESS ->{
                    wishlistVm.loading.postValue(false)
                    wishlistVm.productResult.postValue(resource.data)
                }

                else -> {}
            }
        }
    }

}
