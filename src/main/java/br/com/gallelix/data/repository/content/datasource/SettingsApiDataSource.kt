/*
 * Implements ProfileApi with one operation that loads ApplicationSettings through
 * ShopApi.getSettings. It wraps a returned value with handleSuccess on ContentPreferences and
 * passes any caught Exception to handleException, so the exception does not reach the caller
 * directly.
 */
package br.com.gallelix.data.repository.content.datasource

import app.api.ContentCache
import app.api.ContentPreferences
import app.api.ShopApi
import app.service.ProfileApi
import app.settings.ApplicationSettings
import resource.ApiResource

class SettingsApiDataSource (
    private val coroutineApi: ShopApi,
    private val rxJavaApi: ContentCache,
    private val responseHandler: ContentPreferences
) : ProfileApi {

    override suspend fun fetchCustomer(): ApiResource<ApplicationSettings> {
        return try {
            responseHandler.handleSuccess(coroutineApi.getSettings())
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

}
