package app.api

import app.enums.LoadState
import resource.ApiResource
import retrofit2.HttpException
import retrofit2.Response

/**
 * Turns what ShopApi returns, or what it throws, into an ApiResource. An HttpException keeps its
 * status code and stays in the resource, so callers can still read its error body (302, 400, 401,
 * 404 are told apart that way); any other failure has status code -1.
 */
class ContentPreferences {

    fun <T> handleSuccess(data: T): ApiResource<T> = ApiResource(LoadState.SUCCESS, data, null, null, -1)

    fun <T> handleException(exception: Exception): ApiResource<T> =
        ApiResource(LoadState.ERROR, null, exception.message, exception, (exception as? HttpException)?.code() ?: -1)

    fun <T> success(data: T): ApiResource<T> = handleSuccess(data)

    fun <T> error(exception: Exception): ApiResource<T> = handleException(exception)

    /**
     * A Response<Void> call does not throw on a non-2xx status, so an unsuccessful one becomes the
     * HttpException it would have thrown. Any other value is a success.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> handleResponse(response: Any?): ApiResource<T> =
        if (response is Response<*> && !response.isSuccessful) handleException(HttpException(response))
        else handleSuccess(response as T)
}
