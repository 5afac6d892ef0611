/*
 * Holds the seven navigation arguments of the catalog screen in one HashMap keyed by argument
 * name, and converts them from and to an Android Bundle. fromBundle puts all seven keys, using the
 * value in the bundle or a default (false, "busca" or null) when the key is absent. toBundle
 * writes all seven keys back with the same defaults. The getters read and cast map entries, and
 * equals, hashCode and toString are built on those getters. Builder collects values one setter at
 * a time, and build() passes its map to the map constructor, which copies the entries.
 */
package app.catalog;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class CatalogFragmentArgs implements NavArgs {
  /**
   * Keys are the argument names and values are Boolean, String or null. The two boolean getters
   * unbox what they read, so they need their key present; unboxing a null throws
   * NullPointerException.
   */
  public final HashMap arguments = new HashMap();

  /**
   * Leaves the map empty. toBundle still fills in defaults, but the boolean getters, and so
   * equals, hashCode and toString, need keys put first.
   */
  public CatalogFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static CatalogFragmentArgs fromBundle(Bundle bundle) {
    CatalogFragmentArgs __result = new CatalogFragmentArgs();
    // Sets the loader the bundle uses when it unparcels its contents, before any value is read.
    bundle.setClassLoader(CatalogFragmentArgs.class.getClassLoader());
    // An absent key is not an error here; it falls back to false, the same default toBundle
    // writes.
    if (bundle.containsKey("catalogNavigationSearch")) {
      boolean catalogNavigationSearch = bundle.getBoolean("catalogNavigationSearch");
      __result.arguments.put("catalogNavigationSearch", catalogNavigationSearch);
    } else {
      __result.arguments.put("catalogNavigationSearch", false);
    }
    if (bundle.containsKey("catalogToolbarTitle")) {
      String catalogToolbarTitle;
      catalogToolbarTitle = bundle.getString("catalogToolbarTitle");
      // The title is the only argument that rejects a present-but-null value; an absent title
      // becomes "busca".
      if (catalogToolbarTitle == null) {
        throw new IllegalArgumentException("Argument \"catalogToolbarTitle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("catalogToolbarTitle", catalogToolbarTitle);
    } else {
      __result.arguments.put("catalogToolbarTitle", "busca");
    }
    // Subtitle, query, filter and path accept null both when present and when absent, so their
    // getters may return null.
    if (bundle.containsKey("catalogToolbarSubtitle")) {
      String catalogToolbarSubtitle;
      catalogToolbarSubtitle = bundle.getString("catalogToolbarSubtitle");
      __result.arguments.put("catalogToolbarSubtitle", catalogToolbarSubtitle);
    } else {
      __result.arguments.put("catalogToolbarSubtitle", null);
    }
    if (bundle.containsKey("linxQuery")) {
      String linxQuery;
      linxQuery = bundle.getString("linxQuery");
      __result.arguments.put("linxQuery", linxQuery);
    } else {
      __result.arguments.put("linxQuery", null);
    }
    if (bundle.containsKey("linxFilter")) {
      String linxFilter;
      linxFilter = bundle.getString("linxFilter");
      __result.arguments.put("linxFilter", linxFilter);
    } else {
      __result.arguments.put("linxFilter", null);
    }
    // Same pattern as catalogNavigationSearch: absent means false.
    if (bundle.containsKey("linxHotsite")) {
      boolean linxHotsite;
      linxHotsite = bundle.getBoolean("linxHotsite");
      __result.arguments.put("linxHotsite", linxHotsite);
    } else {
      __result.arguments.put("linxHotsite", false);
    }
    if (bundle.containsKey("navigationPath")) {
      String navigationPath;
      navigationPath = bundle.getString("navigationPath");
      __result.arguments.put("navigationPath", navigationPath);
    } else {
      __result.arguments.put("navigationPath", null);
    }
    // All seven keys are present at this point, so every getter on this instance is safe to call.
    return __result;
  }

  public boolean getCatalogNavigationSearch() {
    return (boolean) arguments.get("catalogNavigationSearch");
  }

  @SuppressWarnings("unchecked")
  public String getCatalogToolbarTitle() {
    return (String) arguments.get("catalogToolbarTitle");
  }

  @SuppressWarnings("unchecked")
  public String getCatalogToolbarSubtitle() {
    return (String) arguments.get("catalogToolbarSubtitle");
  }

  @SuppressWarnings("unchecked")
  public String getLinxQuery() {
    return (String) arguments.get("linxQuery");
  }

  @SuppressWarnings("unchecked")
  public String getLinxFilter() {
    return (String) arguments.get("linxFilter");
  }

  public boolean getLinxHotsite() {
    return (boolean) arguments.get("linxHotsite");
  }

  @SuppressWarnings("unchecked")
  public String getNavigationPath() {
    return (String) arguments.get("navigationPath");
  }

  /**
   * Mirrors fromBundle key by key with the same defaults, so fromBundle(toBundle()) gives equal
   * arguments for any instance whose keys are all set. For an empty map the bundle holds false,
   * "busca", null, null, null, false, null.
   */
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("catalogNavigationSearch")) {
      boolean catalogNavigationSearch = (boolean) arguments.get("catalogNavigationSearch");
      __result.putBoolean("catalogNavigationSearch", catalogNavigationSearch);
    } else {
      __result.putBoolean("catalogNavigationSearch", false);
    }
    if (arguments.containsKey("catalogToolbarTitle")) {
      String catalogToolbarTitle = (String) arguments.get("catalogToolbarTitle");
      __result.putString("catalogToolbarTitle", catalogToolbarTitle);
    } else {
      __result.putString("catalogToolbarTitle", "busca");
    }
    if (arguments.containsKey("catalogToolbarSubtitle")) {
      String catalogToolbarSubtitle = (String) arguments.get("catalogToolbarSubtitle");
      __result.putString("catalogToolbarSubtitle", catalogToolbarSubtitle);
    } else {
      __result.putString("catalogToolbarSubtitle", null);
    }
    if (arguments.containsKey("linxQuery")) {
      String linxQuery = (String) arguments.get("linxQuery");
      __result.putString("linxQuery", linxQuery);
    } else {
      __result.putString("linxQuery", null);
    }
    if (arguments.containsKey("linxFilter")) {
      String linxFilter = (String) arguments.get("linxFilter");
      __result.putString("linxFilter", linxFilter);
    } else {
      __result.putString("linxFilter", null);
    }
    if (arguments.containsKey("linxHotsite")) {
      boolean linxHotsite = (boolean) arguments.get("linxHotsite");
      __result.putBoolean("linxHotsite", linxHotsite);
    } else {
      __result.putBoolean("linxHotsite", false);
    }
    if (arguments.containsKey("navigationPath")) {
      String navigationPath = (String) arguments.get("navigationPath");
      __result.putString("navigationPath", navigationPath);
    } else {
      __result.putString("navigationPath", null);
    }
    return __result;
  }

  /**
   * For each argument it first compares whether the key is present on both sides, then compares
   * the value. Strings are compared with equals and null matches only null. For example, a map
   * without linxQuery and a map with linxQuery mapped to null are unequal, even though both
   * getters return null.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CatalogFragmentArgs that = (CatalogFragmentArgs) object;
    if (arguments.containsKey("catalogNavigationSearch") != that.arguments.containsKey("catalogNavigationSearch")) {
      return false;
    }
    if (getCatalogNavigationSearch() != that.getCatalogNavigationSearch()) {
      return false;
    }
    if (arguments.containsKey("catalogToolbarTitle") != that.arguments.containsKey("catalogToolbarTitle")) {
      return false;
    }
    if (getCatalogToolbarTitle() != null ? !getCatalogToolbarTitle().equals(that.getCatalogToolbarTitle()) : that.getCatalogToolbarTitle() != null) {
      return false;
    }
    if (arguments.containsKey("catalogToolbarSubtitle") != that.arguments.containsKey("catalogToolbarSubtitle")) {
      return false;
    }
    if (getCatalogToolbarSubtitle() != null ? !getCatalogToolbarSubtitle().equals(that.getCatalogToolbarSubtitle()) : that.getCatalogToolbarSubtitle() != null) {
      return false;
    }
    if (arguments.containsKey("linxQuery") != that.arguments.containsKey("linxQuery")) {
      return false;
    }
    if (getLinxQuery() != null ? !getLinxQuery().equals(that.getLinxQuery()) : that.getLinxQuery() != null) {
      return false;
    }
    if (arguments.containsKey("linxFilter") != that.arguments.containsKey("linxFilter")) {
      return false;
    }
    if (getLinxFilter() != null ? !getLinxFilter().equals(that.getLinxFilter()) : that.getLinxFilter() != null) {
      return false;
    }
    if (arguments.containsKey("linxHotsite") != that.arguments.containsKey("linxHotsite")) {
      return false;
    }
    if (getLinxHotsite() != that.getLinxHotsite()) {
      return false;
    }
    if (arguments.containsKey("navigationPath") != that.arguments.containsKey("navigationPath")) {
      return false;
    }
    if (getNavigationPath() != null ? !getNavigationPath().equals(that.getNavigationPath()) : that.getNavigationPath() != null) {
      return false;
    }
    return true;
  }

  /**
   * Combines values only, not key presence, with the usual 31-times rolling sum in int arithmetic.
   * A boolean adds 1 or 0. Flipping linxHotsite from false to true raises the result by exactly
   * 31, because only the navigationPath step multiplies it afterwards. Flipping
   * catalogNavigationSearch adds 31^6 = 887503681, modulo int overflow.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getCatalogNavigationSearch() ? 1 : 0);
    result = 31 * result + (getCatalogToolbarTitle() != null ? getCatalogToolbarTitle().hashCode() : 0);
    result = 31 * result + (getCatalogToolbarSubtitle() != null ? getCatalogToolbarSubtitle().hashCode() : 0);
    result = 31 * result + (getLinxQuery() != null ? getLinxQuery().hashCode() : 0);
    result = 31 * result + (getLinxFilter() != null ? getLinxFilter().hashCode() : 0);
    result = 31 * result + (getLinxHotsite() ? 1 : 0);
    result = 31 * result + (getNavigationPath() != null ? getNavigationPath().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Reads through the getters, so it has the same need for both boolean keys as equals.
    return "CatalogFragmentArgs{"
        + "catalogNavigationSearch=" + getCatalogNavigationSearch()
        + ", catalogToolbarTitle=" + getCatalogToolbarTitle()
        + ", catalogToolbarSubtitle=" + getCatalogToolbarSubtitle()
        + ", linxQuery=" + getLinxQuery()
        + ", linxFilter=" + getLinxFilter()
        + ", linxHotsite=" + getLinxHotsite()
        + ", navigationPath=" + getNavigationPath()
        + "}";
  }

  /**
   * putAll copies the mappings into this instance's own map. Later puts into the passed map, such
   * as further Builder setters, do not reach this instance.
   */
  @SuppressWarnings("unchecked")
  public CatalogFragmentArgs(HashMap map) {
    this.arguments.putAll(map);
  }

  /**
   * Builds the arguments one by one; build() hands over a copy of what was set.
   */
  public static final class Builder {
    /**
     * Starts empty, and only the setters that were called add keys. build() on a fresh Builder
     * therefore yields an instance without the boolean keys.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder setCatalogNavigationSearch(boolean catalogNavigationSearch) {
      this.arguments.put("catalogNavigationSearch", catalogNavigationSearch);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Builder setCatalogToolbarTitle(String catalogToolbarTitle) {
      // Keeps the same non-null rule for the title that fromBundle enforces.
      if (catalogToolbarTitle == null) {
        throw new IllegalArgumentException("Argument \"catalogToolbarTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("catalogToolbarTitle", catalogToolbarTitle);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Builder setCatalogToolbarSubtitle(String catalogToolbarSubtitle) {
      this.arguments.put("catalogToolbarSubtitle", catalogToolbarSubtitle);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Builder setLinxQuery(String linxQuery) {
      this.arguments.put("linxQuery", linxQuery);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Builder setLinxFilter(String linxFilter) {
      this.arguments.put("linxFilter", linxFilter);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Builder setLinxHotsite(boolean linxHotsite) {
      this.arguments.put("linxHotsite", linxHotsite);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Builder setNavigationPath(String navigationPath) {
      this.arguments.put("navigationPath", navigationPath);
      return this;
    }

    /**
     * Each call makes a new instance from the Builder's current entries, so one Builder can
     * produce several independent argument objects.
     */
    public CatalogFragmentArgs build() {
      return new CatalogFragmentArgs(arguments);
    }
  }
}
