/*
 * Holds nine values of one JSON object, keyed through Gson @SerializedName: one string, seven
 * Doubles and one Integer. Every field is boxed, so any property missing from the JSON stays null.
 * Only the string has a getter, so inside this class the eight numbers are read only by equals,
 * hashCode and toString. Those three methods handle all nine fields in declaration order.
 */
package app.cart2;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * No constructor is declared, so a field the JSON leaves out keeps its default of null. The class
 * does not implement Serializable.
 */
public final class ShoppingCartRedeTvPlusData {

    @SerializedName("fraseRestanteRedeTvPlus")
    private String fraseRestanteRedeTvPlus;

    @SerializedName("pedidoItensTotalRedeTvPlus")
    private Double pedidoItensTotalRedeTvPlus;

    @SerializedName("pedidoTotalUtilizado")
    private Double pedidoTotalUtilizado;

    @SerializedName("saldoRestante")
    private Double saldoRestante;

    @SerializedName("saldoRestanteAnterior")
    private Double saldoRestanteAnterior;

    @SerializedName("saldoRestanteMaisCupom")
    private Double saldoRestanteMaisCupom;

    /**
     * The only Integer among the numbers. Like the Doubles, it stays null when absent.
     */
    @SerializedName("totalSemanas")
    private Integer totalSemanas;

    @SerializedName("totalUtilizado")
    private Double totalUtilizado;

    @SerializedName("valorMinimo")
    private Double valorMinimo;

    /**
     * The single getter. It returns null when the JSON lacks the phrase.
     */
    public final String getFraseRestanteRedeTvPlus() {
        return this.fraseRestanteRedeTvPlus;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShoppingCartRedeTvPlusData)) {
            return false;
        }
        ShoppingCartRedeTvPlusData shoppingCartRedeTvPlusData = (ShoppingCartRedeTvPlusData) o;
        // Non-null Doubles are compared with Double.equals, so NaN matches NaN while 0.0 and -0.0
        // do not. null matches only null.
        return Intrinsics.areEqual(this.fraseRestanteRedeTvPlus, shoppingCartRedeTvPlusData.fraseRestanteRedeTvPlus) && Intrinsics.areEqual(this.pedidoItensTotalRedeTvPlus, shoppingCartRedeTvPlusData.pedidoItensTotalRedeTvPlus) && Intrinsics.areEqual(this.pedidoTotalUtilizado, shoppingCartRedeTvPlusData.pedidoTotalUtilizado) && Intrinsics.areEqual(this.saldoRestante, shoppingCartRedeTvPlusData.saldoRestante) && Intrinsics.areEqual(this.saldoRestanteAnterior, shoppingCartRedeTvPlusData.saldoRestanteAnterior) && Intrinsics.areEqual(this.saldoRestanteMaisCupom, shoppingCartRedeTvPlusData.saldoRestanteMaisCupom) && Intrinsics.areEqual(this.totalSemanas, shoppingCartRedeTvPlusData.totalSemanas) && Intrinsics.areEqual(this.totalUtilizado, shoppingCartRedeTvPlusData.totalUtilizado) && Intrinsics.areEqual(this.valorMinimo, shoppingCartRedeTvPlusData.valorMinimo);
    }

    @Override
    public final int hashCode() {
        String fraseRestanteRedeTvPlus = this.fraseRestanteRedeTvPlus;
        // Each step adds one field's hash, with 0 for null, then multiplies by 31. valorMinimo is
        // added last without the factor. With every field null the result is 0; with only
        // valorMinimo = 1.0 it is Double.hashCode(1.0) = 1072693248.
        int hashCode = (fraseRestanteRedeTvPlus == null ? 0 : fraseRestanteRedeTvPlus.hashCode()) * 31;
        Double pedidoItensTotalRedeTvPlus = this.pedidoItensTotalRedeTvPlus;
        int hashCode2 = (hashCode + (pedidoItensTotalRedeTvPlus == null ? 0 : pedidoItensTotalRedeTvPlus.hashCode())) * 31;
        Double pedidoTotalUtilizado = this.pedidoTotalUtilizado;
        int hashCode3 = (hashCode2 + (pedidoTotalUtilizado == null ? 0 : pedidoTotalUtilizado.hashCode())) * 31;
        Double saldoRestante = this.saldoRestante;
        int hashCode4 = (hashCode3 + (saldoRestante == null ? 0 : saldoRestante.hashCode())) * 31;
        Double saldoRestanteAnterior = this.saldoRestanteAnterior;
        int hashCode5 = (hashCode4 + (saldoRestanteAnterior == null ? 0 : saldoRestanteAnterior.hashCode())) * 31;
        Double saldoRestanteMaisCupom = this.saldoRestanteMaisCupom;
        int hashCode6 = (hashCode5 + (saldoRestanteMaisCupom == null ? 0 : saldoRestanteMaisCupom.hashCode())) * 31;
        Integer totalSemanas = this.totalSemanas;
        int hashCode7 = (hashCode6 + (totalSemanas == null ? 0 : totalSemanas.hashCode())) * 31;
        Double totalUtilizado = this.totalUtilizado;
        int hashCode8 = (hashCode7 + (totalUtilizado == null ? 0 : totalUtilizado.hashCode())) * 31;
        Double valorMinimo = this.valorMinimo;
        return hashCode8 + (valorMinimo != null ? valorMinimo.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // String concatenation prints null for each missing field, so the output always names all
        // nine fields.
        return "ShoppingCartRedeTvPlusData(fraseRestanteRedeTvPlus=" + this.fraseRestanteRedeTvPlus
                + ", pedidoItensTotalRedeTvPlus=" + this.pedidoItensTotalRedeTvPlus + ", pedidoTotalUtilizado="
                + this.pedidoTotalUtilizado + ", saldoRestante=" + this.saldoRestante + ", saldoRestanteAnterior="
                + this.saldoRestanteAnterior + ", saldoRestanteMaisCupom=" + this.saldoRestanteMaisCupom
                + ", totalSemanas=" + this.totalSemanas + ", totalUtilizado=" + this.totalUtilizado
                + ", valorMinimo=" + this.valorMinimo + ")";
    }
}
