/*
 * Runs the warn-me request on the IO dispatcher. WarnUnavailableProductContinuation implements
 * suspend (CoroutineScope) -> Unit, so an instance can be handed straight to launch or anything
 * else that takes such a block.
 */
package app.viewmodels

import app.request.WarnMeAboutProductRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun ProductVm.warnMeAboutUnavailableProduct(request: WarnMeAboutProductRequest) {
        withContext(Dispatchers.IO) {
            warnMeAboutUnavailableProductInner(request)
        }
    }

/**
 * warnMeAboutUnavailableProduct as the block its callers launch in the view model's scope.
 */
class WarnUnavailableProductContinuation(
    private val viewModel: ProductVm,
    private val request: WarnMeAboutProductRequest,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Can call the private extension because both are declared in this file.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.warnMeAboutUnavailableProduct(request)
}
