/*
 * Sets the loading flag, then runs the address creation on the IO dispatcher through
 * createNewUserAddressInner. CreateUserAddressContinuation wraps that call as a LaunchBlock whose
 * run starts it.
 */
package app.viewmodels

import app.request.AddressCreateRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

internal suspend fun UserAddressVm.createNewUserAddress(address: AddressCreateRequest) {
        // Set before the switch to IO, so the flag is already up when the request starts; the
        // inner function clears it.
        mutableLoading.value = true
        withContext(Dispatchers.IO) {
            createNewUserAddressInner(address)
        }
    }

class CreateUserAddressContinuation(
    private val viewModel: UserAddressVm,
    private val address: AddressCreateRequest
) : LaunchBlock() {
    constructor(viewModel: UserAddressVm, address: AddressCreateRequest, completion: Continuation<*>?) :
        this(viewModel, address)

    override suspend fun run() = viewModel.createNewUserAddress(address)
}
