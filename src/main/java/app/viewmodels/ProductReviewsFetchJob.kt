/*
 * Calls productRepository.fetchAddresses with the product id on the IO dispatcher, then posts the
 * returned data to mutableImages on success or hands the failure to mutableSize on error, clearing
 * mutableLoading in both cases.
 */
package app.viewmodels

import androidx.lifecycle.MutableLiveData
import app.cart.ViewStateUtils
import app.enums.LoadState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads reviews for the given product and forwards success data to the UI state.
 */
internal suspend fun ProductReviewsVm.fetchProductReviews(productId: Int) {
    withContext(Dispatchers.IO) {
        val resource = productRepository.fetchAddresses(productId)
        // Only SUCCESS and ERROR post anything; other statuses fall to the else branch.
        when (resource.status) {
            LoadState.SUCCESS -> {
                mutableLoading.postValue(false)
                (mutableImages as MutableLiveData<Any?>).postValue(resource.data)
            }

            LoadState.ERROR -> {
                mutableLoading.postValue(false)
                ViewStateUtils.postFailure(resource, mutableSize)
            }

            else -> Unit
        }
    }
}
