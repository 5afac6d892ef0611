/*
 * Declares only an empty Companion singleton; no configuration values live here.
 */
package app.api;

public final class ApiConfig {

    public static final Companion Companion = new Companion();

    public static final class Companion {
    }

}
