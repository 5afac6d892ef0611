package app.register.fragments

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.w_2
import app.user.User
import app.viewmodels.fetchUserAccountDataRemote
import kotlinx.coroutines.launch
import resource.ApiResource

/**
 * The new account was created: with the auth flow, it is signed in with the e-mail and password
 * just registered (the sign-in result closes the registration); without it, the registration
 * closes as done.
 */
class RegisteredUserCallback(private val fragment: RegisterLoginDataFragment) : Observer<User> {
    override fun onChanged(value: User) {
        val request = fragment.viewModel.registerRequest.value
        if (fragment.isAuthFlowEnabled() && request != null) {
            fragment.viewModel.login(request.getEmail(), request.getSenha())
        } else {
            fragment.requireActivity().setResult(android.app.Activity.RESULT_OK)
            fragment.requireActivity().finish()
        }
    }
}

/**
 * The registration failed: its message is shown.
 */
class RegisterErrorCallback(private val fragment: RegisterLoginDataFragment) : Observer<String> {
    override fun onChanged(value: String) {
        fragment.showWarning(value)
    }
}

/**
 * The new account's sign-in: its token, the token's expiry and the developer flag are kept, as the
 * sign-in screen keeps them, and the account's data is fetched (RegisterResultObserver closes the
 * registration with it). A refused sign-in shows the store's message.
 */
class UserAuthCallback(private val fragment: RegisterLoginDataFragment) : Observer<ApiResource<User>> {
    override fun onChanged(value: ApiResource<User>) {
        if (value.isLoading) fragment.showLoading() else fragment.hideLoading()
        val user = value.data
        if (value.isSuccess && user != null && !user.token.isNullOrEmpty()) {
            val preferences = fragment.viewModel.preferencesRepository
            preferences.setUserToken(user.token)
            preferences.setTokenExpiration(user.expiracaoToken)
            preferences.setDeveloperMode(user.acessoDesenvolvimento ?: false)
            fragment.viewModel.viewModelScope.launch { fragment.viewModel.fetchUserAccountDataRemote() }
        } else if (value.isError) {
            value.exception?.let { fragment.showWarning(w_2.d0(it)) }
        }
    }
}
