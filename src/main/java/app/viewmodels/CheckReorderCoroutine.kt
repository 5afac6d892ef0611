/*
 * Fetches the cart's checkout summary on the IO dispatcher and maps the outcome onto the view
 * model's loading flag, the caller's error message or a selected flag.
 */
package app.viewmodels

import androidx.lifecycle.viewModelScope
import app.enums.LoadState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal fun UserOrdersVm.checkValidShoppingCartOrShowReorderError(errorMessage: String) {
    viewModelScope.launch(Dispatchers.Main) {

        mutableIsLoading.postValue(true)

        // Thread secundária
        withContext(Dispatchers.IO) {

            val checkResponse = cartRepository.fetchCheckoutSummary()
            // Statuses other than ERROR and SUCCESS post nothing and leave loading true.
            when (checkResponse.status) {
                LoadState.ERROR -> {
                    mutableIsLoading.postValue(false)
                    mutableError.postValue(errorMessage)
                }

                LoadState.SUCCESS -> {
                    mutableIsLoading.postValue(false)
                    // Null data only clears loading; empty data posts the error, otherwise
                    // mutableSelected gets true.
                    checkResponse.data?.let {
                        if (it.estaVazio) {
                            mutableError.postValue(errorMessage)
                        } else {
                            mutableSelected.postValue(true)
                        }
                    }
                }

                else -> {}
            }

        }

    }

}
