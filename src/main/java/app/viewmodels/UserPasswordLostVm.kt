package app.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.response.ApiDefaultResponse
import app.service.HealthApi
import app.service.SessionStore
import resource.ApiResource

/**
 * Lost password: the recovery e-mail of the first screen (attemptRecoveryPassword), and the
 * code request (requestPasswordReset) and new password (createNewPassword) of the second.
 */
class UserPasswordLostVm(
    val userRepository: HealthApi,
    val preferencesRepository: SessionStore
) : ViewModel() {

    val healthApi: HealthApi get() = userRepository

    // The recovery e-mail's result, loading first
    val mutableOrders = MutableLiveData<ApiResource<ApiDefaultResponse>>()
    val orders: LiveData<ApiResource<ApiDefaultResponse>> get() = mutableOrders

    @JvmField
    val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> get() = mutableLoading
    // Raised by the screen before the code request starts
    val requesting: MutableLiveData<Boolean> get() = mutableLoading

    val mutableResetResult = MutableLiveData<ApiDefaultResponse>()
    val address: LiveData<ApiDefaultResponse> get() = mutableResetResult

    val mutableResetError = MutableLiveData<String>()
    val zip: LiveData<String> get() = mutableResetError

    val mutableCreatePasswordResult = MutableLiveData<ApiDefaultResponse>()
    val selected: LiveData<ApiDefaultResponse> get() = mutableCreatePasswordResult

    val mutableCreatePasswordError = MutableLiveData<String>()
    val message: LiveData<String> get() = mutableCreatePasswordError
}
