/*
 * Sends a password update through userRepository.updateAppointment on the IO dispatcher, with
 * mutableLoading raised while it runs, and then posts the result data to mutablePrimary or the
 * failure to mutableMessage.
 */
package app.viewmodels

import app.cart.ViewStateUtils
import app.enums.LoadState
import app.request.UserUpdatePasswordRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun UserUpdateAccountVm.updateUserPassword(passwordRequest: UserUpdatePasswordRequest) {
    // This uses setValue, so the caller must be on the main thread.
    mutableLoading.value = true
    withContext(Dispatchers.IO) {
        val response = userRepository.updateAppointment(passwordRequest)
        when (response.status) {
            LoadState.ERROR -> {
                mutableLoading.postValue(false)
                ViewStateUtils.postFailure(response, mutableMessage)
            }
            LoadState.SUCCESS -> {
                mutableLoading.postValue(false)
                mutablePrimary.postValue(response.data)
            }
            else -> Unit
        }
    }
}
