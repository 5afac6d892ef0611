/*
 * Defines storage for transport events grouped by transport context. It covers persisting,
 * loading, deleting and cleaning up events, recording failures, and keeping a next call time for
 * each context. It extends Closeable, so holders must close it.
 */
package app.transport.storage;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

import java.io.Closeable;

public interface EventStore extends Closeable {
    AutoPersistedEvent persist(TransportContext transportContext, EventInternal eventData);

    int cleanUp();

    void deleteEvents(Iterable<PersistedEvent> iterable);

    long getNextCallTime(TransportContext transportContext);

    boolean hasPendingEvents(TransportContext transportContext);

    Iterable<TransportContext> loadActiveContexts();

    Iterable<PersistedEvent> loadEvents(TransportContext transportContext);

    void recordFailure(Iterable<PersistedEvent> iterable);

    void recordNextCallTime(long timestampMs, TransportContext transportContext);
}
