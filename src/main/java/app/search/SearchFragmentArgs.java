/*
 * Holds the search screen's navigation arguments in a map whose only key is the autoFocus flag.
 * fromBundle reads the flag from a Bundle and stores false when the key is absent, so args built
 * that way always carry it. Equality, hash code and string form are all derived from that one
 * flag.
 */
package app.search;

import android.os.Bundle;

import java.util.HashMap;

public final class SearchFragmentArgs implements androidx.navigation.NavArgs {
    public final HashMap arguments = new HashMap();

    public SearchFragmentArgs() {
    }

    public SearchFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }


    public static SearchFragmentArgs fromBundle(Bundle bundle) {
        SearchFragmentArgs searchFragmentArgs = new SearchFragmentArgs();
        // The class loader is set before reading so the bundle's contents can be unmarshalled with
        // this app's classes.
        bundle.setClassLoader(SearchFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("autoFocus")) {
            searchFragmentArgs.arguments.put("autoFocus", Boolean.valueOf(bundle.getBoolean("autoFocus")));
        } else {
            searchFragmentArgs.arguments.put("autoFocus", Boolean.FALSE);
        }
        return searchFragmentArgs;
    }


    /**
     * Unboxes the stored value; the key must be present, as fromBundle ensures.
     */
    public final boolean getAutoFocus() {
        return (Boolean) this.arguments.get("autoFocus");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        SearchFragmentArgs searchFragmentArgs = (SearchFragmentArgs) object;
        // Args that differ in whether the key is present are unequal before the values are
        // compared.
        if (this.arguments.containsKey("autoFocus") != searchFragmentArgs.arguments.containsKey("autoFocus")) {
            return false;
        }
        return getAutoFocus() == searchFragmentArgs.getAutoFocus();
    }

    @Override
    public final int hashCode() {
        // Example: true gives 32 and false gives 31.
        return (getAutoFocus() ? 1 : 0) + 31;
    }

    @Override
    public final String toString() {
        return "SearchFragmentArgs{autoFocus=" + getAutoFocus() + "}";
    }
}
