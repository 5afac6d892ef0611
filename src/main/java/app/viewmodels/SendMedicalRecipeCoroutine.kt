/*
 * Sends a recipe request through the client repository on the IO dispatcher; a failure reaches
 * mutableError via ViewStateUtils, a success posts the response data to mutableResult.
 */
package app.viewmodels

import androidx.lifecycle.viewModelScope
import app.cart.ViewStateUtils
import app.enums.LoadState
import app.request.RecipeRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun UserRecipeViewModel.sendMedicalRecipe(recipe: RecipeRequest) {
    viewModelScope.launch(Dispatchers.IO) {
        withContext(Dispatchers.IO) {

            val apiResponse = clientRepository.updateClient(recipe)
            // Each handled status clears mutableLoading, which this function never sets true;
            // other statuses post nothing.
            when (apiResponse.status) {
                LoadState.ERROR -> {
                    mutableLoading.postValue(false)
                    ViewStateUtils.postFailure(apiResponse, mutableError)
                }
                LoadState.SUCCESS -> {
                    mutableLoading.postValue(false)
                    mutableResult.postValue(apiResponse.data)
                }
                else -> {}
            }
        }
    }
}
