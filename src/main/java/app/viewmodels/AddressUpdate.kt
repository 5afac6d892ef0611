/*
 * Updates a stored address: updateUserAddress sends the id and request to
 * userRepository.rateDoctor on the IO dispatcher and reports through mutableLoading,
 * mutableCheckout and mutableCheckoutError, while AddressUpdate holds one such call's arguments as
 * a LaunchBlock whose run performs it.
 */
package app.viewmodels

import app.cart.ViewStateUtils
import app.enums.LoadState
import app.request.AddressUpdateRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

internal suspend fun UserAddressVm.updateUserAddress(idEndereco: Int, request: AddressUpdateRequest) {
    // Set with value rather than postValue so the flag is up before the switch to IO; the later
    // updates run on an IO thread and so use postValue.
    mutableLoading.value = true
    withContext(Dispatchers.IO) {
        val resource = userRepository.rateDoctor(idEndereco, request)
        when (resource.status) {
            LoadState.SUCCESS -> {
                mutableLoading.postValue(false)
                mutableCheckout.postValue(resource.data)
            }

            LoadState.ERROR -> {
                mutableLoading.postValue(false)
                ViewStateUtils.postFailure(resource, mutableCheckoutError)
            }

            else -> {
            }
        }
    }
}

class AddressUpdate(
    private val viewModel: UserAddressVm,
    private val idEndereco: Int,
    private val request: AddressUpdateRequest
) : LaunchBlock() {
    constructor(viewModel: UserAddressVm, idEndereco: Int, request: AddressUpdateRequest, completion: Continuation<*>?) :
        this(viewModel, idEndereco, request)

    override suspend fun run() = viewModel.updateUserAddress(idEndereco, request)
}
