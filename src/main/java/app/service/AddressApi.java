/*
 * Declares three suspend calls: one returns a WishlistResponse, one sends a WishlistAddRequest and
 * one takes an int id; the latter two answer with ApiDefaultResponse.
 */
package app.service;

import app.request.WishlistAddRequest;
import app.response.ApiDefaultResponse;
import app.response.WishlistResponse;

import kotlin.coroutines.Continuation;

import resource.ApiResource;

public interface AddressApi {
    Object fetchAddressBook(Continuation<? super ApiResource<WishlistResponse>> continuation);

    Object saveAddress(WishlistAddRequest request, Continuation<? super ApiResource<ApiDefaultResponse>> continuation);

    Object deleteAddress(int id, Continuation<? super ApiResource<ApiDefaultResponse>> continuation);
}
