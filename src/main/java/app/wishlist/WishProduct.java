/*
 * Holds one wishlist product, filled from JSON through SerializedName keys that equal the field
 * names. It exposes getters, a settable quantity and an in-place price adjustment. equals,
 * hashCode and toString all cover the same thirteen fields. Because quantidade and both prices are
 * mutable and take part in equals and hashCode, changing them on an instance stored in a
 * hash-based collection moves it to a different bucket.
 */
package app.wishlist;

import app.cart.ViewStateUtils;

import fc.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class WishProduct {

    public final String getCodigo() {
        return this.codigo;
    }

    public final int getQuantidade() {
        return this.quantidade;
    }

    public final String getSku() {
        return this.sku;
    }

    public final void setQuantidade(int i) {
        this.quantidade = i;
    }

    // Raises both prices by the given percentage.
    public final void adjustPrices(double margin) {
        // A margin of zero or below leaves both prices unchanged. For margin 10 the factor is
        // 10/100 + 1 = 1.1, so a precoVenda of 50.0 becomes about 55.0.
        if (margin > 0.0d) {
            Number productOriginalPrice = this.precoOrigem;
            // precoOrigem is nullable and is scaled only when present. The two formatted price
            // strings are not updated by this method.
            if (productOriginalPrice != null) {
                this.precoOrigem = Double.valueOf(productOriginalPrice.doubleValue() * ((margin / 100) + 1));
            }
            // Each call multiplies again, so two calls with 10 scale the price by 1.21, not 1.2.
            this.precoVenda *= (margin / 100) + 1;
        }
    }

    public final String getImagemUrl() {
        return this.imagemUrl;
    }

    public final double getPrecoVenda() {
        return this.precoVenda;
    }

    public final int getProdutoId() {
        return this.produtoId;
    }

    public final String getNome() {
        return this.nome;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WishProduct)) {
            return false;
        }
        WishProduct wishProduct = (WishProduct) other;
        // Intrinsics.areEqual compares with null-safety, so two null codigo values count as equal.
        if (!Intrinsics.areEqual(this.codigo, wishProduct.codigo)) {
            return false;
        }
        if (this.disponivel != wishProduct.disponivel) {
            return false;
        }
        if (this.id != wishProduct.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imagemUrl, wishProduct.imagemUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nome, wishProduct.nome)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.permalink, wishProduct.permalink)) {
            return false;
        }
        // Boxed Double equality treats NaN as equal to NaN and 0.0 as different from -0.0. This
        // agrees with Double.compare for precoVenda below and with both hash computations.
        if (!Intrinsics.areEqual((Object) this.precoOrigem, (Object) wishProduct.precoOrigem)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.precoOrigemFormatado, wishProduct.precoOrigemFormatado)) {
            return false;
        }
        if (Double.compare(this.precoVenda, wishProduct.precoVenda) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.precoVendaFormatado, wishProduct.precoVendaFormatado)) {
            return false;
        }
        if (this.produtoId != wishProduct.produtoId) {
            return false;
        }
        if (this.quantidade != wishProduct.quantidade) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sku, wishProduct.sku)) {
            return false;
        }
        return true;
    }

    @SerializedName("codigo")
    private String codigo;
    @SerializedName("disponivel")
    private boolean disponivel;
    @SerializedName("id")
    private int id;
    @SerializedName("imagemUrl")
    private String imagemUrl;
    @SerializedName("nome")
    private String nome;
    @SerializedName("permalink")
    private String permalink;
    @SerializedName("precoOrigem")
    private Double precoOrigem;
    @SerializedName("precoOrigemFormatado")
    private String precoOrigemFormatado;
    @SerializedName("precoVenda")
    private double precoVenda;
    @SerializedName("precoVendaFormatado")
    private String precoVendaFormatado;
    @SerializedName("produtoId")
    private int produtoId;
    @SerializedName("quantidade")
    private int quantidade;
    @SerializedName("sku")
    private String sku;

    @Override
    public int hashCode() {
        // codigo is dereferenced here and sku at the return, so hashCode throws
        // NullPointerException if either is null, even though equals accepts nulls in both.
        int result = this.codigo.hashCode() * 31;
        int disponivelHash = this.disponivel ? 1 : 0;
        int hashCode = ((result + disponivelHash) * 31 + this.id) * 31;
        String str = this.imagemUrl;
        int withImage = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        int withNome = ViewStateUtils.combineHash(this.nome, withImage, 31);
        int withPermalink = ViewStateUtils.combineHash(this.permalink, withNome, 31);
        Double d = this.precoOrigem;
        int withPrecoOrigem = (withPermalink + (d != null ? d.hashCode() : 0)) * 31;
        int withPrecoOrigemFormatado = ViewStateUtils.combineHash(this.precoOrigemFormatado, withPrecoOrigem, 31);
        // The primitive price is hashed with the same bits-xor-upper-half formula Double.hashCode
        // uses, so equal prices under Double.compare always hash alike.
        long precoVendaBits = Double.doubleToLongBits(this.precoVenda);
        int withQuantidade = ((ViewStateUtils.combineHash(this.precoVendaFormatado, (withPrecoOrigemFormatado + (int) (precoVendaBits ^ precoVendaBits >>> 32)) * 31, 31)
                + this.produtoId) * 31 + this.quantidade) * 31;
        // Every field is folded in the order equals checks them, each step multiplying the running
        // value by 31.
        return this.sku.hashCode() + withQuantidade;
    }

    @Override
    public String toString() {
        // All thirteen fields are printed, including both raw prices and their formatted strings.
        return "WishProduct(codigo=" + this.codigo + ", disponivel=" + this.disponivel + ", id=" + this.id + ", imagemUrl=" + this.imagemUrl + ", nome=" + this.nome + ", permalink=" + this.permalink + ", precoOrigem=" + this.precoOrigem + ", precoOrigemFormatado=" + this.precoOrigemFormatado + ", precoVenda=" + this.precoVenda + ", precoVendaFormatado=" + this.precoVendaFormatado + ", produtoId=" + this.produtoId + ", quantidade=" + this.quantidade + ", sku=" + this.sku + ')';
    }
}
