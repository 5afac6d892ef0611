/*
 * A suspend extension that runs ClubDetailsViewModel's club fetch on the IO dispatcher. isLoading
 * falls back only on SUCCESS or ERROR, so any other status leaves it raised.
 */
package app.viewmodels

import app.cart.ViewStateUtils
import app.enums.LoadState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the club account's balances and orders into clubDetails, or its failure into errorMessage.
 */
suspend fun ClubDetailsViewModel.fetchClubOrders() {
    isLoading.postValue(true)
    // Inside this block the code is off the main thread, which is why every update uses postValue.
    withContext(Dispatchers.IO) {
        val details = clubRepository.fetchClubDetails()
        when (details.status) {
            LoadState.ERROR -> {
                isLoading.postValue(false)
                ViewStateUtils.postFailure(details, errorMessage)
            }

            LoadState.SUCCESS -> {
                isLoading.postValue(false)
                clubDetails.postValue(details.data)
            }

            else -> Unit
        }
    }
}
