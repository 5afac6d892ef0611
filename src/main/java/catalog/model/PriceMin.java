/*
 * Holds a lower price bound as two doubles, minN and value, plus a unity string. Only value has a
 * getter. equals and hashCode both rest on the exact bit patterns of the doubles, so the two stay
 * consistent.
 */
package catalog.model;

import app.cart.UiHelpers;
import kotlin.jvm.internal.Intrinsics;
import fc.b_2;

import java.io.Serializable;

public final class PriceMin implements Serializable {

    @b_2("minN")
    private double minN;

    @b_2("unity")
    private String unity;

    @b_2("value")
    private double value;

    public final double getValue() {
        return this.value;
    }

    @Override
    public int hashCode() {
        // Each double is folded as bits XOR (bits >>> 32), the same as Double.hashCode. For
        // example, 1.0 (bits 0x3FF0000000000000) folds to 0x3FF00000.
        long minBits = Double.doubleToLongBits(this.minN);
        long valueBits = Double.doubleToLongBits(this.value);
        return (((int) (minBits ^ (minBits >>> 32)) * 31) + (int) (valueBits ^ (valueBits >>> 32))) * 31 + this.unity.hashCode();
    }

    @Override
    public String toString() {
        return UiHelpers.closeWithText(new StringBuilder("LinxCatalogFilterValuePriceMin(minN=").append(this.minN)
                .append(", value=").append(this.value).append(", unity="), this.unity, ')');
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PriceMin)) {
            return false;
        }
        PriceMin priceMin = (PriceMin) obj;
        // Double.compare makes NaN equal to itself and separates 0.0 from -0.0, which agrees with
        // the bit folding in hashCode; unity must be non-null when hashing.
        if (Double.compare(this.minN, priceMin.minN) != 0) {
            return false;
        }
        if (Double.compare(this.value, priceMin.value) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unity, priceMin.unity)) {
            return false;
        }
        return true;
    }

}
