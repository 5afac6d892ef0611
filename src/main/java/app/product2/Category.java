/*
 * Holds one category record with an optional parent id, an id, a nome and a nomeHierarquia, and
 * gives it value semantics: two instances with the same four fields are equal, hash alike and
 * print alike under the label Categoria.
 */
package app.product2;

import app.cart.UiHelpers;
import app.cart.ViewStateUtils;

import json.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Category {
    @SerializedName("categoriaPaiId")
    private Integer categoriaPaiId;

    @SerializedName("id")
    private int id;

    @SerializedName("nome")
    private String nome;

    @SerializedName("nomeHierarquia")
    private String nomeHierarquia;

    public int hashCode() {
        // A null parent id contributes 0; for example parent null and id 5 give (0*31 + 5)*31 =
        // 155 before nome and nomeHierarquia are folded in.
        Integer parentId = this.categoriaPaiId;
        int hash = ((parentId == null ? 0 : parentId.hashCode()) * 31 + this.id) * 31;
        hash = ViewStateUtils.hashCombine(this.nome, hash, 31);
        return hash + this.nomeHierarquia.hashCode();
    }

    public String toString() {
        StringBuilder builder = (new StringBuilder()).append("Categoria(categoriaPaiId=").append(this.categoriaPaiId).append(", id=").append(this.id).append(", nome=").append(this.nome).append(", nomeHierarquia=");
        return UiHelpers.finishString(builder, this.nomeHierarquia, ')');
    }

    public final String getName() {
        return this.nome;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Category)) {
            return false;
        } else {
            Category category = (Category)other;
            // areEqual treats two null parent ids as equal, which matches the 0 that hashCode uses
            // for null.
            if (!Intrinsics.areEqual(this.categoriaPaiId, category.categoriaPaiId)) {
                return false;
            } else if (this.id != category.id) {
                return false;
            } else if (!Intrinsics.areEqual(this.nome, category.nome)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.nomeHierarquia, category.nomeHierarquia);
            }
        }
    }
}
