/*
 * Posts each value from userRepository.observeSession() to mutableLogout, suspending until the
 * flow ends.
 */
package app.viewmodels

internal suspend fun UserAuthVerificationCodeVm.requestVerificationCode() {
    userRepository.observeSession().collect { response ->
        mutableLogout.postValue(response)
    }
}
