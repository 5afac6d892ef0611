/*
 * Loads a product by id through fetchClientByCpf on the IO dispatcher, runs the price and stamp
 * adjusters with values from preferencesRepository, and posts the product and its sale limit to
 * ProductVm. Unlike the EAN lookup, it posts no default SKU, and the class wraps the call as a
 * suspend function of CoroutineScope.
 */
package app.viewmodels

import app.cart.includeError
import app.enums.LoadState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun ProductVm.fetchProductDetails(productId: String) = withContext(Dispatchers.IO) {
        val response = productRepository.fetchClientByCpf(productId)
        when (response.status) {
            LoadState.SUCCESS -> {
                mutableCartEnabled.postValue(false)
                val email = preferencesRepository.getStampProductPageUrl()
                val balance = preferencesRepository.getIcmsTax()
                // If data is null, the adjusters are skipped, the quantity is posted as -1 and the
                // product as null.
                val it = response.data

                // The adjusters run before the posts, and their results are discarded.
                it?.applyPriceAdjustment(balance)
                it?.applyRelatedPricesAdjustment(balance)
                it?.setUltraDiscountStamp(email)
                mutableCartQuantity.postValue(it?.quantidadeMaximaVenda ?: -1)
                mutableProduct.postValue(it)
            }
            LoadState.ERROR -> {
                mutableCartEnabled.postValue(false)
                // A 404 produces a fixed not-found message, and any other error is passed to
                // includeError.
                if (response.statusCode == 404) {
                    mutableCartError.postValue("Produto não encontrado!")
                } else {
                    response.includeError(mutableCartError)
                }
            }
            else -> Unit
        }
    }

/**
 * fetchProductDetails as the block its callers launch in the view model's scope.
 */
class ProductDetailsContinuation(
    private val viewModel: ProductVm,
    private val productId: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The received scope is ignored; the fetch runs where this block is invoked.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.fetchProductDetails(productId)
    }
}
