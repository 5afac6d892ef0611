/*
 * Models one shopping-cart line decoded from JSON. Each private field carries a Gson
 * @SerializedName key naming the JSON property it is read from, and getters expose part of those
 * fields to callers. Kit components arrive as a list of the nested CartItemKit type, which follows
 * the same pattern for three strings. equals, hashCode and toString each visit every field in one
 * shared order, and that order differs from declaration order. A new field has to be added to all
 * three so that equal objects keep hashing alike.
 */
package app.cart2;

import app.cart.UiHelpers;
import app.cart.ViewStateUtils;
import app.collections.CollectionHashUtils;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so the default one leaves primitives at 0 or false and references at
 * null. A JSON property that is missing therefore shows up as 0 or false in the int, double and
 * boolean fields, but as null in the boxed Integer, Double and Boolean fields. Callers of those
 * boxed getters must handle null.
 */
public final class ShoppingCartItem implements Serializable {

    @SerializedName("calcularTabelaPreco")
    private boolean calcularTabelaPreco;

    @SerializedName("categoria")
    private String categoria;

    /**
     * This Object-typed field, like descricao, gtin, promocao, promocaoId and the itensPromocao
     * elements, gets whatever Gson builds for an untyped value, such as a string, a Double, a
     * Boolean, a list or a map. equals and hashCode rely on those objects' own equality.
     */
    @SerializedName("categoriaGoogle")
    private Object categoriaGoogle;

    @SerializedName("categoriaHierarquia")
    private String categoriaHierarquia;

    @SerializedName("categoriaId")
    private int categoriaId;

    @SerializedName("codigo")
    private String codigo;

    @SerializedName("comissaoTexto")
    private String comissaoTexto;

    @SerializedName("descricao")
    private Object descricao;

    @SerializedName("freteGratis")
    private boolean freteGratis;

    @SerializedName("gtin")
    private Object gtin;

    @SerializedName("id")
    private String id;

    @SerializedName("imagem")
    private String imagem;

    /**
     * equals compares this through the list's own equality, which goes element by element through
     * CartItemKit.equals. A null list and an empty list are not equal.
     */
    @SerializedName("itensKits")
    private List<CartItemKit> itensKits;

    @SerializedName("itensPromocao")
    private List<Object> itensPromocao;

    @SerializedName("marca")
    private String marca;

    @SerializedName("marcaId")
    private int marcaId;

    @SerializedName("nome")
    private String nome;

    @SerializedName("permalink")
    private String permalink;

    @SerializedName("pontosLivelo")
    private Integer pontosLivelo;

    /**
     * Boxed, so it can be null. Non-null values are compared with Double.equals, which agrees with
     * Double.compare on NaN and signed zero, so boxed and primitive prices behave alike in equals.
     */
    @SerializedName("precoDe")
    private Double precoDe;

    @SerializedName("precoDeOriginal")
    private Double precoDeOriginal;

    @SerializedName("precoDeTexto")
    private String precoDeTexto;

    @SerializedName("precoDeTotalTexto")
    private String precoDeTotalTexto;

    /**
     * Primitive, so equals compares it with Double.compare and hashCode hashes it from its raw
     * bits. NaN equals NaN here, while 0.0 and -0.0 are different values. precoPorOriginal and
     * precoTotal work the same way.
     */
    @SerializedName("precoPor")
    private double precoPor;

    @SerializedName("precoPorOriginal")
    private double precoPorOriginal;

    @SerializedName("precoPorTexto")
    private String precoPorTexto;

    @SerializedName("precoTotal")
    private double precoTotal;

    @SerializedName("precoTotalTexto")
    private String precoTotalTexto;

    @SerializedName("promocao")
    private Object promocao;

    @SerializedName("promocaoId")
    private Object promocaoId;

    @SerializedName("quantidade")
    private int quantidade;

    /**
     * Stays null when the JSON omits it. quantidadeMinimaVenda and quantidadeMultiplaVenda are
     * primitive and read as 0 in that case.
     */
    @SerializedName("quantidadeMaximaVenda")
    private Integer quantidadeMaximaVenda;

    @SerializedName("quantidadeMinimaVenda")
    private int quantidadeMinimaVenda;

    @SerializedName("quantidadeMultiplaVenda")
    private int quantidadeMultiplaVenda;

    @SerializedName("redeTvPlus")
    private Boolean redeTvPlus;

    @SerializedName("sku")
    private String sku;

    @SerializedName("telesena")
    private Boolean telesena;

    @SerializedName("textoPromocao")
    private String textoPromocao;

    @SerializedName("valorTabelaPreco")
    private Double valorTabelaPreco;

    /**
     * Value type for one kit component: three strings that take part in equals, hashCode and
     * toString in the order imagem, nome, sku.
     */
    public static final class CartItemKit implements Serializable {
        @SerializedName("imagem")
        private String imagem;

        @SerializedName("nome")
        private String nome;

        @SerializedName("sku")
        private String sku;

        public final String getImagem() {
            return imagem;
        }

        public final String getNome() {
            return nome;
        }

        public final String getSku() {
            return sku;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof CartItemKit)) {
                return false;
            }
            CartItemKit cartItemKit = (CartItemKit) o;
            // Each field goes through a null-tolerant comparison, so two kits whose fields are all
            // null are equal.
            return Intrinsics.areEqual(imagem, cartItemKit.imagem) && Intrinsics.areEqual(nome, cartItemKit.nome) && Intrinsics.areEqual(sku, cartItemKit.sku);
        }

        @Override
        public final int hashCode() {
            String imagem = this.imagem;
            int i = 0;
            // Folds the three string hashes with multiplier 31, with null counting as 0:
            // (h(imagem)*31 + h(nome))*31 + h(sku). With imagem and nome null and sku "a", the
            // result is 0 + 0 + 97 = 97; with all three null it is 0.
            int hashCode = (((imagem == null ? 0 : imagem.hashCode()) * 31) + (nome == null ? 0 : nome.hashCode())) * 31;
            String sku = this.sku;
            if (sku != null) {
                i = sku.hashCode();
            }
            return hashCode + i;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("CartItemKit(imagem=");
            sb.append(this.imagem);
            sb.append(", nome=");
            sb.append(this.nome);
            sb.append(", sku=");
            // The helper receives the builder, the last value and the closing parenthesis, and its
            // return value is the finished string.
            return UiHelpers.appendValueAndClose(sb, this.sku, ')');
        }
    }

    /**
     * Value equality over every field. An argument of another class, or null, fails the instanceof
     * test and is never equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShoppingCartItem)) {
            return false;
        }
        ShoppingCartItem shoppingCartItem = (ShoppingCartItem) o;
        return this.calcularTabelaPreco == shoppingCartItem.calcularTabelaPreco && Intrinsics.areEqual(this.categoria, shoppingCartItem.categoria) && Intrinsics.areEqual(this.categoriaGoogle, shoppingCartItem.categoriaGoogle) && Intrinsics.areEqual(this.categoriaHierarquia, shoppingCartItem.categoriaHierarquia) && this.categoriaId == shoppingCartItem.categoriaId && Intrinsics.areEqual(this.codigo, shoppingCartItem.codigo) && Intrinsics.areEqual(this.comissaoTexto, shoppingCartItem.comissaoTexto) && Intrinsics.areEqual(this.descricao, shoppingCartItem.descricao) && this.freteGratis == shoppingCartItem.freteGratis && Intrinsics.areEqual(this.gtin, shoppingCartItem.gtin) && Intrinsics.areEqual(this.id, shoppingCartItem.id) && Intrinsics.areEqual(this.imagem, shoppingCartItem.imagem) && Intrinsics.areEqual(this.itensPromocao, shoppingCartItem.itensPromocao) && Intrinsics.areEqual(this.marca, shoppingCartItem.marca) && this.marcaId == shoppingCartItem.marcaId && Intrinsics.areEqual(this.nome, shoppingCartItem.nome) && Intrinsics.areEqual(this.permalink, shoppingCartItem.permalink) && Intrinsics.areEqual(this.precoDe, shoppingCartItem.precoDe) && Intrinsics.areEqual(this.precoDeOriginal, shoppingCartItem.precoDeOriginal) && Intrinsics.areEqual(this.precoDeTexto, shoppingCartItem.precoDeTexto) && Double.compare(this.precoPor, shoppingCartItem.precoPor) == 0 && Double.compare(this.precoPorOriginal, shoppingCartItem.precoPorOriginal) == 0 && Intrinsics.areEqual(this.precoPorTexto, shoppingCartItem.precoPorTexto) && Double.compare(this.precoTotal, shoppingCartItem.precoTotal) == 0 && Intrinsics.areEqual(this.precoDeTotalTexto, shoppingCartItem.precoDeTotalTexto) && Intrinsics.areEqual(this.precoTotalTexto, shoppingCartItem.precoTotalTexto) && Intrinsics.areEqual(this.promocao, shoppingCartItem.promocao) && Intrinsics.areEqual(this.promocaoId, shoppingCartItem.promocaoId) && this.quantidade == shoppingCartItem.quantidade && Intrinsics.areEqual(this.quantidadeMaximaVenda, shoppingCartItem.quantidadeMaximaVenda) && this.quantidadeMinimaVenda == shoppingCartItem.quantidadeMinimaVenda && this.quantidadeMultiplaVenda == shoppingCartItem.quantidadeMultiplaVenda && Intrinsics.areEqual(this.redeTvPlus, shoppingCartItem.redeTvPlus) && Intrinsics.areEqual(this.telesena, shoppingCartItem.telesena) && Intrinsics.areEqual(this.sku, shoppingCartItem.sku) && Intrinsics.areEqual(this.textoPromocao, shoppingCartItem.textoPromocao) && Intrinsics.areEqual(this.valorTabelaPreco, shoppingCartItem.valorTabelaPreco) && Intrinsics.areEqual(this.pontosLivelo, shoppingCartItem.pontosLivelo) && Intrinsics.areEqual(this.itensKits, shoppingCartItem.itensKits);
    }

    /**
     * Only part of the fields have getters. The rest, such as precoTotal, codigo or
     * valorTabelaPreco, are read inside this class only by equals, hashCode and toString.
     */
    public final String getCategoria() {
        return this.categoria;
    }

    public final String getComissaoTexto() {
        return this.comissaoTexto;
    }

    public final boolean getFreteGratis() {
        return this.freteGratis;
    }

    public final String getImagem() {
        return this.imagem;
    }

    public final List<CartItemKit> getItensKits() {
        return this.itensKits;
    }

    public final String getNome() {
        return this.nome;
    }

    /**
     * May return null, like the other boxed getters, when the JSON lacks the value.
     */
    public final Integer getPontosLivelo() {
        return this.pontosLivelo;
    }

    public final Double getPrecoDe() {
        return this.precoDe;
    }

    public final String getPrecoDeTexto() {
        return this.precoDeTexto;
    }

    public final double getPrecoPor() {
        return this.precoPor;
    }

    public final String getPrecoPorTexto() {
        return this.precoPorTexto;
    }

    public final int getQuantidade() {
        return this.quantidade;
    }

    /**
     * Returns null when the JSON had no value, so a caller must check before unboxing it.
     */
    public final Integer getQuantidadeMaximaVenda() {
        return this.quantidadeMaximaVenda;
    }

    public final Boolean getRedeTvPlus() {
        return this.redeTvPlus;
    }

    public final String getSku() {
        return this.sku;
    }

    public final Boolean getTelesena() {
        return this.telesena;
    }

    public final String getTextoPromocao() {
        return this.textoPromocao;
    }

    /**
     * Folds every field that equals compares, in the same order, into one int with multiplier 31,
     * so equal objects hash alike. A null adds 0 and an int is added as it is. Several steps pass
     * the running result and 31 to ViewStateUtils.hashCombine or CollectionHashUtils.hashList
     * instead of doing the arithmetic inline.
     */
    @Override
    public final int hashCode() {
        // Seed from the boolean: true gives 1*31 = 31 and false gives 0, before categoria is
        // folded in.
        int i = (this.calcularTabelaPreco ? 1 : 0) * 31;
        int result = ViewStateUtils.hashCombine(this.categoria, i, 31);
        Object categoriaGoogle = this.categoriaGoogle;
        result = (result + (categoriaGoogle == null ? 0 : categoriaGoogle.hashCode())) * 31;
        result = (ViewStateUtils.hashCombine(this.categoriaHierarquia, result, 31) + this.categoriaId) * 31;
        result = ViewStateUtils.hashCombine(this.codigo, result, 31);
        result = ViewStateUtils.hashCombine(this.comissaoTexto, result, 31);
        Object descricao = this.descricao;
        result = (result + (descricao == null ? 0 : descricao.hashCode())) * 31;
        result = (result + (this.freteGratis ? 1 : 0)) * 31;
        Object gtin = this.gtin;
        result = (result + (gtin == null ? 0 : gtin.hashCode())) * 31;
        result = ViewStateUtils.hashCombine(this.id, result, 31);
        result = ViewStateUtils.hashCombine(this.imagem, result, 31);
        // itensPromocao goes through a list helper here, while itensKits at the end uses
        // List.hashCode directly.
        result = CollectionHashUtils.hashList(this.itensPromocao, result, 31);
        result = (ViewStateUtils.hashCombine(this.marca, result, 31) + this.marcaId) * 31;
        result = ViewStateUtils.hashCombine(this.nome, result, 31);
        result = ViewStateUtils.hashCombine(this.permalink, result, 31);
        Double precoDe = this.precoDe;
        result = (result + (precoDe == null ? 0 : precoDe.hashCode())) * 31;
        Double precoDeOriginal = this.precoDeOriginal;
        result = (result + (precoDeOriginal == null ? 0 : precoDeOriginal.hashCode())) * 31;
        String precoDeTexto = this.precoDeTexto;
        result = (result + (precoDeTexto == null ? 0 : precoDeTexto.hashCode())) * 31;
        // Primitive doubles are hashed the way Double.hashCode does it: the 64 raw bits are folded
        // into an int by XOR of the high and low halves. For 1.0 the bits are 0x3FF0000000000000,
        // so 0x3FF00000 XOR 0 gives 1072693248. Raw bits keep the hash consistent with
        // Double.compare in equals.
        long precoPorBits = Double.doubleToLongBits(this.precoPor);
        long precoPorOriginalBits = Double.doubleToLongBits(this.precoPorOriginal);
        result = ((result + (int) (precoPorBits ^ (precoPorBits >>> 32))) * 31
                + (int) (precoPorOriginalBits ^ (precoPorOriginalBits >>> 32))) * 31;
        result = ViewStateUtils.hashCombine(this.precoPorTexto, result, 31);
        long precoTotalBits = Double.doubleToLongBits(this.precoTotal);
        // precoDeTotalTexto comes after precoTotal here, which follows equals rather than the
        // field declarations.
        String precoDeTotalTexto = this.precoDeTotalTexto;
        result = ((result + (int) (precoTotalBits ^ (precoTotalBits >>> 32))) * 31
                + (precoDeTotalTexto == null ? 0 : precoDeTotalTexto.hashCode())) * 31;
        result = ViewStateUtils.hashCombine(this.precoTotalTexto, result, 31);
        Object promocao = this.promocao;
        result = (result + (promocao == null ? 0 : promocao.hashCode())) * 31;
        Object promocaoId = this.promocaoId;
        // Two fields fold in one expression: (result + h(promocaoId))*31 + quantidade, and that
        // sum is then multiplied by 31.
        result = ((result + (promocaoId == null ? 0 : promocaoId.hashCode())) * 31 + this.quantidade) * 31;
        Integer quantidadeMaximaVenda = this.quantidadeMaximaVenda;
        result = (((result + (quantidadeMaximaVenda == null ? 0 : quantidadeMaximaVenda.hashCode())) * 31
                + this.quantidadeMinimaVenda) * 31 + this.quantidadeMultiplaVenda) * 31;
        Boolean redeTvPlus = this.redeTvPlus;
        result = (result + (redeTvPlus == null ? 0 : redeTvPlus.hashCode())) * 31;
        Boolean telesena = this.telesena;
        result = (result + (telesena == null ? 0 : telesena.hashCode())) * 31;
        // sku comes after telesena, again in the order that equals uses.
        result = ViewStateUtils.hashCombine(this.sku, result, 31);
        String textoPromocao = this.textoPromocao;
        result = (result + (textoPromocao == null ? 0 : textoPromocao.hashCode())) * 31;
        Double valorTabelaPreco = this.valorTabelaPreco;
        result = (result + (valorTabelaPreco == null ? 0 : valorTabelaPreco.hashCode())) * 31;
        Integer pontosLivelo = this.pontosLivelo;
        result = (result + (pontosLivelo == null ? 0 : pontosLivelo.hashCode())) * 31;
        List<CartItemKit> itensKits = this.itensKits;
        // The last term is added without a further *31. A null list adds 0, and a non-null list
        // hashes its CartItemKit elements through their own hashCode.
        return result + (itensKits != null ? itensKits.hashCode() : 0);
    }

    /**
     * Prints every field as name=value in the same order as equals, and prints null for missing
     * values.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ShoppingCartItem(calcularTabelaPreco=");
        sb.append(this.calcularTabelaPreco);
        sb.append(", categoria=");
        sb.append(this.categoria);
        sb.append(", categoriaGoogle=");
        sb.append(this.categoriaGoogle);
        sb.append(", categoriaHierarquia=");
        sb.append(this.categoriaHierarquia);
        sb.append(", categoriaId=");
        sb.append(this.categoriaId);
        sb.append(", codigo=");
        sb.append(this.codigo);
        sb.append(", comissaoTexto=");
        sb.append(this.comissaoTexto);
        sb.append(", descricao=");
        sb.append(this.descricao);
        sb.append(", freteGratis=");
        sb.append(this.freteGratis);
        sb.append(", gtin=");
        sb.append(this.gtin);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", imagem=");
        sb.append(this.imagem);
        sb.append(", itensPromocao=");
        sb.append(this.itensPromocao);
        sb.append(", marca=");
        sb.append(this.marca);
        sb.append(", marcaId=");
        sb.append(this.marcaId);
        sb.append(", nome=");
        sb.append(this.nome);
        sb.append(", permalink=");
        sb.append(this.permalink);
        sb.append(", precoDe=");
        sb.append(this.precoDe);
        sb.append(", precoDeOriginal=");
        sb.append(this.precoDeOriginal);
        sb.append(", precoDeTexto=");
        sb.append(this.precoDeTexto);
        sb.append(", precoPor=");
        sb.append(this.precoPor);
        sb.append(", precoPorOriginal=");
        sb.append(this.precoPorOriginal);
        sb.append(", precoPorTexto=");
        sb.append(this.precoPorTexto);
        sb.append(", precoTotal=");
        sb.append(this.precoTotal);
        sb.append(", precoDeTotalTexto=");
        sb.append(this.precoDeTotalTexto);
        sb.append(", precoTotalTexto=");
        sb.append(this.precoTotalTexto);
        sb.append(", promocao=");
        sb.append(this.promocao);
        sb.append(", promocaoId=");
        sb.append(this.promocaoId);
        sb.append(", quantidade=");
        sb.append(this.quantidade);
        sb.append(", quantidadeMaximaVenda=");
        sb.append(this.quantidadeMaximaVenda);
        sb.append(", quantidadeMinimaVenda=");
        sb.append(this.quantidadeMinimaVenda);
        sb.append(", quantidadeMultiplaVenda=");
        sb.append(this.quantidadeMultiplaVenda);
        sb.append(", redeTvPlus=");
        sb.append(this.redeTvPlus);
        sb.append(", telesena=");
        sb.append(this.telesena);
        sb.append(", sku=");
        sb.append(this.sku);
        sb.append(", textoPromocao=");
        sb.append(this.textoPromocao);
        sb.append(", valorTabelaPreco=");
        sb.append(this.valorTabelaPreco);
        sb.append(", pontosLivelo=");
        sb.append(this.pontosLivelo);
        sb.append(", itensKits=");
        // itensKits goes last. It is passed to a list helper along with the closing parenthesis,
        // and the helper returns the finished string.
        return CollectionHashUtils.concatListAndClose(sb, this.itensKits, ')');
    }
}
