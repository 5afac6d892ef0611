package app.viewmodels

import app.cart.ViewStateUtils
import app.enums.LoadState
import app.request.AddressCreateRequest

internal suspend fun UserAddressVm.createNewUserAddressInner(address: AddressCreateRequest) {
        val response = productRepository.saveAddress(address)
        // Success and error both clear loading; any other status leaves it set.
        when (response.status) {
            LoadState.SUCCESS -> {
                mutableLoading.value = false
                // Null data is still published.
                mutableCart.value = response.data
            }
            LoadState.ERROR -> {
                mutableLoading.value = false
                ViewStateUtils.postFailure(response, mutableCartError)
            }
            else -> {}
        }
    }
