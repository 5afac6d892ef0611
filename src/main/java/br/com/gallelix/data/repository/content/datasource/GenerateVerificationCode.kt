/*
 * Requests a new verification code from the coroutine API, emitting loading first and then the
 * response or exception as processed by the data source's response handler.
 */
package br.com.gallelix.data.repository.content.datasource

import kotlinx.coroutines.flow.FlowCollector
import resource.ApiResource

suspend fun FlowCollector<ApiResource<Any?>>.generateVerificationCode(
    dataSource: UserApiDataSource
) {

    emit(ApiResource.loading())

    val result: ApiResource<Any?> = try {
        val responseHandler = dataSource.responseHandler
        // The call's argument is a bare Any instance that carries no fields.
        val data = Any()
        responseHandler.handleResponse(dataSource.coroutineApi.requestVerificationCode(data))
    } catch (exception : Exception) {
        dataSource.responseHandler.handleException(exception)
    }

    emit(result)
}
