package app.register.fragments

import androidx.lifecycle.Observer
import app.user.User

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
