/*
 * Pairs a product id string with a list of SKU objects, compared and hashed by value. equals is
 * null-safe on both fields. hashCode requires both fields to be non-null.
 */
package catalog.model;

import util.CollectionHashUtils;
import kotlin.jvm.internal.Intrinsics;
import fc.b_2;

import java.util.List;

public final class ProductCollectInfo {
    @b_2("productId")
    private String productId;

    @b_2("skuList")
    private List<Object> skuList;

    @Override
    public int hashCode() {
        // Both productId and skuList are dereferenced directly, so either being null throws here;
        // the list hash depends on element order.
        return (this.productId.hashCode() * 31) + this.skuList.hashCode();
    }

    @Override
    public String toString() {
        // The builder and the list are handed to CollectionHashUtils.closeWithList together with
        // the closing ')' to finish the text.
        return CollectionHashUtils.closeWithList(new StringBuilder("LinxProductCollectInfo(productId=")
                .append(this.productId).append(", skuList="), this.skuList, ')');
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductCollectInfo)) {
            return false;
        }
        ProductCollectInfo productCollectInfo = (ProductCollectInfo) obj;
        if (!Intrinsics.areEqual(this.productId, productCollectInfo.productId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.skuList, productCollectInfo.skuList)) {
            return false;
        }
        return true;
    }

}
