package app.viewmodels

import app.enums.LoadState

/**
 * Refreshes the stored user of a registered session from the account service; a 401 marks the
 * session as no longer authorized.
 */
internal class UserAccountRefresh(private val viewModel: HomeVm) {
    suspend fun run() {
        val userResp = viewModel.userRepository.fetchStatus()
        when (userResp.status) {
            LoadState.SUCCESS -> {
                if (userResp.data != null) {
                    viewModel.preferencesRepository.setUser(userResp.data)
                }
            }
            LoadState.ERROR -> viewModel.mutableCartVisible.postValue(userResp.statusCode == 401)
            else -> {}
        }
    }
}
