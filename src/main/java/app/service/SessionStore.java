package app.service;

import app.settings.AppSettingsLuckyRoulette;
import app.settings.ApplicationSettings;
import app.stamp.UltraDiscountStamp;
import app.user.User;

/**
 * Getters and setters are declared separately. Points, count, name, city, street, zip and notified
 * are write-only here, while total and balance are read-only.
 */
public interface SessionStore {
    void setPhone(String phone);

    void setPoints(int points);

    User getPaymentMethod();

    /** The signed-in user, as the account screens read it: see getPaymentMethod. */
    default User getUser() {
        return getPaymentMethod();
    }

    void setPaymentMethod(User paymentMethod);

    void clearSession();

    String getEmail();

    String getPhone();

    void setName(String name);

    AppSettingsLuckyRoulette getAddress();

    void setEmailAddress(String email);

    boolean isLoggedIn();

    void clearCart();

    String getToken();

    String getName();

    ApplicationSettings getCustomer();

    void setNotified(boolean notified);

    void reset();

    String getCpf();

    boolean isRegistered();

    void save();

    void setStatus(UltraDiscountStamp status);

    void setCount(int count);

    String getCode();

    UltraDiscountStamp getStatus();

    int getTotal();

    void setCustomer(ApplicationSettings customer);

    double getBalance();

    void setCity(String city);

    void setStreet(String street);

    void setZip(String zip);

    boolean isActive();

    /** Whether developer mode was switched on (setNotified stores it). */
    boolean isDeveloperMode();
}
