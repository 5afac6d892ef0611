/*
 * Declares five Kotlin suspend calls. Each takes a trailing Continuation and returns either its
 * result or the coroutine suspension marker, and each result is an ApiResource wrapping the stated
 * payload.
 */
package app.service;

import app.request.CheckoutShippingMethodSelectedRequest;
import app.response.ApiDefaultResponse;
import roulette.RouletteResult;

import checkout.CheckoutDetails;

import kotlin.coroutines.Continuation;

import resource.ApiResource;

public interface AccountApi {
    /**
     * The only call here yielding CheckoutDetails; it takes two plain boolean flags.
     */
    Object loadPreferences(boolean firstFlag, boolean secondFlag, Continuation<? super ApiResource<CheckoutDetails>> continuation);

    Object loadOrder(int id, Continuation<? super ApiResource<ApiDefaultResponse>> continuation);

    Object loadCart(Continuation<? super ApiResource<RouletteResult>> continuation);

    Object saveProfile(CheckoutShippingMethodSelectedRequest request, Continuation<? super ApiResource<ApiDefaultResponse>> continuation);

    Object logout(Continuation<? super ApiResource<ApiDefaultResponse>> continuation);
}
