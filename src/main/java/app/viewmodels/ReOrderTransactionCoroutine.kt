/*
 * Calls deleteRecipe with the id on the IO dispatcher: success posts the data to
 * mutableShippingMethods, a 400 error goes to handleReOrderRedirect, and other errors go to
 * mutableError.
 */
package app.viewmodels

import androidx.lifecycle.viewModelScope
import app.enums.LoadState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Coroutine body of UserOrdersVm.reOrderTransaction
internal suspend fun UserOrdersVm.reOrderTransaction(id: String) {
    // Assigning value directly, unlike postValue, needs the main thread, so this runs before the
    // switch to IO.
    mutableIsLoading.value = true
    withContext(Dispatchers.IO) {
        val response = userRepository.deleteRecipe(id)
        when (response.getStatus()) {
            LoadState.ERROR -> {
                mutableIsLoading.postValue(false)
                val apiError = apiError(response.getException()!!)
                if (response.getStatusCode() == 400) {
                    // Launched in viewModelScope, not awaited, so the redirect runs apart from
                    // this IO block.
                    viewModelScope.launch { handleReOrderRedirect(apiError) }
                }else{
                    mutableError.postValue(apiError)
                }
            }
            LoadState.SUCCESS -> {
                mutableIsLoading.postValue(false)
                mutableShippingMethods.postValue(response.getData())
            }
            else -> {

            }
        }
    }
}
