/*
 * Supplies the shared AbstractEventStoreConfig.DEFAULT to dependency injection, failing with
 * NullPointerException if that default is null.
 */
package app.transport.storage;

import javax.inject.Provider;

public final class EventStoreConfigProvider implements Provider {

    /**
     * The holder class is loaded only on first access to INSTANCE, which gives a lazily created
     * single instance.
     */
    public static final class InstanceHolder {
        public static final EventStoreConfigProvider INSTANCE = new EventStoreConfigProvider();
    }

    @Override // javax.inject.Provider
    public final Object get() {
        EventStoreConfig config = AbstractEventStoreConfig.DEFAULT;
        if (config != null) {
            return config;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
