/*
 * Declares eight suspend calls, each resolving to an ApiResource; payloads range from
 * ApiDefaultResponse and Boolean to ProductDetail, a Review list and a RecipeUploadResponse.
 */
package app.service;

import app.product2.ProductDetail;
import app.request.ProductReviewRequest;
import app.request.RecipeRequest;
import app.request.WarnMeAboutProductRequest;
import app.response.ApiDefaultResponse;
import app.response.RecipeUploadResponse;
import app.review.Review;

import java.util.List;

import kotlin.coroutines.Continuation;

import resource.ApiResource;

import okhttp3.MultipartBody;

public interface ClientApi {
    Object updateClient(RecipeRequest recipeRequest, Continuation<? super ApiResource<ApiDefaultResponse>> continuation);

    /**
     * fetchClientByCpf and fetchClientByEmail both take one String and yield a ProductDetail.
     */
    Object fetchClientByCpf(String value, Continuation<? super ApiResource<ProductDetail>> continuation);

    Object checkFavorite(int id, Continuation<? super ApiResource<Boolean>> continuation);

    Object createClient(ProductReviewRequest productReviewRequest, Continuation<? super ApiResource<ApiDefaultResponse>> continuation);

    Object fetchClientByEmail(String value, Continuation<? super ApiResource<ProductDetail>> continuation);

    /**
     * The only call taking an OkHttp MultipartBody.Part as its argument.
     */
    Object fetchPaymentOption(MultipartBody.Part part, Continuation<? super ApiResource<RecipeUploadResponse>> continuation);

    /**
     * Takes an int page and yields a list of Review.
     */
    Object fetchAddresses(int page, Continuation<? super ApiResource<? extends List<Review>>> continuation);

    Object updatePassword(WarnMeAboutProductRequest warnMeAboutProductRequest, Continuation<? super ApiResource<ApiDefaultResponse>> continuation);
}
