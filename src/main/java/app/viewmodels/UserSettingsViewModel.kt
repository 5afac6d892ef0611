package app.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.service.HealthApi
import app.service.SessionStore
import app.user.User
import resource.ApiResource

/**
 * The account pages: the signed-in user, the account data fetched again from the store
 * (fetchUserAccountDataRemote) and the check whether editing asks for a verification code
 * first (checkIfNeedCodeValidation).
 */
class UserSettingsViewModel(
    @JvmField val userRepository: HealthApi,
    @JvmField val preferencesRepository: SessionStore
) : ViewModel() {

    val healthApi: HealthApi get() = userRepository

    val mutableUser = MutableLiveData<User>()
    val user: LiveData<User> = mutableUser

    val mutableResult = MutableLiveData<ApiResource<User>>()
    val result: LiveData<ApiResource<User>> = mutableResult

    val mutableAccountState = MutableLiveData<ApiResource<Any>>()
    val status: LiveData<ApiResource<Any>> = mutableAccountState
}

typealias UserAccountVm = UserSettingsViewModel
