/*
 * Holds a product stamp as either an image path or a native resource id, with a flag telling which
 * is meant. Equality, hashing and the string form cover all four fields, so two stamps match only
 * when path, type, resource id and flag all agree. The four-argument constructor lets callers pick
 * defaults through a bit mask.
 */
package app.product;

import app.cart.UiHelpers;

import fc.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ProductStamp {
    @SerializedName("stamp")
    private final String stampImagePath;
    @SerializedName("stamp_type")
    private final int stampType;
    /**
     * Neither this field nor the flag below carries a serialized name, unlike the two fields
     * above.
     */
    private final int nativeResourceId;
    private final boolean isNativeStamp;

    public ProductStamp() {
        // A mask of 15 sets every bit, so the result has an empty path, resource id 0 and the flag
        // false.
        this(null, 0, false, 15);
    }

    // Each set bit of defaults replaces the matching argument with its default value.
    public ProductStamp(String stampImagePath, int nativeResourceId, boolean isNativeStamp, int defaults) {
        String path = (defaults & 1)  != 0 ? "" : stampImagePath;
        nativeResourceId = (defaults & 4)  != 0 ? 0 : nativeResourceId;
        isNativeStamp = (defaults & 8)  != 0 ? false : isNativeStamp;

        this.stampImagePath = path;
        // No constructor argument feeds stampType, so every constructed stamp starts at 0.
        this.stampType = 0;
        this.nativeResourceId = nativeResourceId;
        this.isNativeStamp = isNativeStamp;
    }

    public final String getStampImagePath() {
        return this.stampImagePath;
    }

    public final int getNativeResourceId() {
        return this.nativeResourceId;
    }

    public final boolean isNativeStamp() {
        return this.isNativeStamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductStamp)) {
            return false;
        }
        ProductStamp obj2 = (ProductStamp) obj;
        // areEqual compares null paths without throwing, so two stamps with null paths can still
        // match.
        if (!Intrinsics.areEqual(this.stampImagePath, obj2.stampImagePath)) {
            return false;
        }
        if (this.stampType != obj2.stampType) {
            return false;
        }
        if (this.nativeResourceId != obj2.nativeResourceId) {
            return false;
        }
        return this.isNativeStamp == obj2.isNativeStamp;
    }

    @Override
    public final int hashCode() {
        String str = this.stampImagePath;
        // Combines the same four fields as equals with the usual multiply-by-31 scheme, a null
        // path counting as 0. Example: empty path, type 0, resource 5, flag true gives
        // ((0·31+0)·31+5)·31+1 = 156.
        return ((((((str == null ? 0 : str.hashCode()) * 31) + this.stampType) * 31) + this.nativeResourceId) * 31) + (this.isNativeStamp ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ProductStamp(stampImagePath=");
        sb.append(this.stampImagePath);
        sb.append(", stampType=");
        sb.append(this.stampType);
        sb.append(", nativeResourceId=");
        sb.append(this.nativeResourceId);
        sb.append(", isNativeStamp=");
        return UiHelpers.appendField(sb, this.isNativeStamp, ')');
    }
}
