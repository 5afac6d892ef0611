/*
 * Wraps a single image link string named default_ and gives it value equality and a hash.
 */
package catalog.model;

import app.cart.UiHelpers;
import kotlin.jvm.internal.Intrinsics;
import fc.b_2;

public final class ProductImage {
    @b_2("default")
    private String default_;

    public final String getDefault() {
        return this.default_;
    }

    @Override
    public int hashCode() {
        // The hash is the string's own hash, so a null default_ throws here although equals
        // accepts null.
        return this.default_.hashCode();
    }

    @Override
    public String toString() {
        return UiHelpers.closeWithText(new StringBuilder("LinxProductImage(default="), this.default_, ')');
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductImage)) {
            return false;
        }
        ProductImage productImage = (ProductImage) obj;
        if (!Intrinsics.areEqual(this.default_, productImage.default_)) {
            return false;
        }
        return true;
    }

}
