/*
 * Implements StoreApi over ShopApi. Each suspend override calls one coroutineApi method and wraps
 * the result with responseHandler.success, or wraps a thrown Exception with responseHandler.error.
 * searchFlow instead builds a flow whose body hands this data source to
 * fetchCatalogProductsContinuation. coroutineApi and responseHandler are internal, so code in the
 * same module can reach them through that instance.
 */
package br.com.gallelix.data.repository.content.datasource

import app.api.ContentCache
import app.api.ContentPreferences
import app.api.ShopApi
import app.catalog2.LeanCatalog
import app.catalog2.LeanProductNav
import app.compare.UltraCompareResponseItem
import app.service.StoreApi
import kotlinx.coroutines.flow.flow
import resource.ApiResource

class LeanNavigationApiDataSource(
    internal val coroutineApi: ShopApi,
    private val rxJavaApi: ContentCache,
    internal val responseHandler: ContentPreferences
) : StoreApi {
    override suspend fun fetchBrands(): ApiResource<List<LeanProductNav>> = try {
        responseHandler.success(coroutineApi.getCartShowcase())
    } catch (e: Exception) {
        responseHandler.error(e)
    }

    override suspend fun fetchDepartments(): ApiResource<List<UltraCompareResponseItem>> = try {
        responseHandler.success(coroutineApi.getUltraCompare())
    } catch (e: Exception) {
        responseHandler.error(e)
    }

    override suspend fun searchProducts(
        path: String,
        ids: List<Int>,
        sort: String,
        page: Int,
        pageSize: Int
    ): ApiResource<LeanCatalog> = try {
        // All five arguments are forwarded unchanged and in the same order they are declared.
        responseHandler.success(coroutineApi.getShowcaseByPath(path, ids, sort, page, pageSize))
    } catch (e: Exception) {
        responseHandler.error(e)
    }

    /**
     * Cold flow: the request runs again on every collection and emits loading, then one resource.
     */
    override fun searchFlow(
        path: String,
        query: String,
        sort: String,
        page: Int,
        pageSize: Int
    ) = flow {
        // The arguments are not in searchFlow's own order. Query comes right after the data
        // source, and path moves to the last position.
        fetchCatalogProductsContinuation(this@LeanNavigationApiDataSource, query, sort, page, pageSize, path)
    }
}
