/*
 * Emits a loading state, then requests home recommendations with the data source's API and secret
 * keys, and emits one success or error resource.
 */
package br.com.gallelix.data.repository.content.datasource

import app.api.ContentPreferences
import app.response.LinxRecommendationResponse
import kotlinx.coroutines.flow.FlowCollector
import resource.ApiResource

internal suspend fun FlowCollector<ApiResource<LinxRecommendationResponse>>.fetchHomeRecommendationsContinuation(dataSource: LinxApiDataSource) {
    emit(ApiResource.loading())

    val response: ContentPreferences = dataSource.responseHandler

    val result: ApiResource<LinxRecommendationResponse> = try {
        val recommendations = dataSource.coroutineApi.getRecommendations(
            dataSource.apiKey,
            dataSource.secretKey,
            "",
            "home",
            "desktop",
            "complete"
        )

        response.success(recommendations)
    } catch (e: Exception) {
        val recommendations = response.error<LinxRecommendationResponse>(e)
        recommendations
    }
    // Because this emit is outside the try, an exception thrown by the collector itself is not
    // turned into an error resource.
    emit(result)
}
