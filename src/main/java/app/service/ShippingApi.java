/*
 * Declares two suspend calls: one sends an OrderFinishRequest for an OrderFinishedResponse, and
 * the other takes no argument and yields PaymentDetails.
 */
package app.service;

import app.request.OrderFinishRequest;
import app.response.OrderFinishedResponse;

import kotlin.coroutines.Continuation;

import payment.PaymentDetails;

import resource.ApiResource;

public interface ShippingApi {
    Object calculateShipping(OrderFinishRequest request, Continuation<? super ApiResource<OrderFinishedResponse>> callback);

    Object fetchDeliveryOptions(Continuation<? super ApiResource<PaymentDetails>> callback);
}
