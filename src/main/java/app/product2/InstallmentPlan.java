/*
 * Groups a list of installments with a total count, the last installment and the last
 * interest-free installment. It compares, hashes and prints the plan by delegating to List and
 * Installment for the nested values.
 */
package app.product2;

import json.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class InstallmentPlan {
    @SerializedName("parcelas")
    private List<Installment> parcelas;

    @SerializedName("totalParcelas")
    private int totalParcelas;

    @SerializedName("ultimaParcela")
    private Installment ultimaParcela;

    @SerializedName("ultimaParcelaSemJuros")
    private Installment ultimaParcelaSemJuros;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof InstallmentPlan)) {
            return false;
        } else {
            InstallmentPlan plan = (InstallmentPlan)other;
            // List equality goes element by element in order through Installment.equals, so the
            // same installments in a different order make a different plan.
            if (!Intrinsics.areEqual(this.parcelas, plan.parcelas)) {
                return false;
            } else if (this.totalParcelas != plan.totalParcelas) {
                return false;
            } else if (!Intrinsics.areEqual(this.ultimaParcela, plan.ultimaParcela)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.ultimaParcelaSemJuros, plan.ultimaParcelaSemJuros);
            }
        }
    }

    public int hashCode() {
        // The list hash already depends on each element's Installment.hashCode; totalParcelas and
        // the two single installments are then folded in with multiplier 31.
        int hash = this.parcelas.hashCode() * 31 + this.totalParcelas;
        hash = hash * 31 + this.ultimaParcela.hashCode();
        return hash * 31 + this.ultimaParcelaSemJuros.hashCode();
    }

    public String toString() {
        return "Parcelamento(parcelas=" + this.parcelas + ", totalParcelas=" + this.totalParcelas + ", ultimaParcela=" + this.ultimaParcela + ", ultimaParcelaSemJuros=" + this.ultimaParcelaSemJuros + ")";
    }
}
