package app.viewmodels

import app.cart.ViewStateUtils
import app.enums.LoadState
import app.request.AddressUpdateRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun UserAddressVm.updateUserAddress(idEndereco: Int, request: AddressUpdateRequest) {
    // Loading is switched on first. SUCCESS fills mutableCheckout and ERROR posts to
    // mutableCheckoutError; any other status leaves loading on.
    mutableLoading.value = true
    withContext(Dispatchers.IO) {
        val resource = userRepository.rateDoctor(idEndereco, request)
        when (resource.status) {
            LoadState.SUCCESS -> {
                mutableLoading.value = false
                mutableCheckout.value = resource.data
            }

            LoadState.ERROR -> {
                mutableLoading.value = false
                ViewStateUtils.postFailure(resource, mutableCheckoutError)
            }

            else -> {
            }
        }
    }
}
