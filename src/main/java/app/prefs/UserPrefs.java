/*
 * Stores the user session in `SharedPreferences`: the anonymous and authenticated tokens, token
 * expiration data, the logged-in user as Gson JSON, a cart item counter, and two boolean flags.
 * Each write opens an editor, puts the value and calls `apply`. Each getter returns a default for
 * a missing key: an empty string, null for the user, 0 or false. `clearUserSession` wipes the
 * whole file, so every value here is reset together.
 */
package app.prefs;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;

import app.logging.AppLogger;

import app.user.User;

public final class UserPrefs {

    private static final String KEY_ANNON_TOKEN = "KeyAnnonymousUSRToken";
    private static final String KEY_USR_TOKEN = "KeyUSRLoggedToken";
    private static final String KEY_USR_EXPIRATION_TOKEN_DATRA = "KeyUSRExpirationTokenData";

    private static final String KEY_CART_COUNTER = "KeyCartCounter";
    private static final String KEY_USR_DATA = "KeyUSRData";

    private static final String KEY_IS_DEV_ENABLED = "KeyIsDeveloper";

    private static final String KEY_VIEWED_NEW_TERMS = "KeyUSRViewedNewTerms";

    private final SharedPreferences sharedPreferences;
    private final Gson gson;

    public UserPrefs(SharedPreferences sharedPreferences, Gson gson) {
        this.sharedPreferences = sharedPreferences;
        this.gson = gson;
    }

    public void storeAnonymousUserToken(@NonNull String userToken) {

        AppLogger.log("::UPrefs -> storeAnnonymousUserToken()");

        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putString(KEY_ANNON_TOKEN, userToken);
        editor.apply();

        editor.apply();
    }

    public void storeAuthenticatedUserToken(@NonNull String userToken) {

        AppLogger.log("::UPrefs -> storeAuthenticatedUserToken()");

        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putString(KEY_USR_TOKEN, userToken);
        editor.apply();

        editor.apply();
    }

    public void storeAuthenticatedUserExpirationTokenData(@Nullable String expirationData) {

        AppLogger.log("::UPrefs -> storeAuthenticatedUserExpirationTokenData(" + expirationData + ")");

        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putString(KEY_USR_EXPIRATION_TOKEN_DATRA, expirationData);
        editor.apply();

        editor.apply();
    }

    @NonNull
    public String getAnonymousUserToken() {

        // No null guard is applied here, unlike the authenticated-token getter, so the raw
        // `getString` result is returned.
        String storedToken = sharedPreferences.getString(KEY_ANNON_TOKEN, "");

        return storedToken;
    }

    @NonNull
    public String getAuthenticatedUserToken() {

        String storedToken = sharedPreferences.getString(KEY_USR_TOKEN, "");

        return (storedToken == null ? "" : storedToken);
    }

    @NonNull
    public String getAuthenticatedUserExpirationTokenData() {

        String expirationData = sharedPreferences.getString(KEY_USR_EXPIRATION_TOKEN_DATRA, "");

        return (expirationData == null ? "" : expirationData);
    }

    /**
     * The whole `User` is serialised with Gson, and `getUser` rebuilds it from the same key.
     */
    public void storeAuthenticatedUser(@NonNull User loggedUser) {

        AppLogger.log("::UPrefs -> storeAuthenticatedUserData(" + loggedUser + ")");

        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putString(KEY_USR_DATA, gson.toJson(loggedUser));
        editor.apply();

        editor.apply();
    }

    @Nullable
    public User getUser() {

        String dataStr = sharedPreferences.getString(KEY_USR_DATA, "");

        // An absent key returns null without calling Gson; otherwise the stored JSON is mapped
        // back to a `User`.
        return dataStr == null || dataStr.isEmpty() ? null :
                (User) gson.fromJson(dataStr, User.class);
    }

    public void storeCartCounter(int counter) {
        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putInt(KEY_CART_COUNTER, counter);
        editor.apply();

        editor.apply();
    }

    /**
     * This is a read-modify-write with no clamping, so a negative delta can take the counter below
     * zero. For example, a counter of 3 with delta −5 stores −2.
     */
    public void addToCartCounter(int delta) {
        int currentCounter = getCartCounter();

        // Plain int addition wraps on overflow instead of throwing.
        currentCounter += delta;


        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putInt(KEY_CART_COUNTER, currentCounter);
        editor.apply();

        editor.apply();
    }

    public int getCartCounter() {
        // A missing key counts as 0, so an empty cart needs no stored value.
        return sharedPreferences.getInt(KEY_CART_COUNTER, 0);
    }

    public void clearAnonymousUserToken() {

        AppLogger.log("::UPrefs -> clearAnnonymousUserToken()");

        // Only the anonymous token is removed; the authenticated token and the user data stay in
        // place.
        sharedPreferences.edit().remove(KEY_ANNON_TOKEN).apply();
    }

    public void clearCartCounter() {

        AppLogger.log("::UPrefs -> clearCartCounter()");

        SharedPreferences.Editor editor = sharedPreferences.edit();

        // Stores an explicit 0 rather than removing the key; `getCartCounter` returns 0 either
        // way.
        editor.putInt(KEY_CART_COUNTER, 0);
        editor.apply();

        editor.apply();
    }

    public void clearUserSession() {

        AppLogger.log("::UPrefs -> clearUserSession()");

        // Clears the whole file, so beyond the tokens and user this also resets the cart counter,
        // the developer flag and the viewed-terms flag.
        sharedPreferences.edit().clear().apply();
    }

    public void storeIsDeveloper(boolean value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putBoolean(KEY_IS_DEV_ENABLED, value);
        editor.apply();

        editor.apply();
    }

    public boolean isDeveloper() {
        // Developer mode is off unless it has been stored as true.
        return sharedPreferences.getBoolean(KEY_IS_DEV_ENABLED, false);
    }

    public void markNewTermsViewed() {
        SharedPreferences.Editor editor = sharedPreferences.edit();

        // The flag is only ever set to true here; it returns to false only when `clearUserSession`
        // wipes the file.
        editor.putBoolean(KEY_VIEWED_NEW_TERMS, true);
        editor.apply();

        editor.apply();
    }

    public boolean hasViewedNewTerms() {

        return sharedPreferences.getBoolean(KEY_VIEWED_NEW_TERMS, false);
    }
}
