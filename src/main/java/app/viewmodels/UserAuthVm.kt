/*
 * Drives login and account loading and exposes each as LiveData of ApiResource, which first
 * carries a loading state and then the health service's answer.
 */
package app.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.request.AuthRequest
import app.service.HealthApi
import app.service.SessionStore
import app.user.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import resource.ApiResource

class UserAuthViewModel(
    val userRepository: HealthApi,
    @JvmField val preferencesRepository: SessionStore):ViewModel(){


    /**
     * Setting a map here starts a login; the map must contain the keys login and pass.
     */
    val loginCredentialsMutable = MutableLiveData<Map<String, String>>()

    // Each new set of credentials emits a loading state, then the login result
    val userAuthResponse: LiveData<ApiResource<User>> = loginCredentialsMutable.switchMap { callData ->
        liveData<ApiResource<User>>(timeoutInMs = 5000) {
            // With timeoutInMs, the block keeps running for five seconds after its last observer
            // leaves before it is cancelled; switchMap drops the earlier block's LiveData when new
            // credentials arrive.
            emit(ApiResource.loading())
            // If a key is missing, checkNotNull throws IllegalStateException with the given
            // message after loading has already been emitted.
            val username = checkNotNull(callData["login"]) { "Username not found!" }
            val userpass = checkNotNull(callData["pass"]) { "Userpass not foudn" }
            emit(userRepository.bookAppointment(AuthRequest(username, userpass)))
        }
    }

    private val accountMutable = MutableLiveData<ApiResource<User>>()
    val account: LiveData<ApiResource<User>> = accountMutable

    fun fetchUserAccountData(){
        viewModelScope.launch {
            accountMutable.postValue(ApiResource.loading())
            withContext(Dispatchers.IO) {
                // The resource is posted as returned, whatever its status.
                val resource = userRepository.fetchStatus()

                accountMutable.postValue(resource)
            }
        }
    }
}
