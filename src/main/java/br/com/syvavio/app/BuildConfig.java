package br.com.syvavio.app;

/**
 * The build's settings. The store's API, its web pages and the outside search and recommendation
 * hosts are read from system properties, so a run points them at a server of its choice; left
 * unset, they point at this machine.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "br.com.syvavio.app";
    public static final String VERSION_NAME = "1.0.0";
    public static final boolean PARTNER_BRAND = false;
    public static final String INSTAGRAM_URL = "https://www.instagram.com/examplepharmacy/";
    public static final String FACEBOOK_URL = "https://www.facebook.com/examplepharmacy";

    public static final String LOCAL_URL = "http://127.0.0.1:8089/";
    public static final String API_URL = System.getProperty("syvavio.api.url", LOCAL_URL);
    public static final String SEARCH_URL = System.getProperty("syvavio.search.url", API_URL);
    public static final String RECOMMENDATION_URL = System.getProperty("syvavio.recommendation.url", API_URL);

    private BuildConfig() {
    }
}
