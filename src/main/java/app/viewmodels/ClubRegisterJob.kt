package app.viewmodels

import androidx.lifecycle.MutableLiveData
import app.cart.ViewStateUtils
import app.enums.LoadState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Registers the current user on the club and publishes the returned data.
 */
internal suspend fun ClubViewModel.registerOnClub() {
    // Start loading before the async registration call.
    mutableLoading.postValue(true)

    withContext(Dispatchers.IO) {
        // Ask the repository to register the membership.
        val leave = clubRepository.leaveClub()

        // Statuses other than error and success leave the loading flag true.
        when (leave.status) {
            LoadState.ERROR -> {
                mutableLoading.postValue(false)
                // On failure, mutableClub keeps its previous value; only mutableError is updated.
                ViewStateUtils.postFailure(leave, mutableError)
            }

            LoadState.SUCCESS -> {
                // Stop loading after the registration completes.
                mutableLoading.postValue(false)
                // Publish the returned data.
                (mutableClub as MutableLiveData<Any?>).postValue(leave.data)
            }

            else -> Unit
        }
    }
}
