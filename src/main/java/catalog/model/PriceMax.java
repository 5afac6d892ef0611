/*
 * Holds an upper price bound as two doubles, maxN and value, plus a unity string. Only value has a
 * getter. equals and hashCode both work on the exact bit patterns of the doubles, which keeps them
 * consistent with each other.
 */
package catalog.model;

import app.cart.UiHelpers;
import kotlin.jvm.internal.Intrinsics;
import fc.b_2;

import java.io.Serializable;

public final class PriceMax implements Serializable {


    @b_2("maxN")
    private double maxN;

    @b_2("unity")
    private String unity;

    @b_2("value")
    private double value;

    public final double getValue() {
        return this.value;
    }

    @Override
    public int hashCode() {
        // Each double is folded to an int as Double.hashCode does: bits XOR (bits >>> 32). For
        // example, 0.0 folds to 0 but -0.0 folds to Integer.MIN_VALUE, so the two hash
        // differently.
        long maxBits = Double.doubleToLongBits(this.maxN);
        long valueBits = Double.doubleToLongBits(this.value);
        return (((int) (maxBits ^ (maxBits >>> 32)) * 31) + (int) (valueBits ^ (valueBits >>> 32))) * 31 + this.unity.hashCode();
    }

    @Override
    public String toString() {
        return UiHelpers.closeWithText(new StringBuilder("LinxCatalogFilterValuePriceMax(maxN=").append(this.maxN)
                .append(", value=").append(this.value).append(", unity="), this.unity, ')');
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PriceMax)) {
            return false;
        }
        PriceMax priceMax = (PriceMax) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, matching the
        // bit-based hash above. unity must be non-null for hashCode.
        if (Double.compare(this.maxN, priceMax.maxN) != 0) {
            return false;
        }
        if (Double.compare(this.value, priceMax.value) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unity, priceMax.unity)) {
            return false;
        }
        return true;
    }
}
