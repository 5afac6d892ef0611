/*
 * Holds one showcase: an ordered list of LinxProductRecommendation items plus a list of untyped
 * references, compared by value.
 */
package catalog.model;

import helpers.CollectionHashUtils;
import serialization.SerializedName;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class LinxShowcase {
    @SerializedName("recommendations")
    private List<LinxProductRecommendation> recommendations;
    @SerializedName("references")
    private List<Object> references;

    public final List<LinxProductRecommendation> getRecommendations() {
        return this.recommendations;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LinxShowcase(recommendations=");
        sb.append(this.recommendations);
        sb.append(", references=");
        // The references list and the closing ')' go to CollectionHashUtils.finishToString, rather
        // than to the UiHelpers variant that the sibling classes use.
        return CollectionHashUtils.finishToString(sb, this.references, ')');
    }

    @Override
    public final int hashCode() {
        // Computes recommendations hash * 31 + references hash. List.hashCode folds in each
        // element, so changing the price or ultraDiscountStamp of a contained recommendation
        // changes this showcase's hash. A null list throws NullPointerException here.
        return this.references.hashCode() + (this.recommendations.hashCode() * 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinxShowcase)) {
            return false;
        }
        LinxShowcase linxShowcase = (LinxShowcase) obj;
        if (!Intrinsics.areEqual(this.recommendations, linxShowcase.recommendations)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.references, linxShowcase.references)) {
            return false;
        }
        return true;
    }
}
