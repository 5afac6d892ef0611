package app.viewmodels

import app.enums.ClientFormType

suspend fun UserAccountVm.checkIfNeedCodeValidation() {
        // Suspends until the flow completes; each emission replaces the account state.
        healthApi.observeForm(ClientFormType.ACCOUNT_UPDATE).collect {
            mutableAccountState.value = it
        }
    }
