/*
 * Posts a loading resource to mutableOrders, then sends the email in a reset request through
 * uploadDocument on the IO dispatcher.
 */
package app.viewmodels

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.request.UserResetPasswordRequest
import resource.ApiResource

// Coroutine body of UserPasswordLostVm.attemptRecoveryPassword
internal suspend fun UserPasswordLostVm.attemptRecoveryPassword(email: String) {
    mutableOrders.postValue(ApiResource.loading())
    val uploadDocument = withContext(Dispatchers.IO) {
        userRepository.uploadDocument(
            UserResetPasswordRequest(email)
        )
    }
    // Whatever resource comes back, error or success, is posted unchanged.
    mutableOrders.postValue(uploadDocument)
}
