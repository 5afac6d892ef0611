/*
 * Holds one product image entry: a gradeValores list, four image strings grande, media, mini and
 * pequena, and a principal flag. It has value semantics over all six fields, and toString prints
 * them under the label Imagem.
 */
package app.product2;

import app.cart.UiHelpers;
import app.cart.ViewStateUtils;

import json.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ProductImage {
    @SerializedName("gradeValores")
    private List<Object> gradeValores;

    @SerializedName("grande")
    private String grande;

    @SerializedName("media")
    private String media;

    @SerializedName("mini")
    private String mini;

    @SerializedName("pequena")
    private String pequena;

    @SerializedName("principal")
    private boolean principal;

    public int hashCode() {
        // The list's own hashCode starts the chain and depends on element order and on each
        // element's hashCode. The four strings then go through ViewStateUtils.hashCombine with
        // multiplier 31 in declaration order.
        int hash = this.gradeValores.hashCode() * 31;
        hash = ViewStateUtils.hashCombine(this.grande, hash, 31);
        hash = ViewStateUtils.hashCombine(this.media, hash, 31);
        hash = ViewStateUtils.hashCombine(this.mini, hash, 31);
        hash = ViewStateUtils.hashCombine(this.pequena, hash, 31);
        // principal adds 1 or 0 with no trailing multiply, so two images that differ only in that
        // flag have hashes one apart.
        return hash + (this.principal ? 1 : 0);
    }

    public String toString() {
        StringBuilder builder = (new StringBuilder()).append("Imagem(gradeValores=").append(this.gradeValores).append(", grande=").append(this.grande).append(", media=").append(this.media).append(", mini=").append(this.mini).append(", pequena=").append(this.pequena).append(", principal=");
        return UiHelpers.finishWithBoolean(builder, this.principal, ')');
    }

    /**
     * Returns grande; media, mini and pequena have no getter and appear only in toString.
     */
    public final String getLarge() {
        return this.grande;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ProductImage)) {
            return false;
        } else {
            ProductImage image = (ProductImage)other;
            // areEqual on the lists compares their elements in order.
            if (!Intrinsics.areEqual(this.gradeValores, image.gradeValores)) {
                return false;
            } else if (!Intrinsics.areEqual(this.grande, image.grande)) {
                return false;
            } else if (!Intrinsics.areEqual(this.media, image.media)) {
                return false;
            } else if (!Intrinsics.areEqual(this.mini, image.mini)) {
                return false;
            } else if (!Intrinsics.areEqual(this.pequena, image.pequena)) {
                return false;
            } else {
                return this.principal == image.principal;
            }
        }
    }
}
