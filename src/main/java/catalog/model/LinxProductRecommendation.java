/*
 * Holds one recommended product as a mutable record whose fields are bound to serialized keys by
 * @SerializedName, with nested data kept in LinxProductRecommendationDetails, ProductImage and
 * ProductCollectInfo. applyMarkup rewrites oldPrice and price in place, and ultraDiscountStamp is
 * written through its setter. toString, equals and hashCode visit the fields in the same order and
 * leave specs out of the comparison, so two records that differ only in specs are equal and hash
 * alike. Because the prices and the stamp take part in equals and hashCode, changing them after an
 * instance is stored in a hash-based collection changes its hash.
 */
package catalog.model;

import app.cart.UiHelpers;
import serialization.SerializedName;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class LinxProductRecommendation {
    /**
     * None of the methods below reads this field, so it never affects equality, the hash or the
     * printed form.
     */
    @SerializedName("specs")
    private Specs specs;

    @SerializedName("brand")
    private Object brand = null;

    @SerializedName("cId")
    private String cId = null;

    @SerializedName("categories")
    private List<Object> categories = null;

    @SerializedName("clickUrl")
    private String clickUrl = null;

    @SerializedName("collectInfo")
    private ProductCollectInfo collectInfo = null;

    @SerializedName("created")
    private String created = null;

    @SerializedName("description")
    private String description = null;

    @SerializedName("details")
    private LinxProductRecommendationDetails details = null;

    @SerializedName("iId")
    private Integer iId = null;

    @SerializedName("id")
    private String id = null;

    @SerializedName("images")
    private ProductImage images = null;

    /**
     * Declared with a wildcard element type; getInstallment hands the same list out as
     * List<Object>.
     */
    @SerializedName("installment")
    private List<? extends Object> installment = null;

    @SerializedName("name")
    private String name = null;

    /**
     * Prices are boxed Doubles, so a missing price stays null rather than 0.0, and applyMarkup
     * keeps a null price null.
     */
    @SerializedName("oldPrice")
    private Double oldPrice = null;

    @SerializedName("price")
    private Double price = null;

    @SerializedName("skus")
    private List<Object> skus = null;

    @SerializedName("status")
    private String status = null;

    @SerializedName("tags")
    private Object tags = null;

    @SerializedName("url")
    private String url = null;

    @SerializedName("trackingUrl")
    private String trackingUrl = null;

    private String ultraDiscountStamp = null;

    // Raises both prices by the given percentage; non-positive values leave them unchanged.
    public final void applyMarkup(double markupValue) {
        // The negated comparison also returns early for NaN, because NaN > 0.0 is false.
        if (!(markupValue > 0.0)) {
            return;
        }
        Double currentOldPrice = this.oldPrice;
        // Each price is multiplied by (1 + markup / 100), so a markup of 25 turns 40.0 into 40.0 *
        // 1.25 = 50.0. The factor applies to the current value, so calling twice with 25 compounds
        // to 1.5625 times the starting price.
        this.oldPrice = currentOldPrice != null ? Double.valueOf(currentOldPrice.doubleValue() * ((markupValue / 100.0d) + 1.0d)) : null;
        Double currentPrice = this.price;
        this.price = currentPrice != null ? Double.valueOf(currentPrice.doubleValue() * ((markupValue / 100.0d) + 1.0d)) : null;
    }

    public final LinxProductRecommendationDetails getDetails() {
        return this.details;
    }

    public final String getId() {
        return this.id;
    }

    public final ProductImage getImages() {
        return this.images;
    }

    /**
     * Returns the stored list itself through an unchecked cast; no copy is made, so the caller
     * holds the same list object as this record.
     */
    public final List<Object> getInstallment() {
        return (List<Object>) this.installment;
    }

    public final String getName() {
        return this.name;
    }

    public final Double getOldPrice() {
        return this.oldPrice;
    }

    public final Double getPrice() {
        return this.price;
    }

    public final String getUltraDiscountStamp() {
        return this.ultraDiscountStamp;
    }

    /**
     * Because this value feeds equals and hashCode, setting it on an instance already used as a
     * hash key gives that instance a different hash.
     */
    public final void setUltraDiscountStamp(String ultraDiscountStamp) {
        this.ultraDiscountStamp = ultraDiscountStamp;
    }

    @Override
    public final String toString() {
        // Lists the fields in the same order that equals and hashCode use, and appends null for
        // each missing value. The last field and the closing ')' are passed to
        // UiHelpers.finishToString, whose result is returned.
        StringBuilder sb = new StringBuilder("LinxProductRecommendation(brand=");
        sb.append(this.brand);
        sb.append(", cId=");
        sb.append(this.cId);
        sb.append(", categories=");
        sb.append(this.categories);
        sb.append(", clickUrl=");
        sb.append(this.clickUrl);
        sb.append(", collectInfo=");
        sb.append(this.collectInfo);
        sb.append(", created=");
        sb.append(this.created);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", details=");
        sb.append(this.details);
        sb.append(", iId=");
        sb.append(this.iId);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", images=");
        sb.append(this.images);
        sb.append(", installment=");
        sb.append(this.installment);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", oldPrice=");
        sb.append(this.oldPrice);
        sb.append(", price=");
        sb.append(this.price);
        sb.append(", skus=");
        sb.append(this.skus);
        sb.append(", specs=");
        // The specs slot is filled with a literal null rather than this.specs, so the printed form
        // never shows that field.
        sb.append((Object) null);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", tags=");
        sb.append(this.tags);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", trackingUrl=");
        sb.append(this.trackingUrl);
        sb.append(", ultraDiscountStamp=");
        return UiHelpers.finishToString(sb, this.ultraDiscountStamp, ')');
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier scheme: each step adds a field's hash, or 0 when the field is
        // null, then multiplies by 31, and int overflow wraps. The last field is added without a
        // final multiply. The specs slot still multiplies by 31, so the later fields keep the same
        // weights they would have if specs were hashed as null. Example: with every field null
        // except ultraDiscountStamp = "A", every partial sum stays 0 and the result is
        // "A".hashCode() = 65.
        Object brand = this.brand;
        // i carries ultraDiscountStamp's hash and stays 0 when the stamp is null.
        int i = 0;
        int hashCode = (((brand == null ? 0 : brand.hashCode()) * 31) + (this.cId == null ? 0 : this.cId.hashCode())) * 31;
        List<Object> categories = this.categories;
        int hashCode2 = (((hashCode + (categories == null ? 0 : categories.hashCode())) * 31) + (this.clickUrl == null ? 0 : this.clickUrl.hashCode())) * 31;
        ProductCollectInfo collectInfo = this.collectInfo;
        int hashCode3 = (((hashCode2 + (collectInfo == null ? 0 : collectInfo.hashCode())) * 31) + (this.created == null ? 0 : this.created.hashCode())) * 31;
        String description = this.description;
        int hashCode4 = (hashCode3 + (description == null ? 0 : description.hashCode())) * 31;
        LinxProductRecommendationDetails details = this.details;
        int hashCode5 = (((hashCode4 + (details == null ? 0 : details.hashCode())) * 31) + (this.iId == null ? 0 : this.iId.hashCode())) * 31;
        String id = this.id;
        int hashCode6 = (hashCode5 + (id == null ? 0 : id.hashCode())) * 31;
        ProductImage images = this.images;
        int hashCode7 = (hashCode6 + (images == null ? 0 : images.hashCode())) * 31;
        List<? extends Object> installment = this.installment;
        int hashCode8 = (hashCode7 + (installment == null ? 0 : installment.hashCode())) * 31;
        String name = this.name;
        int hashCode9 = (hashCode8 + (name == null ? 0 : name.hashCode())) * 31;
        Double oldPrice = this.oldPrice;
        int hashCode10 = (hashCode9 + (oldPrice == null ? 0 : oldPrice.hashCode())) * 31;
        Double price = this.price;
        int hashCode11 = (((hashCode10 + (price == null ? 0 : price.hashCode())) * 31) + (this.skus == null ? 0 : this.skus.hashCode())) * 31;
        // specs is not part of the hash
        int hashCode12 = (hashCode11 + 0) * 31;
        String status = this.status;
        int hashCode13 = (hashCode12 + (status == null ? 0 : status.hashCode())) * 31;
        Object tags = this.tags;
        int hashCode14 = (hashCode13 + (tags == null ? 0 : tags.hashCode())) * 31;
        String url = this.url;
        int hashCode15 = (hashCode14 + (url == null ? 0 : url.hashCode())) * 31;
        String trackingUrl = this.trackingUrl;
        int hashCode16 = (hashCode15 + (trackingUrl == null ? 0 : trackingUrl.hashCode())) * 31;
        String ultraDiscountStamp = this.ultraDiscountStamp;
        if (ultraDiscountStamp != null) {
            i = ultraDiscountStamp.hashCode();
        }
        return hashCode16 + i;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity short-circuit. A null argument, or one of another type, fails the instanceof
        // test below and is unequal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinxProductRecommendation)) {
            return false;
        }
        LinxProductRecommendation linxProductRecommendation = (LinxProductRecommendation) obj;
        // Each field is compared with Intrinsics.areEqual, which treats two nulls as equal and
        // otherwise calls equals. The first field that differs returns false.
        if (!Intrinsics.areEqual(this.brand, linxProductRecommendation.brand)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cId, linxProductRecommendation.cId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categories, linxProductRecommendation.categories)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clickUrl, linxProductRecommendation.clickUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.collectInfo, linxProductRecommendation.collectInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.created, linxProductRecommendation.created)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, linxProductRecommendation.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.details, linxProductRecommendation.details)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iId, linxProductRecommendation.iId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, linxProductRecommendation.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.images, linxProductRecommendation.images)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.installment, linxProductRecommendation.installment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, linxProductRecommendation.name)) {
            return false;
        }
        // Boxed prices compare through Double.equals, under which 0.0 and -0.0 differ and NaN
        // equals NaN.
        if (!Intrinsics.areEqual((Object) this.oldPrice, linxProductRecommendation.oldPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.price, linxProductRecommendation.price)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.skus, linxProductRecommendation.skus)) {
            return false;
        }
        // specs is treated as always null here
        if (!Intrinsics.areEqual((Object) null, (Object) null)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, linxProductRecommendation.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tags, linxProductRecommendation.tags)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, linxProductRecommendation.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trackingUrl, linxProductRecommendation.trackingUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ultraDiscountStamp, linxProductRecommendation.ultraDiscountStamp)) {
            return false;
        }
        return true;
    }
}
