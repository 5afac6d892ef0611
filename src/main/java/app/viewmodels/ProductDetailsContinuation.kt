package app.viewmodels

import app.cart.includeError
import app.enums.LoadState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs on the IO dispatcher, so every state update below is posted from a background thread.
 */
suspend fun ProductVm.fetchProductDetails(productId: String) = withContext(Dispatchers.IO) {
        val response = productRepository.fetchClientByCpf(productId)
        when (response.status) {
            LoadState.SUCCESS -> {
                mutableCartEnabled.value = false
                val email = preferencesRepository.getEmail()
                val balance = preferencesRepository.getBalance()
                val it = response.data

                // Price adjustments and the stamp are applied before the product is published, so
                // observers never see unadjusted prices.
                it?.applyPriceAdjustment(balance)
                it?.applyRelatedPricesAdjustment(balance)
                it?.setUltraDiscountStamp(email)
                // -1 when the response carries no product.
                mutableCartQuantity.value = it?.quantidadeMaximaVenda ?: -1
                mutableProduct.value = it
            }
            LoadState.ERROR -> {
                mutableCartEnabled.value = false
                // A 404 gets a fixed message; any other failure goes through includeError.
                if (response.statusCode == 404) {
                    mutableCartError.value = "Produto não encontrado!"
                } else {
                    response.includeError(mutableCartError)
                }
            }
            else -> Unit
        }
    }
