package br.com.gallelix.data.repository.content.datasource;

import app.logging.AppLogger;
import app.prefs.ApplicationPrefs;
import app.prefs.UserPrefs;
import app.service.SessionStore;
import app.settings.AppSettingsLuckyRoulette;
import app.settings.ApplicationSettings;
import app.stamp.UltraDiscountStamp;
import app.user.User;

import pf.i_2;

/**
 * Session data is split across two stores. Status, settings, device id, phone, city, balance and
 * name live in app preferences. Tokens, user data, points, counters and flags live in user
 * preferences.
 */
public final class PrefsLocalDataSource implements SessionStore {
    private final ApplicationPrefs appPreferences;
    private final UserPrefs userPreferences;

    /**
     * Both stores go through i_2.f before they are kept.
     */
    public PrefsLocalDataSource(ApplicationPrefs appPreferences, UserPrefs userPreferences) {
        i_2.f("appPreferences", appPreferences);
        i_2.f("userPreferences", userPreferences);
        this.appPreferences = appPreferences;
        this.userPreferences = userPreferences;
    }

    @Override
    public final String getCpf() {
        return this.userPreferences.getAuthenticatedUserExpirationTokenData();
    }

    /**
     * Never returns null: a missing status and a status without an email both give "".
     */
    @Override
    public final String getEmail() {
        UltraDiscountStamp status = this.appPreferences.getDiscountStamp();
        if (status != null) {
            String email = status.getSeloVigentePdpUrl();
            if (email != null) {
                return email;
            }
        }

        return "";
    }

    /**
     * Same fallback as getEmail: a missing status or phone gives "".
     */
    @Override
    public final String getPhone() {
        UltraDiscountStamp status = this.appPreferences.getDiscountStamp();
        if (status != null) {
            String phone = status.getSeloVigenteVitrineUrl();
            if (phone != null) {
                return phone;
            }
        }

        return "";
    }

    @Override
    public final void setName(String token) {
        i_2.f("token", token);
        // the token itself is kept out of the log
        AppLogger.log("::PrefsLocalService > storeAuthenticatedUserToken()");
        this.userPreferences.storeAuthenticatedUserToken(token);
    }

    @Override
    public final void setEmailAddress(String deviceId) {
        i_2.f("deviceId", deviceId);
        this.appPreferences.storeFbDeviceId(deviceId);
    }

    @Override
    public final void setPhone(String phone) {
        this.appPreferences.storeFbDeviceToken(phone);
    }

    @Override
    public final void setStatus(UltraDiscountStamp data) {
        this.appPreferences.storeDiscountStamp(data);
    }

    @Override
    public final void setCity(String data) {
        this.appPreferences.storeStateUfIcms(data);
    }

    @Override
    public final boolean isLoggedIn() {
        return isRegistered();
    }

    /**
     * Clears both stores. clearSession and save below each clear only a single user entry.
     */
    @Override
    public final void reset() {
        AppLogger.log("::PrefsLocalService > clearUserSession()");
        this.appPreferences.clear();
        this.userPreferences.clearUserSession();
    }

    @Override
    public final double getBalance() {
        return this.appPreferences.getIcmsTax();
    }

    @Override
    public final void setPaymentMethod(User data) {
        i_2.f("data", data);
        AppLogger.log("::PrefsLocalService > storeAuthenticatedUserData(" + data + ')');
        this.userPreferences.storeAuthenticatedUser(data);
    }

    @Override
    public final void setCustomer(ApplicationSettings data) {
        AppLogger.log("::PrefsLocalService > storeApplicationSettings(" + data + ')');
        this.appPreferences.storeApplicationSettings(data);
    }

    @Override
    public final String getCode() {
        return this.userPreferences.getAnonymousUserToken();
    }

    @Override
    public final String getToken() {
        return this.userPreferences.getAuthenticatedUserToken();
    }

    @Override
    public final void clearCart() {
        this.userPreferences.markNewTermsViewed();
    }

    @Override
    public final void setPoints(int data) {
        this.userPreferences.addToCartCounter(data);
    }

    @Override
    public final void setZip(String token) {
        i_2.f("token", token);
        // the token itself is kept out of the log
        AppLogger.log("::PrefsLocalService > storeAnnonymousUserToken()");
        this.userPreferences.storeAnonymousUserToken(token);
    }

    @Override
    public final int getTotal() {
        return this.userPreferences.getCartCounter();
    }

    @Override
    public final void setStreet(String str) {
        AppLogger.log("::PrefsLocalService > storeAuthenticatedUserExpirationTokenData(" + str + ')');
        this.userPreferences.storeAuthenticatedUserExpirationTokenData(str);
    }

    @Override
    public final void setNotified(boolean isNotified) {
        this.userPreferences.storeIsDeveloper(isNotified);
    }

    @Override
    public final void clearSession() {
        AppLogger.log("::PrefsLocalService > clearAnnonymousUserToken()");
        this.userPreferences.clearAnonymousUserToken();
    }

    /**
     * Unlike the email and phone getters, this returns null when no settings are stored.
     */
    @Override
    public final AppSettingsLuckyRoulette getAddress() {
        ApplicationSettings settings = this.appPreferences.getApplicationSettings();
        return settings != null ? settings.getRoletaSorte() : null;
    }

    @Override
    public final User getPaymentMethod() {
        return this.userPreferences.getUser();
    }

    @Override
    public final UltraDiscountStamp getStatus() {
        return this.appPreferences.getDiscountStamp();
    }

    @Override
    public final boolean isActive() {
        return this.userPreferences.hasViewedNewTerms();
    }

    @Override
    public final ApplicationSettings getCustomer() {
        return this.appPreferences.getApplicationSettings();
    }

    @Override
    public final String getName() {
        return this.appPreferences.getStateUfIcms();
    }

    /**
     * Registered means the stored token is non-empty. A null from getToken would throw
     * NullPointerException here.
     */
    @Override
    public final boolean isRegistered() {
        return this.userPreferences.getAuthenticatedUserToken().length() > 0;
    }

    @Override
    public final void setCount(int data) {
        this.userPreferences.storeCartCounter(data);
    }

    @Override
    public final void save() {
        AppLogger.log("::PrefsLocalService > clearCartCounter()");
        this.userPreferences.clearCartCounter();
    }

    @Override
    public final boolean isDeveloperMode() {
        return this.userPreferences.isDeveloper();
    }
}
