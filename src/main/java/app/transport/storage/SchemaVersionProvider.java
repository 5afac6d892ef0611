package app.transport.storage;

import app.inject.Provider;

import java.util.List;

public final class SchemaVersionProvider implements Provider {

    public static final class InstanceHolder {
        public static final SchemaVersionProvider INSTANCE = new SchemaVersionProvider();
    }

    /**
     * Returns 4 on every call, boxed as an Integer.
     */
    @Override // app.inject.Provider
    public final Object get() {
        List<SchemaManager.Migration> list = SchemaManager.MIGRATIONS;
        return 4;
    }
}
