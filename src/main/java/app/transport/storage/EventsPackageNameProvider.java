/*
 * Supplies a fixed package-name string through a Provider. It uses a holder class to create its
 * single instance lazily.
 */
package app.transport.storage;

import javax.inject.Provider;

public final class EventsPackageNameProvider implements Provider {

    public static final class InstanceHolder {
        public static final EventsPackageNameProvider INSTANCE = new EventsPackageNameProvider();
    }

    @Override // javax.inject.Provider
    public final Object get() {
        return "com.google.android.datatransport.events";
    }
}
