package br.com.syvavio.app;

/**
 * The build's settings. The store's API, its web pages and the outside search and recommendation
 * hosts are read from system properties, so a run points them at a server of its choice; left
 * unset, they point at this machine. So is the brand the build is of.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "br.com.syvavio.app";
    public static final String VERSION_NAME = "1.0.0";
    public static final String INSTAGRAM_URL = "https://www.instagram.com/examplepharmacy/";
    public static final String FACEBOOK_URL = "https://www.facebook.com/examplepharmacy";

    public static final String LOCAL_URL = "http://127.0.0.1:8089/";

    private BuildConfig() {
    }

    /** syvavio.api.url: the store's API, ending in a slash. */
    public static String apiUrl() {
        return System.getProperty("syvavio.api.url", LOCAL_URL);
    }

    /** syvavio.partner.brand=true: the build of the partner brand, else the store's own. */
    public static boolean partnerBrand() {
        return Boolean.getBoolean("syvavio.partner.brand");
    }

    /** syvavio.search.url: the outside search host; the API's address when unset. */
    public static String searchUrl() {
        return System.getProperty("syvavio.search.url", apiUrl());
    }

    /** syvavio.recommendation.url: the outside recommendation host; the API's address when unset. */
    public static String recommendationUrl() {
        return System.getProperty("syvavio.recommendation.url", apiUrl());
    }
}
