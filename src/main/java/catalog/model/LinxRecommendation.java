/*
 * Holds one recommendation block: header strings plus a list of LinxShowcase displays, each of
 * which lists LinxProductRecommendation items. The fields have no initializer, so each starts
 * null. Only displays and title have getters, and all seven fields take part in value equality.
 */
package catalog.model;

import helpers.CollectionHashUtils;
import app.cart.UiHelpers;
import app.cart.ViewStateUtils;
import serialization.SerializedName;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class LinxRecommendation {
    @SerializedName("context")
    private String context;
    @SerializedName("displays")
    private List<LinxShowcase> displays;
    @SerializedName("feature")
    private String feature;
    @SerializedName("id")
    private String id;
    @SerializedName("impressionUrl")
    private String impressionUrl;
    @SerializedName("name")
    private String name;
    @SerializedName("title")
    private String title;

    /**
     * Returns the stored list itself without copying, and the result may be null.
     */
    public final List<LinxShowcase> getDisplays() {
        return this.displays;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LinxRecommendation(context=");
        sb.append(this.context);
        sb.append(", displays=");
        sb.append(this.displays);
        sb.append(", feature=");
        sb.append(this.feature);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", impressionUrl=");
        sb.append(this.impressionUrl);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", title=");
        return UiHelpers.finishToString(sb, this.title, ')');
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with context.hashCode() * 31 and folds in displays through
        // CollectionHashUtils.hashCombineList. It then folds in feature, id, impressionUrl and
        // name through nested ViewStateUtils.hashCombine calls with multiplier 31, and adds
        // title's hash last. context and title are dereferenced directly, so a null in either
        // throws NullPointerException here, although equals accepts nulls.
        return this.title.hashCode() + ViewStateUtils.hashCombine(this.name, ViewStateUtils.hashCombine(this.impressionUrl, ViewStateUtils.hashCombine(this.id, ViewStateUtils.hashCombine(this.feature, CollectionHashUtils.hashCombineList(this.displays, this.context.hashCode() * 31, 31), 31), 31), 31), 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinxRecommendation)) {
            return false;
        }
        LinxRecommendation linxRecommendation = (LinxRecommendation) obj;
        // Compares all seven fields with Intrinsics.areEqual in declaration order. Under
        // List.equals, displays match only when both lists hold equal LinxShowcase elements in the
        // same order.
        if (!Intrinsics.areEqual(this.context, linxRecommendation.context)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displays, linxRecommendation.displays)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.feature, linxRecommendation.feature)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, linxRecommendation.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.impressionUrl, linxRecommendation.impressionUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, linxRecommendation.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, linxRecommendation.title)) {
            return false;
        }
        return true;
    }
}
