package app.viewmodels

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun ProductVm.removeProductFromWishlist(productId: Int?) {
        // Runs the request and its result handling on the IO dispatcher.
        withContext(Dispatchers.IO) {
            removeProductFromWishlistInner(productId)
        }
    }
