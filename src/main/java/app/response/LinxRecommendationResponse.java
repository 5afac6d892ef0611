/*
 * Holds the three recommendation lists keyed "top", "middle" and "bottom", each starting as its
 * own empty ArrayList, and gives the holder value equality over all three. Getters return the
 * lists themselves, so callers share the stored instances. equals, hashCode and toString all go
 * through the lists in the order bottom, middle, top.
 */
package app.response;

import catalog.model.LinxRecommendation;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import util.CollectionHashUtils;

public final class LinxRecommendationResponse {
    @com.google.gson.annotations.SerializedName(value = "middle")
    private final java.util.List<catalog.model.LinxRecommendation> middle;
    @com.google.gson.annotations.SerializedName(value = "bottom")
    private final java.util.List<catalog.model.LinxRecommendation> bottom;
    @com.google.gson.annotations.SerializedName(value = "top")
    private final java.util.List<catalog.model.LinxRecommendation> top;
    
    public LinxRecommendationResponse() {
        super();
        // Three separate instances are created so that the three slots never share one list.
        ArrayList<LinxRecommendation> bottomList = new ArrayList<>();
        ArrayList<LinxRecommendation> middleList = new ArrayList<>();
        ArrayList<LinxRecommendation> topList = new ArrayList<>();
        bottom = bottomList;
        middle = middleList;
        top = topList;
    }
    
    public final java.util.List<catalog.model.LinxRecommendation> getMiddle() {
        return middle;
    }
    
    public final java.util.List<catalog.model.LinxRecommendation> getBottom() {
        return bottom;
    }
    
    public final java.util.List<catalog.model.LinxRecommendation> getTop() {
        return top;
    }
    
    @java.lang.Override()
    public final int hashCode() {
        // Starts from bottom's hash times 31; an empty bottom list hashes to 1, giving 31. That
        // value goes to the helper together with middle, and top's hash is added last without
        // another multiply.
        int result = bottom.hashCode() * 31;
        result = CollectionHashUtils.hashList(middle, result, 31);
        return top.hashCode() + result;
    }
    
    @java.lang.Override()
    public final java.lang.String toString() {
        // The last list, top, and the closing ')' go to CollectionHashUtils.appendListAndClose,
        // and its result is returned.
        return CollectionHashUtils.appendListAndClose(new StringBuilder("LinxRecommendationResponse(bottom=")
                .append(bottom).append(", middle=").append(middle).append(", top="), top, ')');
    }
    
    @java.lang.Override()
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LinxRecommendationResponse)) {
            return false;
        }
        LinxRecommendationResponse response = (LinxRecommendationResponse) other;
        // Null-safe comparison: two null lists are equal, and non-null lists compare by their
        // elements.
        if (!Intrinsics.areEqual(bottom, response.bottom)) {
            return false;
        }
        if (!Intrinsics.areEqual(middle, response.middle)) {
            return false;
        }
        if (!Intrinsics.areEqual(top, response.top)) {
            return false;
        }
        return true;
    }
}
