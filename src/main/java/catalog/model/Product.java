/*
 * Holds one product listing: identifiers, links, description, details, images, lists of
 * categories, SKUs and installments, a required price, an optional old price, and a display stamp
 * with no @b_2 key. Three members change state: applyIncrease scales both prices, and
 * setUltraDiscountStamp sets the stamp. Every field, including those two prices and the stamp,
 * takes part in equals and hashCode. Any mutation therefore changes the product's equality and
 * hash, and a product already in a HashSet or used as a map key is no longer found after such a
 * change.
 */
package catalog.model;

import app.cart.UiHelpers;
import kotlin.jvm.internal.Intrinsics;
import fc.b_2;

import java.util.List;
import java.util.Objects;

public  final class Product {
    @b_2("brand")
    private Object brand;

    @b_2("cId")
    private String cId;

    @b_2("categories")
    private List<Object> categories;

    @b_2("clickUrl")
    private String clickUrl;

    @b_2("collectInfo")
    private ProductCollectInfo collectInfo;

    @b_2("created")
    private String created;

    @b_2("description")
    private String description;

    @b_2("details")
    private ProductDetails details;

    @b_2("iId")
    private int iId;

    @b_2("id")
    private String id;

    @b_2("images")
    private ProductImage images;

    @b_2("installment")
    private List<Object> installment;

    @b_2("name")
    private String name;

    /**
     * Boxed so it can be null when no earlier price exists; applyIncrease skips it when null, and
     * equals compares it with Double.equals.
     */
    @b_2("oldPrice")
    private Double oldPrice;

    /**
     * A primitive that is always present; applyIncrease rescales it in place, and equals compares
     * it with Double.compare.
     */
    @b_2("price")
    private double price;

    @b_2("skus")
    private List<Object> skus;

    @b_2("specs")
    private Specs specs;

    @b_2("status")
    private String status;

    @b_2("tags")
    private Object tags;

    @b_2("url")
    private String url;

    @b_2("trackingUrl")
    private String trackingUrl;

    private String ultraDiscountStamp;

    public final ProductDetails getDetails() {
        return this.details;
    }

    public final String getId() {
        return this.id;
    }

    public final ProductImage getImages() {
        return this.images;
    }

    public final List<Object> getInstallment() {
        return this.installment;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public int hashCode() {
        // Objects.hash treats null fields as 0 and boxes iId and price, so any field may be null
        // here. The argument order matches the order equals checks them.
        return Objects.hash(this.brand, this.cId, this.categories, this.clickUrl, this.collectInfo, this.created,
                this.description, this.details, this.iId, this.id, this.images, this.installment, this.name,
                this.oldPrice, this.price, this.skus, this.specs, this.status, this.tags, this.url,
                this.trackingUrl, this.ultraDiscountStamp);
    }

    /**
     * Changing the stamp changes equals and hashCode, so set it before the product is stored in a
     * hashed collection.
     */
    public final void setUltraDiscountStamp(String str) {
        this.ultraDiscountStamp = str;
    }

    @Override
    public String toString() {
        return UiHelpers.closeWithText(new StringBuilder("LinxProduct(brand=").append(this.brand).append(", cId=")
                .append(this.cId).append(", categories=").append(this.categories).append(", clickUrl=")
                .append(this.clickUrl).append(", collectInfo=").append(this.collectInfo).append(", created=")
                .append(this.created).append(", description=").append(this.description).append(", details=")
                .append(this.details).append(", iId=").append(this.iId).append(", id=").append(this.id)
                .append(", images=").append(this.images).append(", installment=").append(this.installment)
                .append(", name=").append(this.name).append(", oldPrice=").append(this.oldPrice).append(", price=")
                .append(this.price).append(", skus=").append(this.skus).append(", specs=").append(this.specs)
                .append(", status=")
                .append(this.status).append(", tags=").append(this.tags).append(", url=").append(this.url)
                .append(", trackingUrl=").append(this.trackingUrl).append(", ultraDiscountStamp="),
                this.ultraDiscountStamp, ')');
    }

    public final Double getOldPrice() {
        return this.oldPrice;
    }

    /**
     * Raises both prices by the given percentage by multiplying by (1 + p/100). With p = 10, a
     * price of 200.0 becomes about 220.0. Calling it twice compounds: 10 then 10 gives a factor of
     * about 1.21.
     */
    public final void applyIncrease(double percind_increase) {

        // Zero or a negative percentage leaves both prices unchanged, so this can only raise
        // prices.
        if (percind_increase > 0) {
            // A null old price stays null instead of being created from the new price.
            if (this.oldPrice != null) {
                this.oldPrice = (1 + (percind_increase / 100)) * this.oldPrice;
            }
            // The product is changed in place and nothing is returned, so every holder of this
            // instance sees the raised price.
            this.price =  (1 + (percind_increase / 100)) * this.price;
        }
    }

    public final double getPrice() {
        return this.price;
    }

    public final String getUltraDiscountStamp() {
        return this.ultraDiscountStamp;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Product)) {
            return false;
        }
        Product product = (Product) obj;
        if (!Intrinsics.areEqual(this.brand, product.brand)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cId, product.cId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categories, product.categories)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clickUrl, product.clickUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.collectInfo, product.collectInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.created, product.created)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, product.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.details, product.details)) {
            return false;
        }
        if (this.iId != product.iId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, product.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.images, product.images)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.installment, product.installment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, product.name)) {
            return false;
        }
        // Double.equals compares bit patterns, so two NaN old prices match while 0.0 and -0.0 do
        // not.
        if (!Intrinsics.areEqual((Object) this.oldPrice, product.oldPrice)) {
            return false;
        }
        // The primitive price uses Double.compare, which gives the same NaN and signed-zero
        // results as the boxed comparison above.
        if (Double.compare(this.price, product.price) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.skus, product.skus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.specs, product.specs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, product.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tags, product.tags)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, product.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trackingUrl, product.trackingUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ultraDiscountStamp, product.ultraDiscountStamp)) {
            return false;
        }
        return true;
    }

}
