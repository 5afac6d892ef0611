/*
 * Implements SessionStore by forwarding most calls as one call to one of two preference stores.
 * Its own logic is limited to the stamp URL fallbacks, getLuckyRoulette, isRegistered and reset,
 * which touches both stores. isRegistered decides login from the authenticated token alone, and
 * isLoggedIn reuses it. Several writes and clears log a marker line through AppLogger before the
 * store call.
 */
package br.com.gallelix.data.repository.content.datasource;

import app.logging.AppLogger;
import app.prefs.ApplicationPrefs;
import app.prefs.UserPrefs;
import app.service.SessionStore;
import app.settings.AppSettingsLuckyRoulette;
import app.settings.ApplicationSettings;
import app.stamp.UltraDiscountStamp;
import app.user.User;

import kotlin.jvm.internal.Intrinsics;

/**
 * Session data is split across two stores. The discount stamp, settings, push device id and token,
 * state UF and ICMS tax live in app preferences. Tokens, user data, the cart counter and flags live
 * in user preferences.
 */
public final class PrefsLocalDataSource implements SessionStore {
    /**
     * Neither store is replaced after construction, and every method below reads or writes through
     * one of them.
     */
    private final ApplicationPrefs appPreferences;
    private final UserPrefs userPreferences;

    /**
     * Both stores go through checkNotNullParameter before they are kept.
     */
    public PrefsLocalDataSource(ApplicationPrefs appPreferences, UserPrefs userPreferences) {
        Intrinsics.checkNotNullParameter(appPreferences, "appPreferences");
        Intrinsics.checkNotNullParameter(userPreferences, "userPreferences");
        this.appPreferences = appPreferences;
        this.userPreferences = userPreferences;
    }

    @Override
    public final String getTokenExpiration() {
        // The expiration is returned as the stored string, unparsed; setTokenExpiration writes it.
        return this.userPreferences.getAuthenticatedUserExpirationTokenData();
    }

    /**
     * Never returns null: a missing stamp and a stamp without this URL both give "".
     */
    @Override
    public final String getStampProductPageUrl() {
        UltraDiscountStamp status = this.appPreferences.getDiscountStamp();
        if (status != null) {
            String url = status.getSeloVigentePdpUrl();
            if (url != null) {
                return url;
            }
        }

        return "";
    }

    /**
     * Same fallback as getStampProductPageUrl: a missing stamp or URL gives "".
     */
    @Override
    public final String getStampShowcaseUrl() {
        UltraDiscountStamp status = this.appPreferences.getDiscountStamp();
        if (status != null) {
            String url = status.getSeloVigenteVitrineUrl();
            if (url != null) {
                return url;
            }
        }

        return "";
    }

    @Override
    public final void setUserToken(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        // the token itself is kept out of the log
        AppLogger.log("::PrefsLocalService > storeAuthenticatedUserToken()");
        this.userPreferences.storeAuthenticatedUserToken(token);
    }

    @Override
    public final void setPushDeviceId(String deviceId) {
        // deviceId is rejected when null, whereas setPushToken below forwards pushToken without
        // that check.
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        this.appPreferences.storeFbDeviceId(deviceId);
    }

    @Override
    public final void setPushToken(String pushToken) {
        this.appPreferences.storeFbDeviceToken(pushToken);
    }

    @Override
    public final void setDiscountStamp(UltraDiscountStamp data) {
        // Stored as given. getDiscountStamp and both stamp URL getters read it back from the same
        // app store.
        this.appPreferences.storeDiscountStamp(data);
    }

    @Override
    public final void setStateUf(String data) {
        // The state UF is written through storeStateUfIcms and read back by getStateUf through
        // getStateUfIcms.
        this.appPreferences.storeStateUfIcms(data);
    }

    @Override
    public final boolean isLoggedIn() {
        // Delegates to isRegistered, so an anonymous token alone does not count as logged in.
        return isRegistered();
    }

    @Override
    public final void reset() {
        AppLogger.log("::PrefsLocalService > clearUserSession()");
        // clearAnonymousToken and clearCartCounter each touch one user-store entry. reset calls
        // clear() on the app store, then clearUserSession on the user store.
        this.appPreferences.clear();
        this.userPreferences.clearUserSession();
    }

    @Override
    public final double getIcmsTax() {
        // Read as a double straight from app preferences; no setter for it appears in this class.
        return this.appPreferences.getIcmsTax();
    }

    @Override
    public final void setUser(User data) {
        Intrinsics.checkNotNullParameter(data, "data");
        AppLogger.log("::PrefsLocalService > storeAuthenticatedUserData(" + data + ')');
        this.userPreferences.storeAuthenticatedUser(data);
    }

    @Override
    public final void setAppSettings(ApplicationSettings data) {
        // Settings written here are what getAppSettings and getLuckyRoulette read back.
        AppLogger.log("::PrefsLocalService > storeApplicationSettings(" + data + ')');
        this.appPreferences.storeApplicationSettings(data);
    }

    @Override
    public final String getAnonymousToken() {
        return this.userPreferences.getAnonymousUserToken();
    }

    @Override
    public final String getToken() {
        return this.userPreferences.getAuthenticatedUserToken();
    }

    @Override
    public final void markNewTermsViewed() {
        this.userPreferences.markNewTermsViewed();
    }

    @Override
    public final void addToCartCounter(int data) {
        // addToCartCounter, setCartCounter and clearCartCounter each map to one user-store call.
        // data is not checked here, so a negative value is forwarded as is.
        this.userPreferences.addToCartCounter(data);
    }

    @Override
    public final void setAnonymousToken(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        // the token itself is kept out of the log
        AppLogger.log("::PrefsLocalService > storeAnnonymousUserToken()");
        this.userPreferences.storeAnonymousUserToken(token);
    }

    @Override
    public final int getCartCounter() {
        return this.userPreferences.getCartCounter();
    }

    @Override
    public final void setTokenExpiration(String expiration) {
        // Unlike the token setters, this one writes the expiration value into the log line.
        AppLogger.log("::PrefsLocalService > storeAuthenticatedUserExpirationTokenData(" + expiration + ')');
        this.userPreferences.storeAuthenticatedUserExpirationTokenData(expiration);
    }

    @Override
    public final void setDeveloperMode(boolean developer) {
        this.userPreferences.storeIsDeveloper(developer);
    }

    @Override
    public final void clearAnonymousToken() {
        AppLogger.log("::PrefsLocalService > clearAnnonymousUserToken()");
        // Only the anonymous token is cleared; the authenticated token that isRegistered reads
        // stays in place.
        this.userPreferences.clearAnonymousUserToken();
    }

    @Override
    public final AppSettingsLuckyRoulette getLuckyRoulette() {
        ApplicationSettings settings = this.appPreferences.getApplicationSettings();
        // Returns null when no application settings are stored; otherwise returns whatever
        // getRoletaSorte holds.
        return settings != null ? settings.getRoletaSorte() : null;
    }

    @Override
    public final User getUser() {
        return this.userPreferences.getUser();
    }

    @Override
    public final UltraDiscountStamp getDiscountStamp() {
        return this.appPreferences.getDiscountStamp();
    }

    @Override
    public final boolean hasViewedNewTerms() {
        return this.userPreferences.hasViewedNewTerms();
    }

    @Override
    public final ApplicationSettings getAppSettings() {
        return this.appPreferences.getApplicationSettings();
    }

    @Override
    public final String getStateUf() {
        return this.appPreferences.getStateUfIcms();
    }

    @Override
    public final boolean isRegistered() {
        // Registration means a non-empty authenticated token: "" gives false, and any string of
        // length one or more gives true.
        return this.userPreferences.getAuthenticatedUserToken().length() > 0;
    }

    @Override
    public final void setCartCounter(int data) {
        this.userPreferences.storeCartCounter(data);
    }

    @Override
    public final void clearCartCounter() {
        AppLogger.log("::PrefsLocalService > clearCartCounter()");
        this.userPreferences.clearCartCounter();
    }

    @Override
    public final boolean isDeveloperMode() {
        return this.userPreferences.isDeveloper();
    }
}
