/*
 * Loads application settings from ProfileApi on the IO dispatcher, stores them and a discount
 * stamp in SessionStore, and then signals isLoaded. Failures reach the settings LiveData as a
 * message. fetchAnonymousToken only launches fetchAnonymousTokenJob in viewModelScope.
 */
package app.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cart.ViewStateUtils
import app.enums.LoadState
import app.service.HealthApi
import app.service.ProfileApi
import app.service.SessionStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SplashVm(internal val userRepository: HealthApi,
               val preferencesRepository: SessionStore,
               private val settingsRepository: ProfileApi) : ViewModel() {

    private val mutableIsLoaded = MutableLiveData<Boolean>()
    val isLoaded: LiveData<Boolean> get() = mutableIsLoaded

    internal val mutableError = MutableLiveData<String>()
    val error: LiveData<String> get() = mutableError

    private val mutableSettings = MutableLiveData<String>()
    /**
     * In this class only the error branch below writes this, so observers get failure text here
     * and never settings.
     */
    val settings: LiveData<String> get() = mutableSettings

    fun fetchAnonymousToken() {
        viewModelScope.launch { fetchAnonymousTokenJob() }
    }

    fun fetchApplicationSettings() {
        viewModelScope.launch {

            // The posts below use postValue because they run on an IO thread, and
            // LiveData.setValue may not be called off the main thread.
            withContext(Dispatchers.IO) {
                val result = settingsRepository
                    .fetchCustomer()

                when(result.status) {
                    LoadState.SUCCESS -> {
                        if (result.data != null) {
                            preferencesRepository.setAppSettings(result.data)
                            val ultraDescontao = result.data.ultraDescontao
                            // Stored even when absent (null), so an earlier start's stamp is not
                            // shown again.
                            preferencesRepository.setDiscountStamp(ultraDescontao)
                        }

                        // Posted on every success, even when data is null and nothing was stored.
                        mutableIsLoaded.postValue(true)
                    }
                    LoadState.ERROR -> {
                        ViewStateUtils.postFailure(result, mutableSettings)
                    }
                    else -> { }
                }
            }
        }
    }
}
