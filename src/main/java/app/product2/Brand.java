/*
 * Holds one brand record whose three fields are filled from the serialized names in the
 * annotations, and gives it value semantics. equals compares id, nome and permalink in that order,
 * hashCode folds the same three fields with multiplier 31, and toString prints them under the
 * label Marca.
 */
package app.product2;

import app.cart.UiHelpers;
import app.cart.ViewStateUtils;

import json.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Brand {
    @SerializedName("id")
    private int id;

    @SerializedName("nome")
    private String nome;

    @SerializedName("permalink")
    private String permalink;

    public int hashCode() {
        // Starts from id and passes the running hash times 31, together with nome, to
        // ViewStateUtils.hashCombine; permalink's hash is added last with no further multiply.
        int hash = this.id;
        hash = ViewStateUtils.hashCombine(this.nome, hash * 31, 31);
        return hash + this.permalink.hashCode();
    }

    public String toString() {
        StringBuilder builder = (new StringBuilder()).append("Marca(id=").append(this.id).append(", nome=").append(this.nome).append(", permalink=");
        return UiHelpers.finishString(builder, this.permalink, ')');
    }

    public final String getName() {
        return this.nome;
    }

    public final String getPermalink() {
        return this.permalink;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Brand)) {
            return false;
        } else {
            Brand brand = (Brand)other;
            if (this.id != brand.id) {
                return false;
            } else if (!Intrinsics.areEqual(this.nome, brand.nome)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.permalink, brand.permalink);
            }
        }
    }
}
