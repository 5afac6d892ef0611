/*
 * Implements ClientApi by forwarding each call to a ShopApi suspend function and turning the
 * outcome into an ApiResource. Every method has the same shape: it calls the endpoint inside try
 * and hands the response to handleSuccess on the shared ContentPreferences. Any caught Exception
 * goes to handleException instead, so callers get a result value rather than a thrown exception.
 * The methods keep no state between calls and need no call order.
 */
package br.com.gallelix.data.repository.content.datasource

import app.api.ContentCache
import app.api.ContentPreferences
import app.api.ShopApi
import app.product2.ProductDetail
import app.request.ProductReviewRequest
import app.request.RecipeRequest
import app.request.WarnMeAboutProductRequest
import app.response.ApiDefaultResponse
import app.response.RecipeUploadResponse
import app.service.ClientApi
import okhttp3.MultipartBody
import resource.ApiResource
import app.review.Review

class ProductApiDataSource(
    private val coroutineApi: ShopApi,
    private val rxJavaApi: ContentCache,
    private val responseHandler: ContentPreferences
) : ClientApi{

    override suspend fun updateClient(productUpdateRequest: RecipeRequest): ApiResource<ApiDefaultResponse> {
        return try {
            // The ShopApi call runs and suspends first, and handleSuccess is reached only if that
            // call returns without throwing.
            responseHandler.handleSuccess(coroutineApi.createRecipe(productUpdateRequest))
        } catch (e: Exception) {
            // Any Exception subclass is converted here rather than passed to the caller, including
            // one thrown inside handleSuccess, because that call is also inside the try.
            responseHandler.handleException(
                e
            )
        }
    }

    override suspend fun fetchClientByCpf(cpf: String): ApiResource<ProductDetail> {
        return try {
            // The cpf argument is passed unchanged as the argument of getProductBySku.
            responseHandler.handleSuccess(coroutineApi.getProductBySku(cpf))
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    override suspend fun checkFavorite(productId: Int): ApiResource<Boolean> {
        return try {
            responseHandler.handleSuccess(coroutineApi.isWishlisted(productId))
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    override suspend fun createClient(client: ProductReviewRequest): ApiResource<ApiDefaultResponse> {
        return try {
            responseHandler.handleSuccess(coroutineApi.createReview(client))
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    override suspend fun fetchClientByEmail(email: String): ApiResource<ProductDetail> {
        return try {
            // The email argument goes unchanged to getProductByEan and yields a ProductDetail, the
            // same type fetchClientByCpf returns.
            responseHandler.handleSuccess(coroutineApi.getProductByEan(email))
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    override suspend fun fetchPaymentOption(createRecipe: MultipartBody.Part): ApiResource<RecipeUploadResponse> {
        return try {
            // The multipart part is sent as it is, so the caller must build its file body and form
            // name.
            responseHandler.handleSuccess(coroutineApi.uploadRecipeFile(createRecipe))
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    override suspend fun fetchAddresses(productId: Int): ApiResource<List<Review>> {
        return try {
            responseHandler.handleSuccess(coroutineApi.getProductReviews(productId))
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    override suspend fun updatePassword(forgotPasswordRequest: WarnMeAboutProductRequest): ApiResource<ApiDefaultResponse> {
        return try {
            responseHandler.handleSuccess(coroutineApi.notifyMe(forgotPasswordRequest))
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }
}
