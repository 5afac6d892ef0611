/*
 * Models one gift entry of a cart decoded from JSON. Its six fields are keyed by Gson
 * @SerializedName, three of them have getters, and equals, hashCode and toString compare, hash and
 * print all six in declaration order.
 */
package app.cart2;

import app.cart.UiHelpers;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * Unlike ShoppingCartItem, this class does not implement Serializable.
 */
public final class ShoppingCartItemGift {

    /**
     * descricao and informativo are typed Object and hold whatever Gson builds for an untyped
     * value, so equality depends on those objects.
     */
    @SerializedName("descricao")
    private Object descricao;

    @SerializedName("imagem")
    private String imagem;

    @SerializedName("informativo")
    private Object informativo;

    @SerializedName("nome")
    private String nome;

    /**
     * Boxed, so getQuantidade returns null, not 0, when the JSON omits the quantity.
     */
    @SerializedName("quantidade")
    private Integer quantidade;

    @SerializedName("sku")
    private String sku;

    public final String getImagem() {
        return this.imagem;
    }

    public final String getNome() {
        return this.nome;
    }

    public final Integer getQuantidade() {
        return this.quantidade;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShoppingCartItemGift)) {
            return false;
        }
        ShoppingCartItemGift shoppingCartItemGift = (ShoppingCartItemGift) o;
        return Intrinsics.areEqual(this.descricao, shoppingCartItemGift.descricao) && Intrinsics.areEqual(this.imagem, shoppingCartItemGift.imagem) && Intrinsics.areEqual(this.informativo, shoppingCartItemGift.informativo) && Intrinsics.areEqual(this.nome, shoppingCartItemGift.nome) && Intrinsics.areEqual(this.quantidade, shoppingCartItemGift.quantidade) && Intrinsics.areEqual(this.sku, shoppingCartItemGift.sku);
    }

    /**
     * Polynomial over the six fields with multiplier 31, where null adds 0. With every field null
     * the result is 0; with only sku = "a" it is 97, because sku is added last without a factor.
     */
    @Override
    public final int hashCode() {
        Object descricao = this.descricao;
        int hashCode = (descricao == null ? 0 : descricao.hashCode()) * 31;
        String imagem = this.imagem;
        int hashCode2 = (hashCode + (imagem == null ? 0 : imagem.hashCode())) * 31;
        Object informativo = this.informativo;
        int hashCode3 = (hashCode2 + (informativo == null ? 0 : informativo.hashCode())) * 31;
        String nome = this.nome;
        int hashCode4 = (hashCode3 + (nome == null ? 0 : nome.hashCode())) * 31;
        Integer quantidade = this.quantidade;
        int hashCode5 = (hashCode4 + (quantidade == null ? 0 : quantidade.hashCode())) * 31;
        String sku = this.sku;
        return hashCode5 + (sku != null ? sku.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ShoppingCartItemGift(descricao=");
        sb.append(this.descricao);
        sb.append(", imagem=");
        sb.append(this.imagem);
        sb.append(", informativo=");
        sb.append(this.informativo);
        sb.append(", nome=");
        sb.append(this.nome);
        sb.append(", quantidade=");
        sb.append(this.quantidade);
        sb.append(", sku=");
        return UiHelpers.appendValueAndClose(sb, this.sku, ')');
    }
}
