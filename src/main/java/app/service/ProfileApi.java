/*
 * Declares one suspend call with no arguments that yields ApplicationSettings inside an
 * ApiResource.
 */
package app.service;

import app.settings.ApplicationSettings;

import kotlin.coroutines.Continuation;

import resource.ApiResource;

public interface ProfileApi {
    Object fetchCustomer(Continuation<? super ApiResource<ApplicationSettings>> continuation);
}
