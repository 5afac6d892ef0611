package app.viewmodels

import app.cart.ViewStateUtils
import app.enums.LoadState
import app.request.WarnMeAboutProductRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun WarnMeUnavailableCoroutine(viewModel: WarnMeVm, product: WarnMeAboutProductRequest) {

    // Runs off the main thread, so every LiveData update below uses postValue.
    withContext(Dispatchers.IO) {
        val result = viewModel.productRepository.updatePassword(product)

        when(result.status) {
            LoadState.ERROR -> {
                viewModel.isLoading.postValue(false)
                ViewStateUtils.postFailure(result, viewModel.message)
            }

            LoadState.LOADING -> {}

            LoadState.SUCCESS -> {
                viewModel.isLoading.postValue(false)
                // Null data on success clears loading but leaves requestSucceeded untouched.
                result.data?.let {
                    viewModel.requestSucceeded.postValue(it.sucesso)
                }
            }
        }
    }
}

/**
 * The warn-me request as the block its callers launch in the view model's scope.
 */
class WarnMeUnavailableCoroutine(
    private val viewModel: WarnMeVm,
    private val product: WarnMeAboutProductRequest,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = WarnMeUnavailableCoroutine(viewModel, product)
}

// The warn-me screen's view model
typealias WarnMeVm = ProductsViewModel
