/*
 * Holds the LiveData behind account sign-in and registration. Sign-in runs by setting credentials,
 * which switchMap turns into a fresh liveData block that emits loading and then the repository
 * result through userAuthResult. Registration state is written by TryRegisterAccountCoroutine into
 * registerLoading, registeredUser and registerError. Most mutable fields are paired with a
 * read-only LiveData view of the same object for observers.
 */
package app.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import app.request.AuthRequest
import app.request.UserRegisterRequest
import app.response.ApiDefaultResponse
import app.service.HealthApi
import app.service.SessionStore
import app.user.User
import resource.ApiResource
import app.address.ZipCodeAddress

class UserRegisterVm(
    val userRepository: HealthApi,
    @JvmField val preferencesRepository: SessionStore
) : ViewModel() {

    /**
     * Keyed by login and pass; login always sets both, and each new value restarts the request
     * pipeline below.
     */
    private val credentials = MutableLiveData<Map<String, String>>()

    val userAuthResult: LiveData<ApiResource<User>> =
        credentials.switchMap { creds ->
            liveData(timeoutInMs = 5000L) {
                emit(ApiResource.loading())
                // These throw only when a key is missing, which cannot happen for values set by
                // login.
                val username = creds["login"] ?: throw IllegalStateException("Username not found!")
                val password = creds["pass"] ?: throw IllegalStateException("Userpass not foudn")
                val authRequest = AuthRequest(username, password)
                emit(userRepository.bookAppointment(authRequest))
            }
        }

    internal val authResponse = MutableLiveData<ApiResource<User>>()
    val authResponseLive: LiveData<ApiResource<User>> = authResponse

    internal val isLoading = MutableLiveData<Boolean>()
    val isLoadingLive: LiveData<Boolean> = isLoading

    internal val isRegistering = MutableLiveData<Boolean>()
    val isRegisteringLive: LiveData<Boolean> = isRegistering

    val registerLoading = MutableLiveData<Boolean>()
    val registerLoadingLive: LiveData<Boolean> = registerLoading

    @JvmField
    val isSubmitEnabled = MutableLiveData<Boolean>()

    val userInfo = MutableLiveData<ApiDefaultResponse>()
    val userInfoLive: LiveData<ApiDefaultResponse> = userInfo

    val errorMessage = MutableLiveData<String>()
    val errorMessageLive: LiveData<String> = errorMessage

    val zipCodeInfo = MutableLiveData<ZipCodeAddress>()
    val zipCodeInfoLive: LiveData<ZipCodeAddress> = zipCodeInfo

    val zipCode = MutableLiveData<String>()
    val zipCodeLive: LiveData<String> = zipCode

    @JvmField
    val registerRequest = MutableLiveData<UserRegisterRequest>()

    val registeredUser = MutableLiveData<User>()
    val registeredUserLive: LiveData<User> = registeredUser

    val registerError = MutableLiveData<String>()
    val registerErrorLive: LiveData<String> = registerError

    /**
     * Same object as isSubmitEnabled, so writes through either name reach observers of both.
     */
    @JvmField
    val submitEnabled: MutableLiveData<Boolean> = isSubmitEnabled

    fun getIsRegisteringLiveData(): LiveData<Boolean> = isRegisteringLive

    fun getZipCodeAddressLiveData(): LiveData<ZipCodeAddress> = zipCodeInfoLive

    fun getZipCodeLiveData(): LiveData<String> = zipCodeLive

    fun getUseAuthResult(): LiveData<ApiResource<User>> = userAuthResult

    fun getLoginResult(): LiveData<ApiResource<User>> = authResponseLive

    /**
     * Signs the new account in: userAuthResult gives the result.
     */
    fun login(username: String, password: String) {
        // Must run on the main thread; a repeat call with the same pair still builds a new block
        // and sends a new request.
        credentials.value = mapOf("login" to username, "pass" to password)
    }
}
