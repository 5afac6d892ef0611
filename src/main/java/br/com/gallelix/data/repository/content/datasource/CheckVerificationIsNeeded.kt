/*
 * Asks the coroutine API whether verification is enabled for a form type's uiName and emits a
 * loading state, then the handled result, into the collecting flow.
 */
package br.com.gallelix.data.repository.content.datasource

import app.enums.ClientFormType
import kotlinx.coroutines.flow.FlowCollector
import resource.ApiResource

suspend fun FlowCollector<ApiResource<Any?>>.checkVerificationIsNeeded(
    dataSource: UserApiDataSource,
    uiVerificationUI: ClientFormType
) {

    emit(ApiResource.loading())

    val result: ApiResource<Any?> = try {
        dataSource.responseHandler.handleResponse(
            dataSource.coroutineApi.isVerificationEnabled(uiVerificationUI.uiName)
        )
    } catch (exception : Exception) {
        // A thrown exception is turned into a resource, so the failure is emitted as a value
        // rather than thrown.
        dataSource.responseHandler.handleException(exception)
    }

    emit(result)
}
