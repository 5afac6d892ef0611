package app.viewmodels

import app.cart.ViewStateUtils
import app.enums.LoadState
import app.request.UserUpdatePasswordRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loading is raised before the call and cleared only on ERROR or SUCCESS. Failure details go to
 * mutableMessage, while success data goes to mutablePrimary.
 */
internal suspend fun UserUpdateAccountVm.updateUserPassword(passwordRequest: UserUpdatePasswordRequest) {
    mutableLoading.value = true
    withContext(Dispatchers.IO) {
        val response = userRepository.updateAppointment(passwordRequest)
        when (response.status) {
            LoadState.ERROR -> {
                mutableLoading.value = false
                ViewStateUtils.postFailure(response, mutableMessage)
            }
            LoadState.SUCCESS -> {
                mutableLoading.value = false
                mutablePrimary.value = response.data
            }
            else -> Unit
        }
    }
}
