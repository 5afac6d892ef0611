package app.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.request.UserUpdatePasswordRequest
import app.request.UserUpdateRequest
import app.response.ApiDefaultResponse
import app.service.HealthApi
import app.service.SessionStore
import app.user.User
import kotlinx.coroutines.launch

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

    suspend fun updatePassword(request: UserUpdatePasswordRequest) = updateUserPassword(request)

    /**
     * Sends the form's values (birth date, name, gender, document, phones); the address fields
     * are the stored user's own address, unchanged.
     */
    fun updateAccountData(userId: String, params: Map<String, Any?>) {
        val user = preferencesRepository.getPaymentMethod()
        val address = user?.getEndereco()
        val phone = (params["phones"] as? List<*>)?.firstOrNull()?.toString() ?: ""
        val request = UserUpdateRequest(
            address?.getCodigoPostal() ?: "", params["birth_date"]?.toString() ?: "",
            params["state_registration"]?.toString() ?: "", user?.getEmail() ?: "",
            params["gender"]?.toString() ?: "", params["first_name"]?.toString() ?: "", phone,
            address?.getBairro() ?: "", address?.getCidade() ?: "", address?.getLogradouro() ?: "",
            address?.getComplemento() ?: "", address?.getReferencia() ?: "", address?.getUf() ?: "",
            address?.getNumero() ?: ""
        )
        user?.getRg()?.let { request.setRg(it) }
        viewModelScope.launch { updatePersonalDataAccount(request) }
    }
}

typealias UserUpdateAccountVm = ProfileViewModel
