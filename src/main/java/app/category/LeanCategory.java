/*
 * Models a category as a Gson-mapped, Serializable value: each annotated field is read from the
 * JSON key named in its annotation, and filhos holds child LeanCategory objects, so instances form
 * a tree. Besides the JSON path, one constructor builds a fixed-name entry with no images or
 * children. Two mutable flags, selected and isSelectedOnAdapter, sit beside the final data.
 * equals, hashCode and toString all cover every field, flags included, so flipping a flag changes
 * how the object behaves in hash-based collections.
 */
package app.category;

import com.google.gson.annotations.SerializedName;

import app.cart.UiHelpers;
import app.cart.ViewStateUtils;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LeanCategory implements Serializable {

    /**
     * Boxed, so the JSON may leave it out; a null here hashes as 0 and compares equal only to
     * another null.
     */
    @SerializedName("categoriaPaiId")
    private final Integer categoriaPaiId;

    @SerializedName("contador")
    private final int contador;

    @SerializedName("deepLink")
    private final String deepLink;

    @SerializedName("descricao")
    private final String descricao;

    @SerializedName("exibirMenu")
    private final boolean exibirMenu;

    /**
     * Child categories; may be null, as the constructor sets it. It is compared and hashed as a
     * whole list, so equality recurses into every child.
     */
    @SerializedName("filhos")
    private final List<LeanCategory> filhos;

    @SerializedName("id")
    private final int id;

    @SerializedName("imagemThumbUrl")
    private final String imagemThumbUrl;

    @SerializedName("imagemUrl")
    private final String imagemUrl;

    @SerializedName("nome")
    private final String nome;

    @SerializedName("permalink")
    private final String permalink;
    /**
     * Not annotated, so Gson uses the field name itself; boxed, so it has three states: true,
     * false and null.
     */
    private Boolean selected;
    /**
     * Kept apart from selected and false by default; like selected, it takes part in equals and
     * hashCode.
     */
    private boolean isSelectedOnAdapter = false;

    /**
     * Builds an entry with a fixed name, contador 0, exibirMenu true and no images or children,
     * taking only the ids, descricao, links and selected from the caller. A null permalink throws
     * at once from the Kotlin null check, and isSelectedOnAdapter keeps its false default.
     */
    public LeanCategory(Integer categoriaPaiId, int id, String descricao, String permalink, String deepLink, Boolean selected) {
        Intrinsics.checkNotNullParameter(permalink, "permalink");
        this.categoriaPaiId = categoriaPaiId;
        this.contador = 0;
        this.id = id;
        this.nome = "Todos Produtos";
        this.descricao = descricao;
        this.permalink = permalink;
        this.imagemUrl = null;
        this.imagemThumbUrl = null;
        this.filhos = null;
        this.exibirMenu = true;
        this.deepLink = deepLink;
        this.selected = selected;
    }

    /**
     * Compares field by field in the order hashCode mixes them. Nullable fields go through
     * Intrinsics.areEqual, where two nulls are equal, and filhos uses List equality, so child
     * trees must match element by element.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LeanCategory)) {
            return false;
        }
        LeanCategory leanCategory = (LeanCategory) obj;
        if (Intrinsics.areEqual(this.categoriaPaiId, leanCategory.categoriaPaiId) && this.contador == leanCategory.contador && this.id == leanCategory.id && Intrinsics.areEqual(this.nome, leanCategory.nome) && Intrinsics.areEqual(this.descricao, leanCategory.descricao) && Intrinsics.areEqual(this.permalink, leanCategory.permalink) && Intrinsics.areEqual(this.imagemUrl, leanCategory.imagemUrl) && Intrinsics.areEqual(this.imagemThumbUrl, leanCategory.imagemThumbUrl) && Intrinsics.areEqual(this.filhos, leanCategory.filhos) && this.exibirMenu == leanCategory.exibirMenu && Intrinsics.areEqual(this.deepLink, leanCategory.deepLink) && Intrinsics.areEqual(this.selected, leanCategory.selected) && this.isSelectedOnAdapter == leanCategory.isSelectedOnAdapter) {
            return true;
        }
        return false;
    }

    public final Integer getCategoriaPaiId() {
        return this.categoriaPaiId;
    }

    public final int getContador() {
        return this.contador;
    }

    public final String getDeepLink() {
        return this.deepLink;
    }

    public final String getDescricao() {
        return this.descricao;
    }

    public final boolean getExibirMenu() {
        return this.exibirMenu;
    }

    public final List<LeanCategory> getFilhos() {
        return this.filhos;
    }

    public final int getId() {
        return this.id;
    }

    public final String getImagemThumbUrl() {
        return this.imagemThumbUrl;
    }

    public final String getImagemUrl() {
        return this.imagemUrl;
    }

    public final String getNome() {
        return this.nome;
    }

    public final String getPermalink() {
        return this.permalink;
    }

    public final Boolean getSelected() {
        return this.selected;
    }

    /**
     * Folds the fields in the same order equals compares them. Inline steps add each field's hash,
     * with 0 for null and 1 or 0 for booleans, then multiply by 31; nome and permalink go through
     * ViewStateUtils.hashCombine with 31. For example, a null categoriaPaiId, contador 0 and id 5
     * give ((0*31+0)*31+5)*31 = 155 before nome is mixed in.
     */
    public final int hashCode() {
        Integer categoriaPaiId = this.categoriaPaiId;
        int hash = (((((categoriaPaiId == null ? 0 : categoriaPaiId.hashCode()) * 31) + this.contador) * 31) + this.id) * 31;
        int nomeHash = ViewStateUtils.hashCombine(this.nome, hash, 31);
        String descricao = this.descricao;
        int descricaoHash = (nomeHash + (descricao == null ? 0 : descricao.hashCode())) * 31;
        int permalinkHash = ViewStateUtils.hashCombine(this.permalink, descricaoHash, 31);
        String imagemUrl = this.imagemUrl;
        int imagemUrlHash = (permalinkHash + (imagemUrl == null ? 0 : imagemUrl.hashCode())) * 31;
        String imagemThumbUrl = this.imagemThumbUrl;
        int imagemThumbUrlHash = (imagemUrlHash + (imagemThumbUrl == null ? 0 : imagemThumbUrl.hashCode())) * 31;
        List<LeanCategory> filhos = this.filhos;
        int filhosHash = (imagemThumbUrlHash + (filhos == null ? 0 : filhos.hashCode())) * 31;
        int exibirMenuHash = (filhosHash + (this.exibirMenu ? 1 : 0)) * 31;
        String deepLink = this.deepLink;
        int deepLinkHash = (exibirMenuHash + (deepLink == null ? 0 : deepLink.hashCode())) * 31;
        Boolean selected = this.selected;
        int selectedHash = (deepLinkHash + (selected == null ? 0 : selected.hashCode())) * 31;
        return selectedHash + (this.isSelectedOnAdapter ? 1 : 0);
    }

    /**
     * Changes both equality and hash code, so it must not be called on an instance held as a key
     * in a hash-based map or set.
     */
    public final void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public final boolean getSelectedOnAdapter() {
        return this.isSelectedOnAdapter;
    }

    public final void setSelectedOnAdapter(boolean isSelectedOnAdapter) {
        this.isSelectedOnAdapter = isSelectedOnAdapter;
    }

    /**
     * Writes every field in the same order hashCode uses, then passes the builder, the last flag
     * and ')' to UiHelpers.finishString for the final text.
     */
    public final String toString() {
        StringBuilder builder = new StringBuilder("LeanCategory(categoriaPaiId=");
        builder.append(this.categoriaPaiId);
        builder.append(", contador=");
        builder.append(this.contador);
        builder.append(", id=");
        builder.append(this.id);
        builder.append(", nome=");
        builder.append(this.nome);
        builder.append(", descricao=");
        builder.append(this.descricao);
        builder.append(", permalink=");
        builder.append(this.permalink);
        builder.append(", imagemUrl=");
        builder.append(this.imagemUrl);
        builder.append(", imagemThumbUrl=");
        builder.append(this.imagemThumbUrl);
        builder.append(", filhos=");
        builder.append(this.filhos);
        builder.append(", exibirMenu=");
        builder.append(this.exibirMenu);
        builder.append(", deepLink=");
        builder.append(this.deepLink);
        builder.append(", selected=");
        builder.append(this.selected);
        builder.append(", isSelectedOnAdapter=");
        return UiHelpers.finishString(builder, this.isSelectedOnAdapter, ')');
    }
}
