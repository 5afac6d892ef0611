package app.viewmodels

import app.cart.ViewStateUtils
import app.enums.LoadState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Looks up address data for zipCode. A failure goes to mutableSearchTerm and a success replaces
 * mutableOffer.
 */
private class FetchAddressInfoCoroutine(private val viewModel: UserAddressVm, private val zipCode: String) {
    suspend fun run() {
        viewModel.mutableLoading.value = true
        // Any status other than ERROR or SUCCESS changes nothing, so loading stays true.
        withContext(Dispatchers.IO) {
            val result = viewModel.userRepository.fetchExam(zipCode)
            when (result.status) {
                LoadState.ERROR -> {
                    viewModel.mutableLoading.value = false
                    ViewStateUtils.postFailure(result, viewModel.mutableSearchTerm)
                }
                LoadState.SUCCESS -> {
                    viewModel.mutableLoading.value = false
                    viewModel.mutableOffer.value = result.data
                }
                else -> {}
            }
        }
    }
}
