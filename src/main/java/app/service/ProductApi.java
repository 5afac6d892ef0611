package app.service;

import app.category.LeanCategory;
import app.home.model.HomeOffer;
import app.response.ApiDefaultResponse;
import app.response.HomeBannerResponse;
import app.response.ShowcaseResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

import resource.ApiResource;

/**
 * Each call suspends. The returned Object is either the ApiResource result or the suspension
 * marker, resolved through the continuation.
 */
public interface ProductApi {
    Object fetchBanners(Continuation<? super ApiResource<HomeBannerResponse>> continuation);

    Object fetchCategories(Continuation<? super ApiResource<? extends List<LeanCategory>>> continuation);

    Object fetchFeatured(Continuation<? super ApiResource<ShowcaseResponse>> continuation);

    Object fetchHighlights(Continuation<? super ApiResource<? extends List<HomeOffer>>> continuation);

    Object fetchBrands(String value, Continuation<? super ApiResource<ApiDefaultResponse>> continuation);
}
