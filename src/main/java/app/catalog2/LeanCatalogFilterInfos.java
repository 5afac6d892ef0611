/*
 * Serializable value object with seventeen fields: six lists, of ints or of unspecified elements,
 * two boolean flags, five int counters, one string and three untyped ids. equals, hashCode and
 * toString all visit the fields in the same alphabetical order. Adding a field therefore means
 * inserting it at the matching spot in all three methods. Only ca and pagina are exposed through
 * getters.
 */
package app.catalog2;

import app.cart.ViewStateUtils;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import util.CollectionHashUtils;

public final class LeanCatalogFilterInfos implements Serializable {

    @fc.b_2("at")
    private List<? extends Object> at;

    @fc.b_2("ca")
    private List<Integer> ca;

    @fc.b_2("categorias")
    private List<Integer> categorias;

    @fc.b_2("freteGratis")
    private boolean freteGratis;

    @fc.b_2("ma")
    private List<? extends Object> ma;

    @fc.b_2("marcas")
    private List<? extends Object> marcas;

    @fc.b_2("offSet")
    private int offSet;

    @fc.b_2("ord")
    private String ord;

    @fc.b_2("pagina")
    private int pagina;

    @fc.b_2("pg")
    private int pg;

    @fc.b_2("produtoBrinde")
    private boolean produtoBrinde;

    @fc.b_2("produtoGenericoId")
    private Object produtoGenericoId;

    @fc.b_2("produtos")
    private List<? extends Object> produtos;

    @fc.b_2("promocaoId")
    private Object promocaoId;

    @fc.b_2("promocaoProgressivaId")
    private Object promocaoProgressivaId;

    @fc.b_2("t")
    private int t;

    @fc.b_2("tamanho")
    private int tamanho;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LeanCatalogFilterInfos)) {
            return false;
        }
        LeanCatalogFilterInfos leanCatalogFilterInfos = (LeanCatalogFilterInfos) obj;
        // Primitive fields compare with ==, and reference fields use the null-tolerant
        // Intrinsics.areEqual. The order of the checks mirrors hashCode.
        return Intrinsics.areEqual(this.at, leanCatalogFilterInfos.at) && Intrinsics.areEqual(this.ca, leanCatalogFilterInfos.ca) && Intrinsics.areEqual(this.categorias, leanCatalogFilterInfos.categorias) && this.freteGratis == leanCatalogFilterInfos.freteGratis && Intrinsics.areEqual(this.ma, leanCatalogFilterInfos.ma) && Intrinsics.areEqual(this.marcas, leanCatalogFilterInfos.marcas) && this.offSet == leanCatalogFilterInfos.offSet && Intrinsics.areEqual(this.ord, leanCatalogFilterInfos.ord) && this.pagina == leanCatalogFilterInfos.pagina && this.pg == leanCatalogFilterInfos.pg && this.produtoBrinde == leanCatalogFilterInfos.produtoBrinde && Intrinsics.areEqual(this.produtoGenericoId, leanCatalogFilterInfos.produtoGenericoId) && Intrinsics.areEqual(this.produtos, leanCatalogFilterInfos.produtos) && Intrinsics.areEqual(this.promocaoId, leanCatalogFilterInfos.promocaoId) && Intrinsics.areEqual(this.promocaoProgressivaId, leanCatalogFilterInfos.promocaoProgressivaId) && this.t == leanCatalogFilterInfos.t && this.tamanho == leanCatalogFilterInfos.tamanho;
    }

    public final List<Integer> getCa() {
        return this.ca;
    }

    public final int getPagina() {
        return this.pagina;
    }

    public final int hashCode() {
        // Each step has the shape hash = (hash + fieldHash) * 31, starting from the hash of at
        // times 31. Lists go through hashCombineList with the same multiplier.
        int hash = CollectionHashUtils.hashCombineList(this.ca, this.at.hashCode() * 31, 31);
        hash = CollectionHashUtils.hashCombineList(this.categorias, hash, 31);
        // Booleans contribute 1 for true and 0 for false.
        hash = (hash + (this.freteGratis ? 1 : 0)) * 31;
        hash = CollectionHashUtils.hashCombineList(this.ma, hash, 31);
        hash = (CollectionHashUtils.hashCombineList(this.marcas, hash, 31) + this.offSet) * 31;
        // Int fields are added as their own value. Int arithmetic wraps silently on overflow,
        // which a hash value can absorb.
        hash = ((ViewStateUtils.hashCombine(this.ord, hash, 31) + this.pagina) * 31 + this.pg) * 31;
        hash = (hash + (this.produtoBrinde ? 1 : 0)) * 31;
        // The untyped ids are mixed in with the same add-then-multiply step that the int fields
        // use.
        hash = (this.produtoGenericoId.hashCode() + hash) * 31;
        hash = CollectionHashUtils.hashCombineList(this.produtos, hash, 31);
        hash = (this.promocaoId.hashCode() + hash) * 31;
        // Final step: with a promocaoProgressivaId hash P, running hash h, t = 2 and tamanho = 3,
        // the result is ((P + h) * 31 + 2) * 31 + 3. tamanho is not multiplied afterwards.
        return ((this.promocaoProgressivaId.hashCode() + hash) * 31 + this.t) * 31 + this.tamanho;
    }

    /**
     * Prints every field as name=value in declaration order, after the class name and an opening
     * parenthesis.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("LeanCatalogFilterInfos(at=");
        sb.append(this.at);
        sb.append(", ca=");
        sb.append(this.ca);
        sb.append(", categorias=");
        sb.append(this.categorias);
        sb.append(", freteGratis=");
        sb.append(this.freteGratis);
        sb.append(", ma=");
        sb.append(this.ma);
        sb.append(", marcas=");
        sb.append(this.marcas);
        sb.append(", offSet=");
        sb.append(this.offSet);
        sb.append(", ord=");
        sb.append(this.ord);
        sb.append(", pagina=");
        sb.append(this.pagina);
        sb.append(", pg=");
        sb.append(this.pg);
        sb.append(", produtoBrinde=");
        sb.append(this.produtoBrinde);
        sb.append(", produtoGenericoId=");
        sb.append(this.produtoGenericoId);
        sb.append(", produtos=");
        sb.append(this.produtos);
        sb.append(", promocaoId=");
        sb.append(this.promocaoId);
        sb.append(", promocaoProgressivaId=");
        sb.append(this.promocaoProgressivaId);
        sb.append(", t=");
        sb.append(this.t);
        sb.append(", tamanho=");
        // The closing parenthesis is handed to appendIntAndClose together with tamanho to finish
        // the text.
        return CollectionHashUtils.appendIntAndClose(sb, this.tamanho, ')');
    }
}
