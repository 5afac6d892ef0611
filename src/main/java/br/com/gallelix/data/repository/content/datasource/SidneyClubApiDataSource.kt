/*
 * Implements ClubApi by calling ShopApi endpoints and passing each response through
 * ContentPreferences, which turns results or caught exceptions into ApiResource values. Unlike the
 * flow helpers beside it, each method returns a single resource instead of emitting loading first.
 */
package br.com.gallelix.data.repository.content.datasource

import app.api.ContentCache
import app.api.ContentPreferences
import app.api.ShopApi
import br.com.gallelix.data.models.rest.res.SidneyClubDetailsResponse
import resource.ApiResource
import app.response.ApiDefaultResponse
import app.service.ClubApi

/**
 * Holds no mutable state; each method is one API call whose exceptions become resources.
 */
class SidneyClubApiDataSource(
    private val coroutineApi :  ShopApi,
    private val rxJavaApi   :  ContentCache,
    private val responseHandler :  ContentPreferences
) :  ClubApi {

    /**
     * Joining is mapped to the useClubBalance endpoint.
     */
    override suspend fun joinClub() : ApiResource<ApiDefaultResponse> {
        return  try {
            responseHandler.handleResponse(coroutineApi.useClubBalance())
        } catch (exception : Exception) {
            responseHandler.handleException(exception)
        }
    }

    /**
     * Club details come from the getClubStatement endpoint.
     */
    override suspend fun fetchClubDetails() : ApiResource<SidneyClubDetailsResponse> {
        return  try {
            responseHandler.handleResponse(coroutineApi.getClubStatement())
        } catch (exception : Exception) {
            responseHandler.handleException(exception)
        }
    }

    /**
     * Leaving is mapped to the registerClub endpoint.
     */
    override suspend fun leaveClub() : ApiResource<ApiDefaultResponse> {
        return  try {
            responseHandler.handleResponse(coroutineApi.registerClub())
        } catch (exception : Exception) {
            responseHandler.handleException(exception)
        }
    }
}
