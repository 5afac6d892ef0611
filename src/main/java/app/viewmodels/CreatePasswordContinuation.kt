/*
 * Sends a new-password request built from an email, code and password pair on the IO dispatcher,
 * then posts the outcome to the password-lost view model. The LaunchBlock subclass stores the four
 * strings, and its run forwards them to createNewPassword.
 */
package app.viewmodels

import app.cart.includeError
import app.enums.LoadState
import app.request.UserCreateNewPasswordRequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun UserPasswordLostVm.createNewPassword(
        email: String, code: String, password: String, passwordConfirm: String
    ) = withContext(Dispatchers.IO) {
        // The request gets its arguments in the order code, confirmation, password, email, which
        // differs from this function's parameter order.
        val response = healthApi.scheduleAppointment(
            UserCreateNewPasswordRequest(
                code,
                passwordConfirm,
                password,
                email
            )
        )
        // Only SUCCESS and ERROR clear the loading flag; any other status posts nothing.
        when (response.status) {
            LoadState.SUCCESS -> {
                mutableLoading.postValue(false)
                mutableCreatePasswordResult.postValue(response.data)
            }
            LoadState.ERROR -> {
                mutableLoading.postValue(false)
                response.includeError(mutableCreatePasswordError)
            }
            else -> Unit
        }
    }

class CreatePasswordContinuation(
    private val viewModel: UserPasswordLostVm,
    private val code: String,
    private val passwordConfirm: String,
    private val password: String,
    private val email: String
) : LaunchBlock() {
    constructor(
        viewModel: UserPasswordLostVm, code: String, passwordConfirm: String, password: String, email: String,
        completion: Continuation<*>?
    ) : this(viewModel, code, passwordConfirm, password, email)

    override suspend fun run() {
        // The fields are stored in request order and reordered here to match createNewPassword's
        // parameters.
        viewModel.createNewPassword(email, code, password, passwordConfirm)
    }
}
