/*
 * Looks up data for a zip code on the IO dispatcher and feeds the view model's LiveData: loading
 * is raised before the call, then cleared on success or error, with the result going to the offer
 * state or, as a failure, to the search term state.
 */
package app.viewmodels

import app.cart.ViewStateUtils
import app.enums.LoadState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

internal class FetchAddressInfoCoroutine(private val viewModel: UserAddressVm, private val zipCode: String) : LaunchBlock() {
    constructor(viewModel: UserAddressVm, zipCode: String, completion: Continuation<*>?) : this(viewModel, zipCode)

    override suspend fun run() {
        viewModel.mutableLoading.value = true
        withContext(Dispatchers.IO) {
            val result = viewModel.userRepository.fetchExam(zipCode)
            // Any status other than ERROR or SUCCESS posts nothing and leaves loading true.
            when (result.status) {
                LoadState.ERROR -> {
                    viewModel.mutableLoading.postValue(false)
                    ViewStateUtils.postFailure(result, viewModel.mutableSearchTerm)
                }
                LoadState.SUCCESS -> {
                    viewModel.mutableLoading.postValue(false)
                    viewModel.mutableOffer.postValue(result.data)
                }
                else -> {}
            }
        }
    }
}
