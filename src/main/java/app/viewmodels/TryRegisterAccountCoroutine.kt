/*
 * Sends a registration request as a flow and mirrors each emitted response into the view model:
 * every emission updates the register loading flag, success posts the user, and an error with an
 * exception posts a message built from it.
 */
package app.viewmodels

import androidx.navigation.w_2
import app.request.UserRegisterRequest
import app.user.User
import kotlin.coroutines.Continuation

class TryRegisterAccountCoroutine(private val viewModel: UserRegisterVm, private val registerRequest: UserRegisterRequest) : LaunchBlock() {
    constructor(viewModel: UserRegisterVm, registerRequest: UserRegisterRequest, completion: Continuation<*>?) :
        this(viewModel, registerRequest)

    override suspend fun run() {
        viewModel.userRepository.observeRecipes(registerRequest).collect { apiResponse ->
            viewModel.registerLoading.postValue(apiResponse.isLoading)
            if (apiResponse.isSuccess) {
                viewModel.registeredUser.postValue(apiResponse.data as User?)
            } else if (apiResponse.isError) {
                // An error response without an exception posts nothing to registerError.
                apiResponse.exception?.let { viewModel.registerError.postValue(w_2.d0(it)) }
            }
        }
    }
}
