/*
 * Stores app-wide settings in `SharedPreferences` under fixed keys. Settings and the discount
 * stamp are stored as Gson JSON, the ICMS tax is stored as a string, and the state UF and Firebase
 * values are stored as plain strings. Each store method logs the value, writes it through an
 * editor and calls `apply`, which updates memory at once and writes to disk in the background.
 * Each getter reads the same key back with a default for a missing entry.
 */
package app.prefs;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;

import app.logging.AppLogger;

import app.cart.UiHelpers;

import app.settings.ApplicationSettings;

import app.stamp.UltraDiscountStamp;

public final class ApplicationPrefs {

    private static final String KEY_ICMS_TAX = "KeyICMSTaxCalc";
    private static final String KEY_USR_STATE = "KeyState4ICMS";
    private static final String KEY_APP_SETTINGS = "KeyUltraApplicationSettings";
    private static final String KEY_FB_DEVICE_ID = "KeyUltraFirebaseDeviceID";
    private static final String KEY_FB_DEVICE_TOKEN = "KeyUltraFirebaseDeviceToken";
    private static final String KEY_ULTRA_DISCOUNT_STAMP = "KeyUltraDiscountStampData";

    private final SharedPreferences sharedPreferences;
    private final Gson gson;

    public ApplicationPrefs(SharedPreferences sharedPreferences, Gson gson) {
        this.sharedPreferences = sharedPreferences;
        this.gson = gson;
    }

    /**
     * Passing null is accepted: Gson writes the text `null`, which `getApplicationSettings` reads
     * back as a null object.
     */
    public void storeApplicationSettings(@Nullable ApplicationSettings applicationSettings) {
        AppLogger.log("ApplicationPrefs -> Store Application Settings ->" + applicationSettings + "<-");

        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putString(KEY_APP_SETTINGS, gson.toJson(applicationSettings));
        editor.apply();

        editor.apply();
    }

    @Nullable
    public ApplicationSettings getApplicationSettings() {
        String storedContent = sharedPreferences.getString(KEY_APP_SETTINGS, "");

        AppLogger.log(UiHelpers.concatThree("ApplicationPrefs -> Fetch Application Settings ->",
                storedContent, "<-"));


        // A missing key gives the empty default and returns null without calling Gson, and stored
        // JSON `null` also yields null.
        return storedContent == null || storedContent.isEmpty() ? null :
                (ApplicationSettings) gson.fromJson(storedContent, ApplicationSettings.class);
    }

    public void storeStateUfIcms(String stateUf) {
        AppLogger.log(UiHelpers.concatThree("ApplicationPrefs -> Store State UF ICMS ->", stateUf, "<-"));

        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putString(KEY_USR_STATE, stateUf);
        editor.apply();

        editor.apply();
    }

    public String getStateUfIcms() {
        // When no state was stored, the code falls back to `SP` from `ApplicationConsts`.
        String stateUF = sharedPreferences.getString(KEY_USR_STATE, ApplicationConsts.DEFAULT_USER_STATE_UF);

        AppLogger.log("ApplicationPrefs -> Fetch State UF ICMS ->" + stateUF + "<-");
        return stateUF;
    }

    public double getIcmsTax() {
        // The tax is kept as a string, so a missing key yields `"0"`, which parses to 0.0. For
        // example, `storeIcmsTax(18.0)` writes `"18.0"`, and this reads it back as 18.0.
        String storedValue = sharedPreferences.getString(KEY_ICMS_TAX, "0");

        // `parseDouble` throws `NumberFormatException` if this key ever holds text that is not a
        // number.
        double value = Double.parseDouble(storedValue);

        AppLogger.log("ApplicationPrefs -> Fetch ICMS Tax ->" + value + "<-");
        return value;
    }

    public void storeIcmsTax(double icmsTax) {
        AppLogger.log("ApplicationPrefs -> Store ICMS ->" + icmsTax + "<-");

        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putString(KEY_ICMS_TAX, String.valueOf(icmsTax));
        editor.apply();

        editor.apply();
    }

    @Nullable
    public UltraDiscountStamp getDiscountStamp() {
        String storedContent = sharedPreferences.getString(KEY_ULTRA_DISCOUNT_STAMP, "");

        AppLogger.log(UiHelpers.concatThree("ApplicationPrefs -> Fetch Ultra Discount Stamp ->",
                storedContent, "<-"));


        // Follows the same rules as `getApplicationSettings`: an absent key or stored JSON `null`
        // gives null.
        return storedContent == null || storedContent.isEmpty() ? null :
                (UltraDiscountStamp) gson.fromJson(storedContent, UltraDiscountStamp.class);
    }

    public void storeDiscountStamp(@Nullable UltraDiscountStamp discountStamp) {
        AppLogger.log("ApplicationPrefs -> Store Ultra Discount Stamp ->" + discountStamp + "<-");

        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putString(KEY_ULTRA_DISCOUNT_STAMP, gson.toJson(discountStamp));
        editor.apply();

        editor.apply();
    }

    public void storeFbDeviceId(@NonNull String deviceId) {
        AppLogger.log("ApplicationPrefs -> Store FB ID ->" + deviceId + "<-");

        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putString(KEY_FB_DEVICE_ID, deviceId);
        editor.apply();

        editor.apply();
    }

    public void storeFbDeviceToken(@Nullable String deviceToken) {

        // Unlike the other store methods, this log line leaves out the value.
        AppLogger.log("ApplicationPrefs -> Store FB TOKEN");

        SharedPreferences.Editor editor = sharedPreferences.edit();

        // A null token makes `putString` remove the key, so `getFbDeviceToken` then returns the
        // empty default.
        editor.putString(KEY_FB_DEVICE_TOKEN, deviceToken);
        editor.apply();
        editor.apply();
    }

    @NonNull
    public String getFbDeviceToken() {
        String storedContent = sharedPreferences.getString(KEY_FB_DEVICE_TOKEN, "");
        // Maps null to an empty string to keep the `@NonNull` contract, so callers check for an
        // empty token instead of null.
        storedContent = storedContent == null ? "" : storedContent;


        AppLogger.log("ApplicationPrefs -> Fetch FB TOKEN");


        return storedContent;
    }

    /**
     * Clears every key in this preferences file, including any written by other code through the
     * same `SharedPreferences` instance.
     */
    public void clear() {
        sharedPreferences.edit().clear().apply();
    }

    /**
     * Holds the default state UF returned when none has been stored.
     */
    private static final class ApplicationConsts {
        static final String DEFAULT_USER_STATE_UF = "SP";
    }
}
