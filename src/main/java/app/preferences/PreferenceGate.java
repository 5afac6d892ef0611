/*
 * Pairs a required SessionStore with an enabled flag and two publicly settable fields, behavior
 * and subscription, that other code fills in.
 */
package app.preferences;

import kotlin.jvm.internal.Intrinsics;

import sale.clear.behavior.android.Behavior;

import app.service.SessionStore;

import app.settings.AppSettingsClearSale;
import app.settings.ApplicationSettings;

public final class PreferenceGate {
    public final boolean enabled;
    public Behavior behavior;
    public ApplicationSettings subscription;
    public final SessionStore preferencesRepository;

    public PreferenceGate(SessionStore preferencesRepository, boolean enabled) {
        Intrinsics.checkNotNullParameter(preferencesRepository, "preferencesRepository");
        this.preferencesRepository = preferencesRepository;
        this.enabled = enabled;
    }

    /**
     * Reads the ativo flag of the clear-sale settings. It answers false while subscription is
     * unset or has no such section, and it does not look at enabled.
     */
    public final boolean isSubscribed() {
        ApplicationSettings applicationSettings = this.subscription;
        if (applicationSettings != null) {
            AppSettingsClearSale clearSale = applicationSettings.getClearSale();
            if (clearSale != null) {
                return clearSale.getAtivo();
            }
        }
        return false;
    }
}
