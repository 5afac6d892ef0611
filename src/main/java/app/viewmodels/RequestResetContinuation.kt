/*
 * Sends a reset-password request for an email through healthApi.uploadPhoto on the IO dispatcher
 * and posts the result or the error to UserPasswordLostVm.
 */
package app.viewmodels

import app.cart.includeError
import app.enums.LoadState
import app.request.UserResetPasswordRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun UserPasswordLostVm.requestPasswordReset(email: String) = withContext(Dispatchers.IO) {
        val response = healthApi.uploadPhoto(
            UserResetPasswordRequest(email)
        )
        // Loading is cleared only on SUCCESS or ERROR; any other status posts nothing.
        when (response.status) {
            LoadState.SUCCESS -> {
                mutableLoading.postValue(false)
                mutableResetResult.postValue(response.data)
            }
            LoadState.ERROR -> {
                mutableLoading.postValue(false)
                response.includeError(mutableResetError)
            }
            else -> Unit
        }
    }
