/*
 * Carries the product screen's four navigation arguments (EAN code, navigation SKU, product path
 * and URI) as entries in one map. fromBundle reads each key from a Bundle and toBundle writes each
 * back. equals, hashCode and toString all read through the same getters. The Builder sets only the
 * EAN code on an otherwise empty map.
 */
package app.product.ui;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class ProductFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name. Whether a key is present matters apart from its value,
     * because equals compares presence as well as content.
     */
    public final HashMap values = new HashMap<>();

    public ProductFragmentArgs() {
    }

    public static ProductFragmentArgs fromBundle(Bundle bundle) {
        ProductFragmentArgs productFragmentArgs = new ProductFragmentArgs();
        // Setting this class's loader before any read lets the bundle unparcel its contents with
        // the app's classes.
        bundle.setClassLoader(ProductFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("eanProductCode")) {
            // Bundle.getString gives null if the stored value is not a String, even though the key
            // is present.
            productFragmentArgs.values.put("eanProductCode", bundle.getString("eanProductCode"));
        } else {
            // Absent keys are still stored, so every instance made by fromBundle holds all four
            // keys.
            productFragmentArgs.values.put("eanProductCode", null);
        }
        if (bundle.containsKey("productNavigationSku")) {
            productFragmentArgs.values.put("productNavigationSku", bundle.getString("productNavigationSku"));
        } else {
            productFragmentArgs.values.put("productNavigationSku", null);
        }
        if (bundle.containsKey("productPath")) {
            productFragmentArgs.values.put("productPath", bundle.getString("productPath"));
        } else {
            productFragmentArgs.values.put("productPath", null);
        }
        if (bundle.containsKey("uri")) {
            productFragmentArgs.values.put("uri", bundle.getString("uri"));
        } else {
            productFragmentArgs.values.put("uri", "null");
        }
        return productFragmentArgs;
    }

    /**
     * Each getter casts the map entry. An absent key and a key mapped to null both return null, so
     * the getters alone cannot tell them apart.
     */
    public final String getEanProductCode() {
        return (String) this.values.get("eanProductCode");
    }

    public final String getProductNavigationSku() {
        return (String) this.values.get("productNavigationSku");
    }

    public final String getProductPath() {
        return (String) this.values.get("productPath");
    }

    public final String getUri() {
        return (String) this.values.get("uri");
    }

    /**
     * All four keys are written every time, with null for the three string keys that are missing,
     * so fromBundle on the result finds each key present.
     */
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.values.containsKey("eanProductCode")) {
            bundle.putString("eanProductCode", (String) this.values.get("eanProductCode"));
        } else {
            bundle.putString("eanProductCode", null);
        }
        if (this.values.containsKey("productNavigationSku")) {
            bundle.putString("productNavigationSku", (String) this.values.get("productNavigationSku"));
        } else {
            bundle.putString("productNavigationSku", null);
        }
        if (this.values.containsKey("productPath")) {
            bundle.putString("productPath", (String) this.values.get("productPath"));
        } else {
            bundle.putString("productPath", null);
        }
        if (this.values.containsKey("uri")) {
            bundle.putString("uri", (String) this.values.get("uri"));
        } else {
            bundle.putString("uri", "null");
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ProductFragmentArgs productFragmentArgs = (ProductFragmentArgs) obj;
        // Presence is checked before content for each key. A Builder instance holding only the EAN
        // code is therefore unequal to a fromBundle instance with the same code and nulls
        // elsewhere: the productNavigationSku presence check fails.
        if (this.values.containsKey("eanProductCode") != productFragmentArgs.values.containsKey("eanProductCode")) {
            return false;
        }
        if (getEanProductCode() != null ? !getEanProductCode().equals(productFragmentArgs.getEanProductCode()) : productFragmentArgs.getEanProductCode() != null) {
            return false;
        }
        if (this.values.containsKey("productNavigationSku") != productFragmentArgs.values.containsKey("productNavigationSku")) {
            return false;
        }
        if (getProductNavigationSku() != null ? !getProductNavigationSku().equals(productFragmentArgs.getProductNavigationSku()) : productFragmentArgs.getProductNavigationSku() != null) {
            return false;
        }
        if (this.values.containsKey("productPath") != productFragmentArgs.values.containsKey("productPath")) {
            return false;
        }
        if (getProductPath() != null ? !getProductPath().equals(productFragmentArgs.getProductPath()) : productFragmentArgs.getProductPath() != null) {
            return false;
        }
        if (this.values.containsKey("uri") != productFragmentArgs.values.containsKey("uri")) {
            return false;
        }
        return getUri() != null ? getUri().equals(productFragmentArgs.getUri()) : productFragmentArgs.getUri() == null;
    }

    @Override
    public final int hashCode() {
        String str = getEanProductCode();
        // Uses a 31-multiplier chain over the four values, with null counted as 0; key presence is
        // not hashed. With all four null the chain runs 31*31=961, 31*961=29791, 31*29791=923521,
        // and 923521 is returned.
        int hashCode = 31 * (31 + (str != null ? str.hashCode() : 0));
        String str2 = getProductNavigationSku();
        int hashCode2 = 31 * (hashCode + (str2 != null ? str2.hashCode() : 0));
        String str3 = getProductPath();
        int hashCode3 = 31 * (hashCode2 + (str3 != null ? str3.hashCode() : 0));
        String str4 = getUri();
        return hashCode3 + (str4 != null ? str4.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Absent and null keys both print as null, because the values come from the getters.
        return "ProductFragmentArgs{eanProductCode=" + getEanProductCode() + ", productNavigationSku=" + getProductNavigationSku() + ", productPath=" + getProductPath() + ", uri=" + getUri() + "}";
    }

    /**
     * Entries are copied into this instance's own map, so later changes to the given map do not
     * affect it.
     */
    public ProductFragmentArgs(HashMap hashMap) {
        this.values.putAll(hashMap);
    }

    /**
     * Builds the arguments one by one, for a product opened by its EAN code.
     */
    public static final class Builder {
        /**
         * build returns this same instance rather than a copy, so calling a setter after build
         * changes the object already returned.
         */
        private final ProductFragmentArgs args = new ProductFragmentArgs();

        @SuppressWarnings("unchecked")
        public Builder setEanProductCode(String eanProductCode) {
            args.values.put("eanProductCode", eanProductCode);
            return this;
        }

        public ProductFragmentArgs build() {
            return args;
        }
    }
}
