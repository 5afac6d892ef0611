/*
 * Emits a loading state, then fetches one page of catalog products through the data source's
 * coroutine API, either by search term or by category path. The result is then emitted through the
 * data source's response handler. Each collection sees loading first and then exactly one of an
 * error or a success resource.
 */
package br.com.gallelix.data.repository.content.datasource

import app.api.ContentPreferences
import app.catalog2.LeanCatalog
import kotlinx.coroutines.flow.FlowCollector
import resource.ApiResource

internal suspend fun FlowCollector<ApiResource<LeanCatalog>>.fetchCatalogProductsContinuation(dataSource: LeanNavigationApiDataSource, searchQuery: String?, sort: String, page: Int, sizePerPage: Int, categoryPath: String?) {
   emit(ApiResource.loading())

    val response: ContentPreferences = dataSource.responseHandler

    val leanCatalog: LeanCatalog = try {
        // A non-empty search query takes precedence over the category path
            if (!searchQuery.isNullOrEmpty())
                dataSource.coroutineApi.searchShowcase(
                    searchTerm = searchQuery,
                    sort = sort,
                    page = page,
                    sizePerPage = sizePerPage
                )
            else
                dataSource.coroutineApi.getCategoryShowcase(
                    categoryPath = categoryPath,
                    sort = sort,
                    page = page,
                    sizePerPage = sizePerPage
                )

    } catch (e: Exception) {
        val error = response.error<LeanCatalog>(e)
        emit(error)
        // Returning here stops the collector from also getting a success after the error, and
        // keeps the later emit outside the try.
        return
    }

    emit(response.success(leanCatalog))
}
