/*
 * Saves the user's personal data: updatePersonalDataAccount sends the request to
 * userRepository.submitReview on the IO dispatcher, posting success data to mutableAddress and
 * failures to mutableEmail, and PersonalDataUpdate wraps that call as a suspend block invoked with
 * a scope.
 */
package app.viewmodels

import app.cart.ViewStateUtils
import app.enums.LoadState
import app.request.UserUpdateRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

internal suspend fun ProfileViewModel.updatePersonalDataAccount(request: UserUpdateRequest) {
    // Raised on the calling thread; both result branches clear it with postValue.
    mutableLoading.value = true
    withContext(Dispatchers.IO) {
        val resource = userRepository.submitReview(request)
        when (resource.status) {
            LoadState.SUCCESS -> {
                mutableLoading.postValue(false)
                mutableAddress.postValue(resource.data)
            }

            LoadState.ERROR -> {
                mutableLoading.postValue(false)
                ViewStateUtils.postFailure(resource, mutableEmail)
            }

            else -> {
            }
        }
    }
}

class PersonalDataUpdate(
    private val viewModel: ProfileViewModel,
    private val request: UserUpdateRequest
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.updatePersonalDataAccount(request)
}
