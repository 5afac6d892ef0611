package app.viewmodels

import app.cart.ViewStateUtils
import app.enums.LoadState
import app.request.ValidateDocumentAndEmailRequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Asks the store whether the document typed on the registration form may open an account. The
 * answer goes to userInfo (its success enables the form's submit) and a failure's message to
 * errorMessage; loading is on while it runs.
 */
internal suspend fun UserRegisterVm.validateNewUserDocument(document: String) {
    isLoading.value = true
    withContext(Dispatchers.IO) {
        val response = userRepository.scheduleExam(ValidateDocumentAndEmailRequest(document, 2))
        when (response.status) {
            LoadState.SUCCESS -> {
                isLoading.postValue(false)
                userInfo.postValue(response.data)
            }
            LoadState.ERROR -> {
                isLoading.postValue(false)
                ViewStateUtils.postFailure(response, errorMessage)
            }
            else -> {}
        }
    }
}

class UserDocumentValidateJob(private val viewModel: UserRegisterVm, private val document: String) : LaunchBlock() {
    constructor(viewModel: UserRegisterVm, document: String, completion: Continuation<*>?) : this(viewModel, document)

    override suspend fun run() = viewModel.validateNewUserDocument(document)
}
