/*
 * Adapts three ShopApi suspend calls, which get the wishlist, add an entry and remove one by id,
 * to the AddressApi interface. Each override runs its call inside try, so a thrown Exception
 * becomes responseHandler.error and a returned body becomes responseHandler.success; callers
 * always receive an ApiResource and never see the exception.
 */
package br.com.gallelix.data.repository.content.datasource

import app.api.ContentCache
import app.api.ContentPreferences
import app.api.ShopApi
import app.request.WishlistAddRequest
import app.response.ApiDefaultResponse
import app.response.WishlistResponse
import app.service.AddressApi
import resource.ApiResource

class WishlistApiDataSource constructor(
    private val coroutineApi: ShopApi,
    private val rxJavaApi: ContentCache,
    private val responseHandler: ContentPreferences,
) : AddressApi {

    override suspend fun fetchAddressBook(): ApiResource<WishlistResponse> {
        return try {
            responseHandler.success(coroutineApi.getWishlist())
        } catch (exception: Exception) {
            responseHandler.error(exception)
        }
    }

    override suspend fun saveAddress(wishlistAddRequest: WishlistAddRequest): ApiResource<ApiDefaultResponse> {
        return try {
            responseHandler.success(coroutineApi.addToWishlist(wishlistAddRequest))
        } catch (exception: Exception) {
            responseHandler.error(exception)
        }
    }

    /**
     * The id is passed unchanged to removeFromWishlist, and no range or existence check is made
     * here.
     */
    override suspend fun deleteAddress(id: Int): ApiResource<ApiDefaultResponse> {
        return try {
            responseHandler.success(coroutineApi.removeFromWishlist(id))
        } catch (exception: Exception) {
            responseHandler.error(exception)
        }
    }
}
