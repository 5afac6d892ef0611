package app.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.service.HealthApi
import app.service.SessionStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import resource.ApiResource

/**
 * Account verification by code: the request of a new code (requestVerificationCode) and the
 * check of the code the customer typed (validateVerificationCodeCoroutine).
 */
class UserAuthVerificationCodeVm(
    val userRepository: HealthApi,
    val preferencesRepository: SessionStore
) : ViewModel() {

    val mutableLogout = MutableLiveData<ApiResource<Any>>()
    val codeRequest: LiveData<ApiResource<Any>> get() = mutableLogout

    val mutableDelete = MutableLiveData<ApiResource<Any>>()
    val codeValidation: LiveData<ApiResource<Any>> get() = mutableDelete

    // A new code by e-mail, as the request and resend buttons ask
    fun requestCode() {
        viewModelScope.launch(Dispatchers.IO) { requestVerificationCode() }
    }
}
