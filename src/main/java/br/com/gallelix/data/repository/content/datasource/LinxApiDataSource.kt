/*
 * Sends search, autocomplete, popular-search and recommendation requests through ShopApi, signed
 * with the apiKey and secretKey taken from linxKeyMap. Each outcome becomes an ApiResource through
 * ContentPreferences: a response goes to success, and any caught Exception goes to error. The two
 * catalog methods share one scheme. They append only the query parameters the incoming path lacks,
 * then either build a default hotsites or search URL or put the host in front of the given path.
 * The keys are looked up on every access, so a missing entry fails where it is used rather than at
 * construction.
 */
package br.com.gallelix.data.repository.content.datasource

import app.api.ContentCache
import app.api.ContentPreferences
import app.api.ShopApi
import app.response.LinxRecommendationResponse
import app.search.model.SearchCatalogResponse
import app.search.model.SearchSuggestionsResponse
import app.service.OrderApi
import java.net.URLEncoder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import resource.ApiResource

class LinxApiDataSource(internal val coroutineApi: ShopApi,private val rxJavaApi: ContentCache,
                                  private val linxKeyMap: Map<String, String>,internal val responseHandler: ContentPreferences): OrderApi {
    /**
     * The keys are read before the try block, so a missing key throws IllegalStateException out of
     * this method instead of becoming an error result; the request passes the product id and
     * userKey together with the fixed strings "desktop" and "complete".
     */
    override suspend fun fetchLinxRecommendationsExp(id: String, userKey: String): ApiResource<LinxRecommendationResponse> {
        val apiKey = this.apiKey
        val secretKey = this.secretKey
        return try {
            val response = coroutineApi.getRecommendationsForProduct(
                apiKey,
                secretKey,
                id,
                "",
                userKey,
                "desktop",
                "complete"
            )
            responseHandler.success(response)
        } catch (e: Exception) {
            responseHandler.error(e)
        }
    }

    override suspend fun createOrder(path:String,term: String, sort: String, page: Int, pageSize: Int): ApiResource<SearchCatalogResponse> {
            val apiKey = this.apiKey
            val secretKey = this.secretKey
            // urlContant collects parameters that each start with "&", so its first character is a
            // separator that the empty-path branch removes with substring(1).
            var urlRequest:String
            var urlContant = ""

            // Query parameters already present in the path are not appended again
            if (!path.isEmpty() && path.contains("apiKey",ignoreCase = true)) "" else urlContant += "&apiKey=$apiKey"
            // Matching is a case-insensitive substring test; page is looked for as a parameter of
            // its own, so "resultsPerPage" does not count as one.
            if (path.isEmpty() || !path.contains("name",ignoreCase = true)) urlContant += "&name=${URLEncoder.encode(term, "UTF-8")}"
            if (path.isEmpty() || !path.contains("sortby",ignoreCase = true)) urlContant += "&sortby=relevance"
            if (path.isEmpty() || !path.contains("secretKey",ignoreCase = true)) urlContant += "&secretKey=$secretKey"
            if (path.isEmpty() || !path.contains("filters",ignoreCase = true)) urlContant += "&filters=$sort"
            if (path.isEmpty() || !Regex("[?&]page=", RegexOption.IGNORE_CASE).containsMatchIn(path)) urlContant +=  "&page=$page"
            if (path.isEmpty() || !path.contains("resultsPerPage",ignoreCase = true)) urlContant += "&resultsPerPage=$pageSize"

            // Example: empty path, term "blue shoes", sort "x", page 2, pageSize 20 gives
            // "…/hotsites?apiKey=K&name=blue+shoes&sortby=relevance&secretKey=S&filters=x&page=2&resultsPerPage=20".
            // A path such as "engage/search/v3/hotsites?name=a" gains a leading "/", keeps its own
            // name value and receives the remaining parameters appended.
            urlRequest = when {
                path.isEmpty() -> "https://api.linximpulse.com/engage/search/v3/hotsites?${urlContant.substring(1)}"
                else -> "https://api.linximpulse.com"+hostRelativePath(path)+urlContant.trim()
            }
        return try {
            val response = coroutineApi.getDynamicPage(
                fullPath = urlRequest
            )
            responseHandler.success(response)
        } catch (e: Exception) {
            responseHandler.error(e)
        }
    }

    /**
     * Builds the URL the same way as createOrder, except the term is sent as "terms" and the
     * default endpoint is search instead of hotsites.
     */
    override suspend fun updateOrder(
        path: String,
        term: String,
        sort:String,
        page: Int,
        pageSize: Int
    ): ApiResource<SearchCatalogResponse> {
        val apiKey = this.apiKey
        val secretKey = this.secretKey
        var urlRequest:String
        var urlContant = ""

        // Query parameters already present in the path are not appended again
        if (!path.isEmpty() && path.contains("apiKey",ignoreCase = true)) "" else urlContant += "&apiKey=$apiKey"
        // If the path mentions "terms" anywhere, ignoring case, the path's own value is kept and
        // the term argument is not sent.
        if (path.isEmpty() || !path.contains("terms",ignoreCase = true)) urlContant += "&terms=${URLEncoder.encode(term, "UTF-8")}"
        if (path.isEmpty() || !path.contains("sortby",ignoreCase = true)) urlContant += "&sortby=relevance"
        if (path.isEmpty() || !path.contains("secretKey",ignoreCase = true)) urlContant += "&secretKey=$secretKey"
        if (path.isEmpty() || !path.contains("filters",ignoreCase = true)) urlContant += "&filters=$sort"
        if (path.isEmpty() || !Regex("[?&]page=", RegexOption.IGNORE_CASE).containsMatchIn(path)) urlContant +=  "&page=$page"
        if (path.isEmpty() || !path.contains("resultsPerPage",ignoreCase = true)) urlContant += "&resultsPerPage=$pageSize"

        urlRequest = when {
            path.isEmpty() -> "https://api.linximpulse.com/engage/search/v3/search?${urlContant.substring(1)}"
            else -> "https://api.linximpulse.com"+hostRelativePath(path)+urlContant.trim()
        }

        return try {
            val response = coroutineApi.getDynamicPage(urlRequest)
            responseHandler.success(response)
        } catch (e: Exception) {
            responseHandler.error(e)
        }
    }

    /**
     * Here the keys are read inside the try block, so a missing key is caught and returned through
     * responseHandler.error like a failed request.
     */
    override suspend fun checkStock(term: String): ApiResource<SearchSuggestionsResponse> {
        return try {
            val response = coroutineApi.getAutocomplete(
                searchTerm = term,
                apiKey = apiKey,
                secretKey = secretKey
            )
            responseHandler.success(response)
        } catch (e: Exception) {
            responseHandler.error(e)
        }
    }

    /**
     * Nothing runs until the flow is collected; reading apiKey and secretKey first makes
     * collection throw before fetchHomeRecommendationsContinuation runs if either key is absent.
     */
    override fun observeCart(): Flow<ApiResource<LinxRecommendationResponse>> = flow{
        apiKey
        secretKey
        fetchHomeRecommendationsContinuation(this@LinxApiDataSource)
    }

    /**
     * Needs only the two keys; as in checkStock, a missing key ends up in responseHandler.error.
     */
    override suspend fun fetchPayments(): ApiResource<SearchSuggestionsResponse>{
        return try {
            val response = coroutineApi.getPopularSearches(
                apiKey = apiKey,
                secretKey = secretKey
            )
            responseHandler.success(response)
        } catch (e: Exception) {
            responseHandler.error(e)
        }
    }
    /**
     * Guarantees exactly one "/" between the host and a relative path; a path already starting
     * with "/" is used unchanged.
     */
    private fun hostRelativePath(path: String): String =
        if (path.startsWith("/")) path else "/$path"

    /**
     * Each read repeats the map lookup; error throws IllegalStateException with this message when
     * the entry is absent.
     */
    val apiKey: String get() = linxKeyMap["apiKey"] ?: error("API KEY L NOT FOUND")
    val secretKey: String get() = linxKeyMap["secretKey"] ?: error("API KEY S NOT FOUND")
}
