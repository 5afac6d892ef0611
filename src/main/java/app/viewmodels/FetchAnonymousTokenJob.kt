/*
 * Fetches an anonymous token for SplashVm on an IO thread: fetchSpecialties supplies it, an error
 * result goes with mutableError to ViewStateUtils.postFailure, and on success the token is saved
 * before fetchApplicationSettings runs.
 */
package app.viewmodels

import app.cart.ViewStateUtils
import app.enums.LoadState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//actual suspending piece
internal suspend fun SplashVm.fetchAnonymousTokenJob(){
    withContext(Dispatchers.IO) {
        val callResult = userRepository.fetchSpecialties()
        when (callResult.status) {
            LoadState.ERROR -> {
                ViewStateUtils.postFailure(callResult, mutableError)
            }
            LoadState.SUCCESS -> {
                // Saved before fetchApplicationSettings is called, still on the IO thread.
                preferencesRepository.setAnonymousToken(callResult.data!!.codigo)
                fetchApplicationSettings()
            }
            else -> {
            }
        }
    }
}
