/*
 * Looks up a product by EAN on the IO dispatcher, runs the price and stamp adjusters with values
 * read from preferencesRepository, and posts the product, its codigo and its sale limit to
 * ProductVm. The class exposes that call as a suspend function of CoroutineScope.
 */
package app.viewmodels

import app.cart.includeError
import app.enums.LoadState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun ProductVm.fetchProductDetailsByEAN(productEan: String) = withContext(Dispatchers.IO) {
        val response = productRepository.fetchClientByEmail(productEan)

        when (response.status) {
            LoadState.SUCCESS -> {
                // The cart is disabled on both the success and error paths.
                mutableCartEnabled.postValue(false)
                val email = preferencesRepository.getStampProductPageUrl()
                val balance = preferencesRepository.getIcmsTax()
                // With null data the adjusters are skipped, the SKU and product are posted as
                // null, and the quantity is posted as -1.
                val it = response.data

                // The adjusters run before any post, and their return values are not used.
                it?.applyPriceAdjustment(balance)
                it?.applyRelatedPricesAdjustment(balance)
                it?.setUltraDiscountStamp(email)
                mutableDefaultSku.postValue(it?.codigo)
                mutableCartQuantity.postValue(it?.quantidadeMaximaVenda ?: -1)
                mutableProduct.postValue(it)
            }
            LoadState.ERROR -> {
                mutableCartEnabled.postValue(false)
                // A 404 gets a fixed not-found message, while every other error goes through
                // includeError into the same cart error field.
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
 * fetchProductDetailsByEAN as the block its callers launch in the view model's scope.
 */
class ProductByEanContinuation(
    private val viewModel: ProductVm,
    private val productEan: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused, so the fetch runs in whichever scope invokes this block.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.fetchProductDetailsByEAN(productEan)
    }
}
