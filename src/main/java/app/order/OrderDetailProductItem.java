/*
 * Holds fifteen private fields (a boolean, four doubles, seven strings, an int, a nullable Integer
 * and an untyped Object), each tagged with b_2 naming the field, and compares instances by value.
 * Getters expose imagem, nome, pontosLivelo, precoTotalTexto, precoUnitarioTexto and quantidade.
 * equals, hashCode and toString visit the fields in declaration order, except pontosLivelo, which
 * each of them handles last. In hashCode no string is dereferenced directly, and the two nullable
 * reference fields are null-checked.
 */
package app.order;

import app.cart.ViewStateUtils;
import fc.b_2;
import kotlin.jvm.internal.Intrinsics;

public final class OrderDetailProductItem {
    @b_2("brinde")
    private boolean brinde;
    @b_2("desconto")
    private double desconto;
    @b_2("descontoTexto")
    private String descontoTexto;
    @b_2("descricao")
    private Object descricao;
    @b_2("imagem")
    private String imagem;
    @b_2("nome")
    private String nome;
    @b_2("pontosLivelo")
    private Integer pontosLivelo;
    @b_2("precoTotal")
    private double precoTotal;
    @b_2("precoTotalComDesconto")
    private double precoTotalComDesconto;
    @b_2("precoTotalComDescontoTexto")
    private String precoTotalComDescontoTexto;
    @b_2("precoTotalTexto")
    private String precoTotalTexto;
    @b_2("precoUnitario")
    private double precoUnitario;
    @b_2("precoUnitarioTexto")
    private String precoUnitarioTexto;
    @b_2("quantidade")
    private int quantidade;
    @b_2("sku")
    private String sku;

    @Override
    public int hashCode() {
        // The boolean contributes 1 for true and 0 for false, and the multiply by 31 makes room
        // for the next field.
        int result = (this.brinde ? 1 : 0) * 31;
        long descontoBits = Double.doubleToLongBits(this.desconto);
        // desconto's raw bits are folded into an int and added before descontoTexto is combined;
        // the same fold, used for every double here, equals Double.hashCode: 2.0 has bits
        // 0x4000000000000000 and folds to 0x40000000.
        result = ViewStateUtils.hashCombine(this.descontoTexto,
                (result + (int) (descontoBits ^ (descontoBits >>> 32))) * 31, 31);
        Object descricao = this.descricao;
        // descricao is typed Object and may be null; then it adds 0, otherwise its runtime
        // hashCode is used.
        result = (result + (descricao == null ? 0 : descricao.hashCode())) * 31;
        result = ViewStateUtils.hashCombine(this.imagem, result, 31);
        result = ViewStateUtils.hashCombine(this.nome, result, 31);
        long precoTotalBits = Double.doubleToLongBits(this.precoTotal);
        long precoTotalComDescontoBits = Double.doubleToLongBits(this.precoTotalComDesconto);
        // precoTotal and precoTotalComDesconto are folded separately with a *31 between them, so
        // swapping their values generally changes the hash, even though their plain sum would not.
        result = ViewStateUtils.hashCombine(this.precoTotalComDescontoTexto,
                ((result + (int) (precoTotalBits ^ (precoTotalBits >>> 32))) * 31
                + (int) (precoTotalComDescontoBits ^ (precoTotalComDescontoBits >>> 32))) * 31, 31);
        result = ViewStateUtils.hashCombine(this.precoTotalTexto, result, 31);
        long precoUnitarioBits = Double.doubleToLongBits(this.precoUnitario);
        // quantidade is added as a plain int after precoUnitarioTexto is combined and before the
        // multiply that precedes sku.
        result = (ViewStateUtils.hashCombine(this.precoUnitarioTexto,
                (result + (int) (precoUnitarioBits ^ (precoUnitarioBits >>> 32))) * 31, 31)
                + this.quantidade) * 31;
        result = ViewStateUtils.hashCombine(this.sku, result, 31);
        Integer pontosLivelo = this.pontosLivelo;
        // pontosLivelo is added last with no multiply, and a null value adds 0, so null and
        // Integer 0 hash the same; equals still tells them apart through Intrinsics.areEqual.
        return result + (pontosLivelo != null ? pontosLivelo.hashCode() : 0);
    }

    public final String getImagem() {
        return this.imagem;
    }

    public final String getNome() {
        return this.nome;
    }

    public final Integer getPontosLivelo() {
        return this.pontosLivelo;
    }

    public final String getPrecoTotalTexto() {
        return this.precoTotalTexto;
    }

    public final String getPrecoUnitarioTexto() {
        return this.precoUnitarioTexto;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderDetailProductItem)) {
            return false;
        }
        OrderDetailProductItem orderDetailProductItem = (OrderDetailProductItem) obj;
        if (this.brinde != orderDetailProductItem.brinde) {
            return false;
        }
        // Double.compare rather than == treats 0.0 and -0.0 as different and NaN as equal to
        // itself, matching the bit-based hash above.
        if (Double.compare(this.desconto, orderDetailProductItem.desconto) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.descontoTexto, orderDetailProductItem.descontoTexto)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.descricao, orderDetailProductItem.descricao)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imagem, orderDetailProductItem.imagem)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nome, orderDetailProductItem.nome)) {
            return false;
        }
        if (Double.compare(this.precoTotal, orderDetailProductItem.precoTotal) != 0) {
            return false;
        }
        if (Double.compare(this.precoTotalComDesconto, orderDetailProductItem.precoTotalComDesconto) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.precoTotalComDescontoTexto, orderDetailProductItem.precoTotalComDescontoTexto)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.precoTotalTexto, orderDetailProductItem.precoTotalTexto)) {
            return false;
        }
        if (Double.compare(this.precoUnitario, orderDetailProductItem.precoUnitario) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.precoUnitarioTexto, orderDetailProductItem.precoUnitarioTexto)) {
            return false;
        }
        if (this.quantidade != orderDetailProductItem.quantidade) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sku, orderDetailProductItem.sku)) {
            return false;
        }
        // Integer values are compared by value, not by reference, so two separately boxed equal
        // numbers match, and null matches only null.
        if (!Intrinsics.areEqual(this.pontosLivelo, orderDetailProductItem.pontosLivelo)) {
            return false;
        }
        return true;
    }

    public final int getQuantidade() {
        return this.quantidade;
    }

    @Override
    public String toString() {
        // String concatenation renders null fields, including a null pontosLivelo or descricao, as
        // "null", so toString never fails on unset fields.
        return "OrderDetailProductItem(brinde=" + this.brinde + ", desconto=" + this.desconto + ", descontoTexto=" + this.descontoTexto + ", descricao=" + this.descricao + ", imagem=" + this.imagem + ", nome=" + this.nome + ", precoTotal=" + this.precoTotal + ", precoTotalComDesconto=" + this.precoTotalComDesconto + ", precoTotalComDescontoTexto=" + this.precoTotalComDescontoTexto + ", precoTotalTexto=" + this.precoTotalTexto + ", precoUnitario=" + this.precoUnitario + ", precoUnitarioTexto=" + this.precoUnitarioTexto + ", quantidade=" + this.quantidade + ", sku=" + this.sku + ", pontosLivelo=" + this.pontosLivelo + ')';
    }
}
