/*
 * Marks authResponse as loading, then fetches the account status on the IO dispatcher, where the
 * inner function posts the result.
 */
package app.viewmodels

import resource.ApiResource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun UserRegisterVm.fetchUserAccountDataRemote() {
        authResponse.value = ApiResource.loading()

        withContext(Dispatchers.IO) { this@fetchUserAccountDataRemote.fetchUserAccountDataRemoteInner() }
    }
