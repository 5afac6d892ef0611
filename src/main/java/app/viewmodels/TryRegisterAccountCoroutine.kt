package app.viewmodels

import app.request.UserRegisterRequest

private class TryRegisterAccountCoroutine(private val viewModel: UserRegisterVm, private val registerRequest: UserRegisterRequest) {
    suspend fun run() {
        // Suspends until collection ends. Every emission updates registerLoading, and an error
        // without an exception leaves registerError unchanged.
        viewModel.userRepository.observeRecipes(registerRequest).collect { apiResponse ->
            viewModel.registerLoading.value = apiResponse.isLoading
            if (apiResponse.isSuccess) {
                viewModel.registeredUser.value = apiResponse.data
            } else if (apiResponse.isError) {
                apiResponse.exception?.let { viewModel.registerError.value = it.message }
            }
        }
    }
}
