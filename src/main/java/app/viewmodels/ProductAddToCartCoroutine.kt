/*
 * Updates a cart item's quantity for ProductVm through shoppingCartRepository on the IO
 * dispatcher, launched in viewModelScope.
 */
package app.viewmodels

import androidx.lifecycle.viewModelScope
import app.cart.toErrorMessage
import app.enums.LoadState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A successful quantity update is posted to mutableShoppingCartResult.
 */
fun ProductVm.addProductToCart(cartToken: String, cartId: Int, quantity: Int) = viewModelScope.launch {
    withContext(Dispatchers.IO) {
        val result = shoppingCartRepository.updateItemQuantity(cartToken, cartId, quantity)

        when (result.status) {
            LoadState.SUCCESS -> mutableShoppingCartResult.postValue(result.data)
            LoadState.ERROR ->  {
                // An error that carries an exception shows its converted message, and one without
                // an exception falls back to a fixed retry message, so every ERROR posts to
                // mutableProductError.
                if (result.exception != null) {
                    mutableProductError.postValue(result.exception.toErrorMessage())
                } else {
                    mutableProductError.postValue("Por favor, tente novamente!(2)")
                }
            }
            else -> { }
        }
    }
}
