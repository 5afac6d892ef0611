/*
 * Holds the nested detail block of one recommended product: twenty-one nullable fields, each bound
 * to a serialized key by @SerializedName, with getters for seventeen of them. brand, generico,
 * produtoId and tipo have no getter, so within this class they are read only by toString, equals
 * and hashCode. Every field is boxed, so callers must handle null separately from false or 0
 * before unboxing, which would throw NullPointerException. toString, equals and hashCode visit the
 * fields in declaration order, giving value equality over all twenty-one.
 */
package catalog.model;

import app.cart.UiHelpers;
import serialization.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class LinxProductRecommendationDetails {
    /**
     * The Boolean flags in this class are tri-state: true, false or null. Unboxing a null flag
     * into a boolean throws NullPointerException.
     */
    @SerializedName("bloqueadoVendaSite")
    private Boolean bloqueadoVendaSite = null;

    /**
     * This brand is a String, while LinxProductRecommendation declares its own brand as Object;
     * the two are separate fields.
     */
    @SerializedName("brand")
    private String brand = null;

    /**
     * estoque and estoqueLojas are boxed Integers, so a null count stays distinct from a count of
     * zero.
     */
    @SerializedName("estoque")
    private Integer estoque = null;

    @SerializedName("estoqueLojas")
    private Integer estoqueLojas = null;

    @SerializedName("freteGratis")
    private Boolean freteGratis = null;

    @SerializedName("generico")
    private Boolean generico = null;

    @SerializedName("porcentagemDesconto")
    private Integer porcentagemDesconto = null;

    /**
     * possuiBrinde and possuiGenerico are Integer rather than Boolean, so callers compare them as
     * numbers, with null as a further value beside any number.
     */
    @SerializedName("possuiBrinde")
    private Integer possuiBrinde = null;

    @SerializedName("possuiGenerico")
    private Integer possuiGenerico = null;

    @SerializedName("produtoId")
    private Integer produtoId = null;

    /**
     * Kept as a String; this class does no parsing of it.
     */
    @SerializedName("promocaoFatorKit")
    private String promocaoFatorKit = null;

    @SerializedName("promocaoImagemUrl")
    private String promocaoImagemUrl = null;

    @SerializedName("rating")
    private Integer rating = null;

    @SerializedName("retencaoReceita")
    private Boolean retencaoReceita = null;

    @SerializedName("ultraDesconto")
    private Boolean ultraDesconto = null;

    @SerializedName("vendaControlada")
    private Boolean vendaControlada = null;

    @SerializedName("redetvplus")
    private Boolean redetvplus = null;

    @SerializedName("telesena")
    private Boolean telesena = null;

    @SerializedName("ultraCombinado")
    private Boolean ultraCombinado = null;

    @SerializedName("ultrapremio")
    private Boolean ultrapremio = null;

    /**
     * tipo is the last field, and the only one added to the hash without a final multiply by 31.
     */
    @SerializedName("tipo")
    private String tipo = null;

    /**
     * Returns the raw Boolean; a null is passed through, not turned into false.
     */
    public final Boolean getBloqueadoVendaSite() {
        return this.bloqueadoVendaSite;
    }

    public final Integer getEstoque() {
        return this.estoque;
    }

    public final Integer getEstoqueLojas() {
        return this.estoqueLojas;
    }

    public final Boolean getFreteGratis() {
        return this.freteGratis;
    }

    /**
     * Returned as stored; this class enforces no range, so any int value or null can come back.
     */
    public final Integer getPorcentagemDesconto() {
        return this.porcentagemDesconto;
    }

    public final Integer getPossuiBrinde() {
        return this.possuiBrinde;
    }

    public final Integer getPossuiGenerico() {
        return this.possuiGenerico;
    }

    public final String getPromocaoFatorKit() {
        return this.promocaoFatorKit;
    }

    public final String getPromocaoImagemUrl() {
        return this.promocaoImagemUrl;
    }

    /**
     * Returned unchecked; no range is enforced here.
     */
    public final Integer getRating() {
        return this.rating;
    }

    public final Boolean getRedetvplus() {
        return this.redetvplus;
    }

    public final Boolean getRetencaoReceita() {
        return this.retencaoReceita;
    }

    public final Boolean getTelesena() {
        return this.telesena;
    }

    public final Boolean getUltraCombinado() {
        return this.ultraCombinado;
    }

    /**
     * Returns the stored flag. It is separate from the ultraDiscountStamp string on
     * LinxProductRecommendation, which this class never reads or sets.
     */
    public final Boolean getUltraDesconto() {
        return this.ultraDesconto;
    }

    public final Boolean getUltrapremio() {
        return this.ultrapremio;
    }

    public final Boolean getVendaControlada() {
        return this.vendaControlada;
    }

    @Override
    public final String toString() {
        // Writes every field in declaration order as name=value, and StringBuilder.append prints
        // "null" for a missing value. The final tipo and the closing ')' go to
        // UiHelpers.finishToString, whose result is returned.
        StringBuilder sb = new StringBuilder("LinxProductRecommendationDetails(bloqueadoVendaSite=");
        sb.append(this.bloqueadoVendaSite);
        sb.append(", brand=");
        sb.append(this.brand);
        sb.append(", estoque=");
        sb.append(this.estoque);
        sb.append(", estoqueLojas=");
        sb.append(this.estoqueLojas);
        sb.append(", freteGratis=");
        sb.append(this.freteGratis);
        sb.append(", generico=");
        sb.append(this.generico);
        sb.append(", porcentagemDesconto=");
        sb.append(this.porcentagemDesconto);
        sb.append(", possuiBrinde=");
        sb.append(this.possuiBrinde);
        sb.append(", possuiGenerico=");
        sb.append(this.possuiGenerico);
        sb.append(", produtoId=");
        sb.append(this.produtoId);
        sb.append(", promocaoFatorKit=");
        sb.append(this.promocaoFatorKit);
        sb.append(", promocaoImagemUrl=");
        sb.append(this.promocaoImagemUrl);
        sb.append(", rating=");
        sb.append(this.rating);
        sb.append(", retencaoReceita=");
        sb.append(this.retencaoReceita);
        sb.append(", ultraDesconto=");
        sb.append(this.ultraDesconto);
        sb.append(", vendaControlada=");
        sb.append(this.vendaControlada);
        sb.append(", redetvplus=");
        sb.append(this.redetvplus);
        sb.append(", telesena=");
        sb.append(this.telesena);
        sb.append(", ultraCombinado=");
        sb.append(this.ultraCombinado);
        sb.append(", ultrapremio=");
        sb.append(this.ultrapremio);
        sb.append(", tipo=");
        return UiHelpers.finishToString(sb, this.tipo, ')');
    }

    @Override
    public final int hashCode() {
        // Uses the same 31-multiplier scheme as LinxProductRecommendation.hashCode. A null field
        // adds 0, a Boolean adds 1231 for true or 1237 for false, and an Integer adds its own
        // value. Example: with only ultrapremio = true set, hashCode19 = 1231 * 31 = 38161, and
        // since tipo is null the result is 38161. With only tipo = "A" set, the result is 65.
        Boolean bloqueadoVendaSite = this.bloqueadoVendaSite;
        // i stays 0 unless tipo is non-null.
        int i = 0;
        int hashCode = (((bloqueadoVendaSite == null ? 0 : bloqueadoVendaSite.hashCode()) * 31) + (this.brand == null ? 0 : this.brand.hashCode())) * 31;
        Integer estoque = this.estoque;
        int hashCode2 = (hashCode + (estoque == null ? 0 : estoque.hashCode())) * 31;
        Integer estoqueLojas = this.estoqueLojas;
        int hashCode3 = (hashCode2 + (estoqueLojas == null ? 0 : estoqueLojas.hashCode())) * 31;
        Boolean freteGratis = this.freteGratis;
        int hashCode4 = (hashCode3 + (freteGratis == null ? 0 : freteGratis.hashCode())) * 31;
        Boolean generico = this.generico;
        int hashCode5 = (hashCode4 + (generico == null ? 0 : generico.hashCode())) * 31;
        Integer porcentagemDesconto = this.porcentagemDesconto;
        int hashCode6 = (hashCode5 + (porcentagemDesconto == null ? 0 : porcentagemDesconto.hashCode())) * 31;
        Integer possuiBrinde = this.possuiBrinde;
        int hashCode7 = (hashCode6 + (possuiBrinde == null ? 0 : possuiBrinde.hashCode())) * 31;
        Integer possuiGenerico = this.possuiGenerico;
        int hashCode8 = (hashCode7 + (possuiGenerico == null ? 0 : possuiGenerico.hashCode())) * 31;
        Integer produtoId = this.produtoId;
        int hashCode9 = (hashCode8 + (produtoId == null ? 0 : produtoId.hashCode())) * 31;
        String promocaoFatorKit = this.promocaoFatorKit;
        int hashCode10 = (hashCode9 + (promocaoFatorKit == null ? 0 : promocaoFatorKit.hashCode())) * 31;
        String promocaoImagemUrl = this.promocaoImagemUrl;
        int hashCode11 = (hashCode10 + (promocaoImagemUrl == null ? 0 : promocaoImagemUrl.hashCode())) * 31;
        Integer rating = this.rating;
        int hashCode12 = (hashCode11 + (rating == null ? 0 : rating.hashCode())) * 31;
        Boolean retencaoReceita = this.retencaoReceita;
        int hashCode13 = (hashCode12 + (retencaoReceita == null ? 0 : retencaoReceita.hashCode())) * 31;
        Boolean ultraDesconto = this.ultraDesconto;
        int hashCode14 = (hashCode13 + (ultraDesconto == null ? 0 : ultraDesconto.hashCode())) * 31;
        Boolean vendaControlada = this.vendaControlada;
        int hashCode15 = (hashCode14 + (vendaControlada == null ? 0 : vendaControlada.hashCode())) * 31;
        Boolean redetvplus = this.redetvplus;
        int hashCode16 = (hashCode15 + (redetvplus == null ? 0 : redetvplus.hashCode())) * 31;
        Boolean telesena = this.telesena;
        int hashCode17 = (hashCode16 + (telesena == null ? 0 : telesena.hashCode())) * 31;
        Boolean ultraCombinado = this.ultraCombinado;
        int hashCode18 = (hashCode17 + (ultraCombinado == null ? 0 : ultraCombinado.hashCode())) * 31;
        Boolean ultrapremio = this.ultrapremio;
        int hashCode19 = (hashCode18 + (ultrapremio == null ? 0 : ultrapremio.hashCode())) * 31;
        String tipo = this.tipo;
        if (tipo != null) {
            i = tipo.hashCode();
        }
        return hashCode19 + i;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity check first. A null argument, or one of another type, fails the instanceof test
        // and is unequal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinxProductRecommendationDetails)) {
            return false;
        }
        LinxProductRecommendationDetails linxProductRecommendationDetails = (LinxProductRecommendationDetails) obj;
        // Fields are compared one at a time with Intrinsics.areEqual, which counts two nulls as
        // equal, so two records with every field null are equal.
        if (!Intrinsics.areEqual(this.bloqueadoVendaSite, linxProductRecommendationDetails.bloqueadoVendaSite)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.brand, linxProductRecommendationDetails.brand)) {
            return false;
        }
        // Integer equality here goes through equals, so two separately boxed counts with the same
        // value compare equal, even outside the small-integer cache.
        if (!Intrinsics.areEqual(this.estoque, linxProductRecommendationDetails.estoque)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.estoqueLojas, linxProductRecommendationDetails.estoqueLojas)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.freteGratis, linxProductRecommendationDetails.freteGratis)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.generico, linxProductRecommendationDetails.generico)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.porcentagemDesconto, linxProductRecommendationDetails.porcentagemDesconto)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.possuiBrinde, linxProductRecommendationDetails.possuiBrinde)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.possuiGenerico, linxProductRecommendationDetails.possuiGenerico)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.produtoId, linxProductRecommendationDetails.produtoId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.promocaoFatorKit, linxProductRecommendationDetails.promocaoFatorKit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.promocaoImagemUrl, linxProductRecommendationDetails.promocaoImagemUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rating, linxProductRecommendationDetails.rating)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.retencaoReceita, linxProductRecommendationDetails.retencaoReceita)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ultraDesconto, linxProductRecommendationDetails.ultraDesconto)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vendaControlada, linxProductRecommendationDetails.vendaControlada)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.redetvplus, linxProductRecommendationDetails.redetvplus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.telesena, linxProductRecommendationDetails.telesena)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ultraCombinado, linxProductRecommendationDetails.ultraCombinado)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ultrapremio, linxProductRecommendationDetails.ultrapremio)) {
            return false;
        }
        // tipo is the last check; reaching the final return means all twenty-one fields matched.
        if (!Intrinsics.areEqual(this.tipo, linxProductRecommendationDetails.tipo)) {
            return false;
        }
        return true;
    }
}
