/*
 * Declares five suspend calls. Four take no argument and return banner responses, a LeanCategory
 * list or a HomeOffer list, while applyCoupon takes a String and returns ApiDefaultResponse, all
 * inside ApiResource.
 */
package app.service;

import app.category.LeanCategory;
import app.home.model.HomeOffer;
import app.response.ApiDefaultResponse;
import app.response.HomeBannerResponse;
import app.response.HomeBannerResponse2;

import java.util.List;

import kotlin.coroutines.Continuation;

import resource.ApiResource;

public interface ProductApi {
    Object fetchFeatured(Continuation<? super ApiResource<HomeBannerResponse>> continuation);

    Object fetchCategories(Continuation<? super ApiResource<? extends List<LeanCategory>>> continuation);

    Object fetchHomeContent(Continuation<? super ApiResource<HomeBannerResponse2>> continuation);

    Object fetchHighlights(Continuation<? super ApiResource<? extends List<HomeOffer>>> continuation);

    Object applyCoupon(String value, Continuation<? super ApiResource<ApiDefaultResponse>> continuation);
}
