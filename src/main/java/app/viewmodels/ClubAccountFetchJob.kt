package app.viewmodels

import app.enums.LoadState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Refreshes the user account data and reports whether the refresh succeeded.
 */
internal suspend fun ClubViewModel.fetchUpdatedUserAccountData() {
    // Start loading before the async fetch.
    mutableLoading.postValue(true)

    // postValue is used rather than setValue because the updates below run on an IO thread, not
    // the main thread.
    withContext(Dispatchers.IO) {
        // Re-fetch the user account data.
        val fetchStatus = userRepository.fetchStatus()
        // Statuses other than error and success post nothing, so the loading flag set above stays
        // true.
        when (fetchStatus.status) {
            LoadState.ERROR -> {
                // Stop loading if the refresh fails.
                mutableLoading.postValue(false)
                // Report a failed refresh.
                mutableFollowing.postValue(false)
            }

            LoadState.SUCCESS -> {
                // Store the latest account data.
                fetchStatus.data?.let { preferencesRepository.setUser(it) }
                // Stop loading now that the data is updated.
                mutableLoading.postValue(false)
                // Report a successful refresh.
                mutableFollowing.postValue(true)
            }

            else -> Unit
        }
    }
}
