/*
 * Wraps the list under the "banners" key, which starts as an empty ArrayList, and compares, hashes
 * and prints instances by that list alone.
 */
package app.response;

import app.home.model.HomeBanner;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import util.CollectionHashUtils;

public final class HomeBannerResponse {
    @com.google.gson.annotations.SerializedName(value = "banners")
    private final java.util.List<app.home.model.HomeBanner> banners;
    
    public HomeBannerResponse() {
        super();
        ArrayList<HomeBanner> list = new ArrayList<>();
        banners = list;
    }
    
    public final java.util.List<app.home.model.HomeBanner> getBanners() {
        return banners;
    }
    
    @java.lang.Override()
    public final java.lang.String toString() {
        // The list and the closing ')' go to CollectionHashUtils.appendListAndClose, and its
        // result is returned.
        return CollectionHashUtils.appendListAndClose(new StringBuilder("HomeBannerResponse(banners="), banners, ')');
    }
    
    @java.lang.Override()
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeBannerResponse)) {
            return false;
        }
        HomeBannerResponse response = (HomeBannerResponse) other;
        if (!Intrinsics.areEqual(banners, response.banners)) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override()
    public final int hashCode() {
        // Calls hashCode on banners directly, with no null check. Under the List contract an empty
        // list hashes to 1.
        return banners.hashCode();
    }
}
