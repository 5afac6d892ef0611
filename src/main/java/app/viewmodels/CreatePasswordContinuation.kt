package app.viewmodels

import app.cart.includeError
import app.enums.LoadState
import app.request.UserCreateNewPasswordRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun UserPasswordLostVm.createNewPassword(
        email: String, code: String, password: String, passwordConfirm: String
    ) = withContext(Dispatchers.IO) {
        // All four values are sent as given; password and confirmation are not compared here.
        val response = healthApi.scheduleAppointment(
            UserCreateNewPasswordRequest(
                email = email,
                code = code,
                newPassword = password,
                confirmNewPassword = passwordConfirm
            )
        )
        // Loading is cleared on SUCCESS and ERROR only; any other state leaves it set.
        when (response.status) {
            LoadState.SUCCESS -> {
                mutableLoading.value = false
                mutableCreatePasswordResult.value = response.data
            }
            LoadState.ERROR -> {
                mutableLoading.value = false
                response.includeError(mutableCreatePasswordError)
            }
            else -> Unit
        }
    }
