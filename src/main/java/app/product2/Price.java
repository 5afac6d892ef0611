/*
 * Holds a product's price data: porcentagemDesconto, an optional precoDe, precoPor and
 * precoPorBoletoBancario. Only precoDe and precoPor can be changed after creation, through the
 * setters. Both take part in equals and hashCode, so a setter call changes how the object compares
 * and hashes in hash-based collections.
 */
package app.product2;

import json.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Price {
    @SerializedName("porcentagemDesconto")
    private int porcentagemDesconto;

    /**
     * Boxed Double so it can be null; equals compares it with areEqual and hashCode maps null to
     * 0.
     */
    @SerializedName("precoDe")
    private Double precoDe;

    @SerializedName("precoPor")
    private double precoPor;

    @SerializedName("precoPorBoletoBancario")
    private double precoPorBoletoBancario;

    public final int getDiscountPercentage() {
        return this.porcentagemDesconto;
    }

    public final Double getOriginalPrice() {
        return this.precoDe;
    }

    public final double getSalePrice() {
        return this.precoPor;
    }

    public final void setOriginalPrice(Double originalPrice) {
        this.precoDe = originalPrice;
    }

    public final void setSalePrice(double salePrice) {
        this.precoPor = salePrice;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Price)) {
            return false;
        } else {
            Price price = (Price)other;
            if (this.porcentagemDesconto != price.porcentagemDesconto) {
                return false;
            } else if (!Intrinsics.areEqual((Object) this.precoDe, price.precoDe)) {
                return false;
            } else if (Double.compare(this.precoPor, price.precoPor) != 0) {
                return false;
            } else {
                // Double.compare counts NaN as equal to NaN and keeps 0.0 and -0.0 apart, which is
                // consistent with the doubleToLongBits hashing below.
                return Double.compare(this.precoPorBoletoBancario, price.precoPorBoletoBancario) == 0;
            }
        }
    }

    public int hashCode() {
        // For example porcentagemDesconto 10 and precoDe null give (10*31 + 0)*31 = 9610 before
        // the two double prices are folded in through their bit patterns.
        int hash = this.porcentagemDesconto * 31;
        Double originalPrice = this.precoDe;
        hash = (hash + (originalPrice == null ? 0 : originalPrice.hashCode())) * 31;
        long salePriceBits = Double.doubleToLongBits(this.precoPor);
        long boletoPriceBits = Double.doubleToLongBits(this.precoPorBoletoBancario);
        return (hash + (int)(salePriceBits ^ salePriceBits >>> 32)) * 31
                + (int)(boletoPriceBits ^ boletoPriceBits >>> 32);
    }

    public String toString() {
        return "Preco(porcentagemDesconto=" + this.porcentagemDesconto + ", precoDe=" + this.precoDe + ", precoPor=" + this.precoPor + ", precoPorBoletoBancario=" + this.precoPorBoletoBancario + ")";
    }
}
