/*
 * Immutable value object with three string fields mapped to JSON keys by @JsonField. Equality, a
 * matching hash and a readable string are built from all three fields, and each of them accepts
 * null.
 */
package app.home.model;

import app.json.JsonField;
import kotlin.jvm.internal.Intrinsics;

import app.cart.UiHelpers;

public final class BannerItem {

    @JsonField("id")
    private final String id;

    @JsonField("imagem")
    private final String imagem;

    @JsonField("url")
    private final String url;

    /**
     * The id is always "0" here, whatever the arguments. So two items built this way compare equal
     * exactly when imagem and url match.
     */
    public BannerItem(String imagem, String url) {
        this.id = "0";
        this.imagem = imagem;
        this.url = url;
    }

    public final String getId() {
        return this.id;
    }

    public final String getImagem() {
        return this.imagem;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BannerItem)) return false;

        BannerItem other = (BannerItem) o;

        if (!Intrinsics.areEqual(this.id, other.id)) return false;
        if (!Intrinsics.areEqual(this.imagem, other.imagem)) return false;
        if (!Intrinsics.areEqual(this.url, other.url)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Null fields hash as 0 and are folded with the usual multiply-by-31 pattern, so items
        // that equals treats as equal give equal hashes.
        int hash = (this.id == null ? 0 : this.id.hashCode());
        hash = (hash * 31) + (this.imagem == null ? 0 : this.imagem.hashCode());
        return (hash * 31) + (this.url == null ? 0 : this.url.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ItemBanner(id=");
        sb.append(this.id);
        sb.append(", imagem=");
        sb.append(this.imagem);
        sb.append(", url=");
        return UiHelpers.appendAndClose(sb, this.url, ')');
    }
}
