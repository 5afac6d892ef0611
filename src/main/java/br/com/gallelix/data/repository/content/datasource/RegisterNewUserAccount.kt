/*
 * Sends a UserRegisterRequest to the API's createClient endpoint and emits loading, then the
 * handled response, or the handled exception when the call throws.
 */
package br.com.gallelix.data.repository.content.datasource

import kotlinx.coroutines.flow.FlowCollector
import app.request.UserRegisterRequest
import resource.ApiResource

suspend fun FlowCollector<ApiResource<Any?>>.registerNewUserAccount(
    dataSource: UserApiDataSource,
    data: UserRegisterRequest
) {

    emit(ApiResource.loading())

    val result: ApiResource<Any?> = try {
        dataSource.responseHandler.handleResponse(dataSource.coroutineApi.createClient(data))
    } catch (exception : Exception) {
        dataSource.responseHandler.handleException(exception)
    }

    emit(result)
}
