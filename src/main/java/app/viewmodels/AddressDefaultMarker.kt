package app.viewmodels

import app.cart.ViewStateUtils
import app.enums.LoadState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun UserAddressVm.markAddressAsDefault(idEndereco: Int) {
    // Loading is switched on before the IO call. Only SUCCESS or ERROR switches it off; any other
    // status leaves it on.
    mutableLoading.value = true
    withContext(Dispatchers.IO) {
        val resource = userRepository.fetchMessages(idEndereco)
        when (resource.status) {
            LoadState.SUCCESS -> {
                mutableLoading.value = false
                mutableProfile.value = resource.data
            }

            LoadState.ERROR -> {
                mutableLoading.value = false
                ViewStateUtils.postFailure(resource, mutableProfileError)
            }

            else -> {
            }
        }
    }
}
