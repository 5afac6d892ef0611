/*
 * Wraps five ShopApi calls behind the ProductApi contract. Each override calls one coroutineApi
 * method and passes its result to responseHandler.success. Any Exception that call throws goes to
 * responseHandler.error instead, so callers always get an ApiResource back.
 */
package br.com.gallelix.data.repository.content.datasource

import app.api.ContentCache
import app.api.ContentPreferences
import app.api.ShopApi
import app.category.LeanCategory
import app.home.model.HomeOffer
import app.response.ApiDefaultResponse
import app.response.HomeBannerResponse
import app.response.HomeBannerResponse2
import app.service.ProductApi
import resource.ApiResource

class HomeApiDataSource(
    private val coroutineApi: ShopApi,
    private val rxJavaApi: ContentCache,
    private val responseHandler: ContentPreferences
) : ProductApi {
    /**
     * fetchFeatured uses getHomeShowcase and fetchHomeContent uses getHomeShowcaseBySalesChannel.
     * The two differ only in the endpoint called and the response type wrapped.
     */
    override suspend fun fetchFeatured(): ApiResource<HomeBannerResponse> = try {
        responseHandler.success(coroutineApi.getHomeShowcase())
    } catch (e: Exception) {
        responseHandler.error(e)
    }

    override suspend fun fetchHomeContent(): ApiResource<HomeBannerResponse2> = try {
        responseHandler.success(coroutineApi.getHomeShowcaseBySalesChannel())
    } catch (e: Exception) {
        responseHandler.error(e)
    }

    override suspend fun fetchCategories(): ApiResource<List<LeanCategory>> = try {
        responseHandler.success(coroutineApi.getCategoryTree())
    } catch (e: Exception) {
        responseHandler.error(e)
    }

    override suspend fun fetchHighlights(): ApiResource<List<HomeOffer>> = try {
        responseHandler.success(coroutineApi.getOffers())
    } catch (e: Exception) {
        responseHandler.error(e)
    }

    /**
     * The code is passed unchanged as the only argument to clickBanner. Its ApiDefaultResponse is
     * wrapped the same way as every other result here.
     */
    override suspend fun applyCoupon(code: String): ApiResource<ApiDefaultResponse> = try {
        responseHandler.success(coroutineApi.clickBanner(code))
    } catch (e: Exception) {
        responseHandler.error(e)
    }
}
