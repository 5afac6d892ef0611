/*
 * Deletes the product through wishlistRepository.deleteAddress and posts the data to
 * mutableLinxResult, or the failed response to mutableLinxError; both branches clear loading.
 */
package app.viewmodels

import app.cart.ViewStateUtils
import app.enums.LoadState

internal suspend fun ProductVm.removeProductFromWishlistInner(productId: Int?) {
        // A null productId throws here, before any request is sent.
        val response = wishlistRepository.deleteAddress(productId!!)

        when (response.status) {
            LoadState.SUCCESS -> {
                mutableLoading.postValue(false)
                mutableLinxResult.postValue(response.data)
            }
            LoadState.ERROR -> {
                mutableLoading.postValue(false)
                ViewStateUtils.postFailure(response, mutableLinxError)
            }
            else -> {}
        }
    }
