package app.viewmodels

import app.cart.ViewStateUtils
import app.enums.LoadState
import app.request.ProductReviewRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

//actual suspending piece
internal suspend fun ProductReviewsVm.makeProductReviewJob(productReviewRequest: ProductReviewRequest){

    //withContext -> runs a block of code on a different thread and returns a result asynchronously
    withContext(Dispatchers.IO) {

        // Runs on IO, so every update below uses postValue. Errors go to mutableTitle; statuses
        // other than ERROR and SUCCESS post nothing.
        val callResult = productRepository.createClient(productReviewRequest)

        when (callResult.status) {
            LoadState.ERROR -> {
                mutableLoading.postValue( false)
                ViewStateUtils.postFailure(callResult, mutableTitle)
            }
            LoadState.SUCCESS -> {
                mutableLoading.postValue(false)
                mutableProduct.postValue(callResult.data)
            }
            else -> {
            }
        }
    }
}

/**
 * makeProductReviewJob as the block its callers launch in the view model's scope.
 */
class MakeProductReviewJob(
    private val viewModel: ProductReviewsVm,
    private val request: ProductReviewRequest,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.makeProductReviewJob(request)
}
