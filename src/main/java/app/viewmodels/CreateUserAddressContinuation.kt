package app.viewmodels

import app.request.AddressCreateRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun UserAddressVm.createNewUserAddress(address: AddressCreateRequest) {
        // Loading is raised before switching to IO; the inner call clears it.
        mutableLoading.value = true
        withContext(Dispatchers.IO) {
            createNewUserAddressInner(address)
        }
    }
