/*
 * Posts every value the code's appointments flow emits to mutableDelete.
 */
package app.viewmodels

suspend fun UserAuthVerificationCodeVm.validateVerificationCodeCoroutine(code: String) {
    userRepository.observeAppointments(code).collect {
        mutableDelete.postValue(it)
    }
}
