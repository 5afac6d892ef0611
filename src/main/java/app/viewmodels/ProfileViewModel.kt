/*
 * Pairs each writable LiveData with a read-only twin. Personal-data saves and password changes
 * each get their own success and error slots, so a screen can tell the two results apart.
 */
package app.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.request.UserUpdatePasswordRequest
import app.response.ApiDefaultResponse
import app.service.HealthApi
import app.service.SessionStore
import app.user.User

/**
 * Editing the account: the personal data (updatePersonalDataAccount) and the password
 * (updateUserPassword) of the stored user.
 */
class ProfileViewModel(
    @JvmField val userRepository: HealthApi,
    @JvmField val preferencesRepository: SessionStore
) : ViewModel() {

    @JvmField
    val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    val mutableUser = MutableLiveData<User>()
    val user: LiveData<User> = mutableUser

    // Personal data saved, or the error
    val mutableAddress = MutableLiveData<ApiDefaultResponse>()
    val address: LiveData<ApiDefaultResponse> = mutableAddress
    val mutableEmail = MutableLiveData<String>()
    val email: LiveData<String> = mutableEmail

    // Password changed, or the error
    val mutablePrimary = MutableLiveData<ApiDefaultResponse>()
    val primary: LiveData<ApiDefaultResponse> = mutablePrimary
    val mutableMessage = MutableLiveData<String>()
    val message: LiveData<String> = mutableMessage

    /**
     * This delegates to the updateUserPassword extension. It suspends, so callers must run it
     * inside a coroutine.
     */
    suspend fun updatePassword(request: UserUpdatePasswordRequest) = updateUserPassword(request)
}

/**
 * The alias names this same class, so code may use either name.
 */
typealias UserUpdateAccountVm = ProfileViewModel
