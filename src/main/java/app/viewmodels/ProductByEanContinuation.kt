package app.viewmodels

import app.cart.includeError
import app.enums.LoadState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ProductVm.fetchProductDetailsByEAN(productEan: String) = withContext(Dispatchers.IO) {
        val response = productRepository.fetchClientByEmail(productEan)

        when (response.status) {
            LoadState.SUCCESS -> {
                mutableCartEnabled.value = false
                val email = preferencesRepository.getEmail()
                val balance = preferencesRepository.getBalance()
                val it = response.data

                // Adjustments run before the product and SKU are published, so observers only see
                // adjusted prices.
                it?.applyPriceAdjustment(balance)
                it?.applyRelatedPricesAdjustment(balance)
                it?.setUltraDiscountStamp(email)
                // The default SKU is taken from codigo, or null when no product came back.
                mutableDefaultSku.value = it?.codigo
                // -1 when the response carries no product.
                mutableCartQuantity.value = it?.quantidadeMaximaVenda ?: -1
                mutableProduct.value = it
            }
            LoadState.ERROR -> {
                mutableCartEnabled.value = false
                // A 404 gets a fixed message; other failures go through includeError.
                if (response.statusCode == 404) {
                    mutableCartError.value = "Produto não encontrado!"
                } else {
                    response.includeError(mutableCartError)
                }
            }
            else -> Unit
        }
    }
