package app.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.response.ApiDefaultResponse
import app.review.Review
import app.service.ClientApi
import app.service.SessionStore

/**
 * Product reviews state: the list screen reads the reviews and the write screen sends one. The
 * fetch and send jobs (fetchProductReviews, makeProductReviewJob) know it as ProductReviewsVm.
 */
class ProductViewModel(
    val productRepository: ClientApi,
    @JvmField val userSession: SessionStore
) : ViewModel() {

    val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    // The product's reviews
    val mutableImages = MutableLiveData<List<Review>?>()
    val images: LiveData<List<Review>?> = mutableImages

    // The reviews' fetch error
    val mutableSize = MutableLiveData<String?>()
    val size: LiveData<String?> = mutableSize

    // The sent review's answer and its error
    val mutableProduct = MutableLiveData<ApiDefaultResponse?>()
    val product: LiveData<ApiDefaultResponse?> = mutableProduct
    val mutableTitle = MutableLiveData<String?>()
    val title: LiveData<String?> = mutableTitle

    // The list screen keeps the product's id and name here; the write screen keeps the picked
    // rating in mutableQuantity and the product's id in mutableRating (its currentQuantity).
    val mutableQuantity = MutableLiveData<Int>()
    val mutableSku = MutableLiveData<String>()
    val mutableRating = MutableLiveData<Int>()
    val currentQuantity: MutableLiveData<Int> get() = mutableRating

    suspend fun fetchReviews(productId: Int) = fetchProductReviews(productId)
}

typealias ProductReviewsVm = ProductViewModel
