/*
 * Posts whatever fetchStatus returns to authResponse, replacing the loading state.
 */
package app.viewmodels

internal suspend fun UserRegisterVm.fetchUserAccountDataRemoteInner() {
        authResponse.postValue(userRepository.fetchStatus())
    }
