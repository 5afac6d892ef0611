package app.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.response.ApiDefaultResponse
import app.service.ClubApi
import app.service.HealthApi
import app.service.SessionStore
import kotlinx.coroutines.launch

/**
 * Club sign-up: club gets the registration's answer, error its failure message, following whether
 * the refreshed account (now a member) was stored.
 */
class ClubViewModel(
    val clubRepository: ClubApi,
    val userRepository: HealthApi,
    val preferencesRepository: SessionStore
) : ViewModel() {

    val mutableLoading = MutableLiveData<Boolean>()
    val mutableClub = MutableLiveData<ApiDefaultResponse>()
    val mutableError = MutableLiveData<String>()
    val mutableFollowing = MutableLiveData<Boolean>()

    fun getLoadingLiveData(): LiveData<Boolean> = mutableLoading

    fun getClubLiveData(): LiveData<ApiDefaultResponse> = mutableClub

    fun getErrorLiveData(): LiveData<String> = mutableError

    fun getFollowingLiveData(): LiveData<Boolean> = mutableFollowing

    /** Refreshes the stored account once the club registration succeeded. */
    fun fetchUpdatedUserAccount() {
        viewModelScope.launch { fetchUpdatedUserAccountData() }
    }
}
