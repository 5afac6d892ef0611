/*
 * Runs the wishlist removal on the IO dispatcher. RemoveFromWishlistContinuation implements
 * suspend (CoroutineScope) -> Unit, so an instance can be passed wherever such a block is
 * expected, such as launch.
 */
package app.viewmodels

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun ProductVm.removeProductFromWishlist(productId: Int?) {
        withContext(Dispatchers.IO) {
            removeProductFromWishlistInner(productId)
        }
    }

/**
 * removeProductFromWishlist as the block its callers launch in the view model's scope.
 */
class RemoveFromWishlistContinuation(
    private val viewModel: ProductVm,
    private val productId: Int?,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Can call the private extension because both are declared in this file.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.removeProductFromWishlist(productId)
}
