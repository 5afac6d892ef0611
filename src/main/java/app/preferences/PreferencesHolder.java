/*
 * Holds one SessionStore, which is rejected at construction if null, and exposes it through a
 * public final field.
 */
package app.preferences;

import kotlin.jvm.internal.Intrinsics;

import app.service.SessionStore;

public final class PreferencesHolder {
    public final SessionStore preferencesRepository;

    public PreferencesHolder(SessionStore preferencesRepository) {
        Intrinsics.checkNotNullParameter(preferencesRepository, "preferencesRepository");
        this.preferencesRepository = preferencesRepository;
    }
}
