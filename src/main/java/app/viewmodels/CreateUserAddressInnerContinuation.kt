/*
 * Sends the address through userRepository.sendMessage and posts the outcome: data to mutableCart
 * on success, the failed response to mutableCartError through ViewStateUtils on error.
 */
package app.viewmodels

import app.cart.ViewStateUtils
import app.enums.LoadState
import app.request.AddressCreateRequest

internal suspend fun UserAddressVm.createNewUserAddressInner(address: AddressCreateRequest) {
        val response = userRepository.sendMessage(address)
        // Statuses other than SUCCESS and ERROR post nothing, so the loading flag stays true.
        when (response.status) {
            LoadState.SUCCESS -> {
                mutableLoading.postValue(false)
                mutableCart.postValue(response.data)
            }
            LoadState.ERROR -> {
                mutableLoading.postValue(false)
                ViewStateUtils.postFailure(response, mutableCartError)
            }
            else -> {}
        }
    }
