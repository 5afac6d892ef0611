/*
 * Looks up the address for a zip code on a background dispatcher and reports the outcome through
 * the UserRegisterVm's LiveData: isRegistering is raised around the call, the address goes to
 * zipCodeInfo on success, and a failure is posted into zipCode. AddressFromZipCodeFetch wraps the
 * same call as a LaunchBlock.
 */
package app.viewmodels

import androidx.lifecycle.viewModelScope
import app.cart.ViewStateUtils
import app.enums.LoadState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import resource.ApiResource
import app.address.ZipCodeAddress
import kotlin.coroutines.Continuation

fun UserRegisterVm.fetchAddressInfoFromZipCode(zipCodeStr : String) {
    viewModelScope.launch {
        this@fetchAddressInfoFromZipCode.isRegistering.postValue(true)
        withContext(Dispatchers.Default) {
            val result : ApiResource<ZipCodeAddress> = this@fetchAddressInfoFromZipCode.userRepository.fetchExam(zipCodeStr)
            // Only ERROR and SUCCESS lower isRegistering, so any other status leaves it set.
            // Values are posted because this runs off the main thread.
            if (result.status == LoadState.ERROR) {
                this@fetchAddressInfoFromZipCode.isRegistering.postValue(false)
                ViewStateUtils.postFailure(result, this@fetchAddressInfoFromZipCode.zipCode)
            } else if (result.status == LoadState.SUCCESS) {
                this@fetchAddressInfoFromZipCode.isRegistering.postValue(false)
                this@fetchAddressInfoFromZipCode.zipCodeInfo.postValue(result.data)
            }
        }
    }
}

class AddressFromZipCodeFetch(private val viewModel: UserRegisterVm, private val zipCode: String) : LaunchBlock() {
    /**
     * The completion argument is accepted but not kept.
     */
    constructor(viewModel: UserRegisterVm, zipCode: String, completion: Continuation<*>?) : this(viewModel, zipCode)

    /**
     * The extension starts its own coroutine in viewModelScope, so run returns before the lookup
     * finishes.
     */
    override suspend fun run() = viewModel.fetchAddressInfoFromZipCode(zipCode)
}
