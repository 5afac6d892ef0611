/*
 * Supplies the boxed integer 4 through a Provider, and holds its single instance in a lazy holder
 * class.
 */
package app.transport.storage;

import javax.inject.Provider;

import java.util.List;

public final class SchemaVersionProvider implements Provider {

    public static final class InstanceHolder {
        public static final SchemaVersionProvider INSTANCE = new SchemaVersionProvider();
    }

    @Override // javax.inject.Provider
    public final Object get() {
        return 4;
    }
}
