/*
 * Loads the user's account data and publishes each stage through mutableResult: loading first,
 * then the fetched resource. UserAccountFetch runs the same call as a LaunchBlock.
 */
package app.viewmodels

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import resource.ApiResource
import app.user.User
import kotlin.coroutines.Continuation

fun UserAccountVm.fetchUserAccountDataRemote() {
    viewModelScope.launch {
        // Written with value because viewModelScope runs this on the main dispatcher; fetchStatus
        // then moves to Default, and the result is assigned back on the main thread.
        this@fetchUserAccountDataRemote.mutableResult.value = ApiResource.loading()
        val result: ApiResource<User> = withContext(Dispatchers.Default) {
            this@fetchUserAccountDataRemote.userRepository.fetchStatus()
        }
        this@fetchUserAccountDataRemote.mutableResult.value = result
    }
}

class UserAccountFetch(private val viewModel: UserAccountVm) : LaunchBlock() {
    constructor(viewModel: UserAccountVm, completion: Continuation<*>?) : this(viewModel)

    /**
     * Launches and returns before the fetch completes.
     */
    override suspend fun run() = viewModel.fetchUserAccountDataRemote()
}
