/*
 * Sends an address id to userRepository.fetchMessages on the IO dispatcher and posts the returned
 * data to mutableProfile, or the failure to mutableProfileError, clearing the loading flag either
 * way.
 */
package app.viewmodels

import app.cart.ViewStateUtils
import app.enums.LoadState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun UserAddressVm.markAddressAsDefault(idEndereco: Int) {
    mutableLoading.value = true
    withContext(Dispatchers.IO) {
        val resource = userRepository.fetchMessages(idEndereco)
        when (resource.status) {
            LoadState.SUCCESS -> {
                mutableLoading.postValue(false)
                mutableProfile.postValue(resource.data)
            }

            LoadState.ERROR -> {
                mutableLoading.postValue(false)
                ViewStateUtils.postFailure(resource, mutableProfileError)
            }

            else -> {
            }
        }
    }
}
