/*
 * Holds the result of an upload as four nullable strings keyed contentType, error, name and url,
 * with getters only for error and url. Only the empty constructor exists, so every field is null
 * until assigned. equals, hashCode and toString cover all four fields in the same order.
 */
package app.response;

import app.cart.ViewStateUtils;

import kotlin.jvm.internal.Intrinsics;

import app.cart.UiHelpers;

public final class RecipeUploadResponse {
    @com.google.gson.annotations.SerializedName(value = "contentType")
    private java.lang.String contentType;
    @com.google.gson.annotations.SerializedName(value = "error")
    private java.lang.String error;
    @com.google.gson.annotations.SerializedName(value = "name")
    private java.lang.String name;
    @com.google.gson.annotations.SerializedName(value = "url")
    private java.lang.String url;
    
    public RecipeUploadResponse() {
        super();
    }
    
    public final java.lang.String getError() {
        return error;
    }
    
    public final java.lang.String getUrl() {
        return url;
    }
    
    @java.lang.Override()
    public final int hashCode() {
        // Null fields count as 0. name goes through the helper with the running result and 31,
        // while the other fields are hashed inline, and url's hash is added last without a
        // multiply.
        int result = (contentType == null ? 0 : contentType.hashCode()) * 31;
        result = (result + (error == null ? 0 : error.hashCode())) * 31;
        result = ViewStateUtils.hashString(name, result, 31);
        return result + (url == null ? 0 : url.hashCode());
    }
    
    @java.lang.Override()
    public final java.lang.String toString() {
        // The last field, url, and the closing ')' go to UiHelpers.appendAndClose, and its result
        // is returned.
        return UiHelpers.appendAndClose(new StringBuilder("RecipeUploadResponse(contentType=").append(contentType)
                .append(", error=").append(error).append(", name=").append(name).append(", url="), url, ')');
    }
    
    @java.lang.Override()
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecipeUploadResponse)) {
            return false;
        }
        RecipeUploadResponse response = (RecipeUploadResponse) other;
        // Null-safe comparison: two null values are equal, so two new instances that were never
        // filled compare equal.
        if (!Intrinsics.areEqual(contentType, response.contentType)) {
            return false;
        }
        if (!Intrinsics.areEqual(error, response.error)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, response.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(url, response.url)) {
            return false;
        }
        return true;
    }
}
