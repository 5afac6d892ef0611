package app.service;

import app.settings.AppSettingsLuckyRoulette;
import app.settings.ApplicationSettings;
import app.stamp.UltraDiscountStamp;
import app.user.User;

/**
 * The session's stored data: the user and its token and expiry, the anonymous token, the push
 * device id and token, the cart counter, the app's settings, the discount stamp, the state's UF and
 * its ICMS tax, the new terms' flag and developer mode.
 */
public interface SessionStore {
    void setPushToken(String pushToken);

    void addToCartCounter(int count);

    User getUser();


    void setUser(User user);

    void clearAnonymousToken();

    String getStampProductPageUrl();

    String getStampShowcaseUrl();

    void setUserToken(String token);

    AppSettingsLuckyRoulette getLuckyRoulette();

    void setPushDeviceId(String deviceId);

    boolean isLoggedIn();

    void markNewTermsViewed();

    String getToken();

    String getStateUf();

    ApplicationSettings getAppSettings();

    void setDeveloperMode(boolean developer);

    void reset();

    String getTokenExpiration();

    boolean isRegistered();

    void clearCartCounter();

    void setDiscountStamp(UltraDiscountStamp stamp);

    void setCartCounter(int count);

    String getAnonymousToken();

    UltraDiscountStamp getDiscountStamp();

    int getCartCounter();

    void setAppSettings(ApplicationSettings settings);

    double getIcmsTax();

    void setStateUf(String uf);

    void setTokenExpiration(String expiration);

    void setAnonymousToken(String token);

    boolean hasViewedNewTerms();

    /** Whether developer mode was switched on (setDeveloperMode stores it). */
    boolean isDeveloperMode();
}
