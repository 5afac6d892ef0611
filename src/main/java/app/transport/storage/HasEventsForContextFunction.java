/*
 * Keeps two Object fields and implements two interfaces; which apply is valid depends on what the
 * fields hold. As an SQLiteEventStore.Function it expects a store and a transport context, and
 * reports whether that context has any stored event. As a VoidFunction it expects a CpuInfo and a
 * Map and passes them to CpuInfo.b. Calling an apply that does not match the stored types throws
 * ClassCastException.
 */
package app.transport.storage;

import android.database.sqlite.SQLiteDatabase;

import androidx.camera.core.d2_2;

import java.util.Map;

import sale.clear.behavior.android.collectors.cpu.CpuInfo;
import sale.clear.behavior.android.helpers.functions.VoidFunction;

import app.transport.TransportContext;

public final class HasEventsForContextFunction implements SQLiteEventStore.Function, VoidFunction {
    public final Object target;
    public final Object argument;

    public HasEventsForContextFunction(Object target, Object argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override // app.transport.storage.SQLiteEventStore.Function
    public final Object apply(Object obj) {
        final SQLiteEventStore store = (SQLiteEventStore) this.target;
        final TransportContext transportContext = (TransportContext) this.argument;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        // getClass() forces a NullPointerException here if the store is null.
        store.getClass();
        // A context with no id yet returns FALSE without querying the events table.
        Long contextId = SQLiteEventStore.getTransportContextId(database, transportContext);
        // LIMIT 1 stops at the first matching row; the cursor is turned into the Boolean result by
        // d2_2(1).
        return contextId == null ? Boolean.FALSE : (Boolean) SQLiteEventStore.tryWithCursor(store.getDb().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()}), new d2_2(1));
    }

    @Override // sale.clear.behavior.android.helpers.functions.VoidFunction
    public final void apply() {
        CpuInfo.b((CpuInfo) this.target, (Map) this.argument);
    }
}
