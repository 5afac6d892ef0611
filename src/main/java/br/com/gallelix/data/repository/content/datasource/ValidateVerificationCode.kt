/*
 * Sends a user-entered code to the API for validation and emits loading, then the response
 * handler's result, turning any thrown exception into an error resource too.
 */
package br.com.gallelix.data.repository.content.datasource

import kotlinx.coroutines.flow.FlowCollector
import resource.ApiResource

suspend fun FlowCollector<ApiResource<Any?>>.validateVerificationCode(
    dataSource: UserApiDataSource,
    code: String
) {

    emit(ApiResource.loading())

    val result: ApiResource<Any?> = try {
        dataSource.responseHandler.handleResponse(dataSource.coroutineApi.validateVerificationCode(code))
    } catch (exception : Exception) {
        dataSource.responseHandler.handleException(exception)
    }

    emit(result)
}
