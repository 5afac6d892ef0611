/*
 * Collects the ACCOUNT_UPDATE form flow from healthApi into mutableAccountState, and wraps that
 * collection as a LaunchBlock whose run calls it.
 */
package app.viewmodels

import app.enums.ClientFormType
import kotlin.coroutines.Continuation

suspend fun UserAccountVm.checkIfNeedCodeValidation() {
        healthApi.observeForm(ClientFormType.ACCOUNT_UPDATE).collect {
            mutableAccountState.postValue(it)
        }
    }

class AccountCodeCheckContinuation(private val viewModel: UserAccountVm) : LaunchBlock() {
    /**
     * The completion argument is accepted and dropped; only the view model is kept.
     */
    constructor(viewModel: UserAccountVm, completion: Continuation<*>?) : this(viewModel)

    override suspend fun run() = viewModel.checkIfNeedCodeValidation()
}
