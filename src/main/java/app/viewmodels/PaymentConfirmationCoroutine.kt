/*
 * Loads an order's details for the payment screen. It sets loading to true, then calls the
 * repository on the IO dispatcher, so every update uses postValue. On error it clears loading and
 * posts the failure to errorMessage; on success it posts the data to orderDetailView.
 */
package app.viewmodels

import androidx.lifecycle.MutableLiveData
import app.cart.ViewStateUtils
import app.enums.LoadState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PaymentConfirmationCoroutine(viewModel: PaymentViewModel, orderId: String) {

    viewModel.loading.postValue(true)

    withContext(Dispatchers.IO) {
        val result = viewModel.userRepository.fetchHospital(orderId)

        when (result.status) {
            LoadState.ERROR -> {
                viewModel.loading.postValue(false)
                ViewStateUtils.postFailure(result, viewModel.errorMessage)
            }

            LoadState.LOADING -> {}

            LoadState.SUCCESS -> {
                (viewModel.orderDetailView as MutableLiveData<Any?>).postValue(result.data)
            }
        }
    }

}
