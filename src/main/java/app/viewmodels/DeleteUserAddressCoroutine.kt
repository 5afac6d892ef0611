/*
 * Deletes one address by id off the main thread, raises the loading flag first and clears it on
 * either result, posting failures to the order error state and data to the orders state.
 */
package app.viewmodels

import app.cart.ViewStateUtils
import app.enums.LoadState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DeleteUserAddressCoroutine(private val viewModel: UserAddressVm, private val addressId: Int) {
    suspend fun run() {
        // LiveData value must be set on the main thread, so the flag is raised here; inside the IO
        // block only postValue is used.
        viewModel.mutableLoading.value = true
        withContext(Dispatchers.IO) {
            val result = viewModel.userRepository.cancelAppointment(addressId)
            when (result.status) {
                LoadState.ERROR -> {
                    viewModel.mutableLoading.postValue(false)
                    ViewStateUtils.postFailure(result, viewModel.mutableOrderError)
                }
                LoadState.SUCCESS -> {
                    viewModel.mutableLoading.postValue(false)
                    viewModel.mutableOrders.postValue(result.data)
                }
                else -> {}
            }
        }
    }
}
