/*
 * Removes one product from the wishlist by its id on the IO dispatcher and reports the outcome
 * through the wishlist view model's LiveData.
 */
package app.viewmodels

import app.cart.postFailure
import app.enums.LoadState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class WishlistRemoveCoroutine(private val wishlistVm: UserWishlistVm, private val productId:Int) {

    suspend operator fun invoke() {
        withContext(Dispatchers.IO){
            // This class only clears loading, so the caller has to raise it; statuses other than
            // ERROR and SUCCESS post nothing.
            val resource = wishlistVm.wishlistRepository.deleteAddress(productId)

            when(resource.status){
                LoadState.ERROR ->{
                    wishlistVm._loading.postValue(false)
                    resource.postFailure(wishlistVm._productMessage)
                }

                LoadState.SUCCESS ->{
                    wishlistVm._loading.postValue(false)
                    wishlistVm._productResult.postValue(resource.data)
                }

                else -> {}
            }
        }
    }

}
