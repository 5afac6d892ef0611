/*
 * Declares three suspend calls with no arguments: two answer with ApiDefaultResponse and one with
 * SidneyClubDetailsResponse, each wrapped in ApiResource.
 */
package app.service;

import app.response.ApiDefaultResponse;

import br.com.gallelix.data.models.rest.res.SidneyClubDetailsResponse;

import kotlin.coroutines.Continuation;

import resource.ApiResource;

public interface ClubApi {
    Object joinClub(Continuation<? super ApiResource<ApiDefaultResponse>> continuation);

    Object fetchClubDetails(Continuation<? super ApiResource<SidneyClubDetailsResponse>> continuation);

    Object leaveClub(Continuation<? super ApiResource<ApiDefaultResponse>> continuation);
}
