/*
 * Holds one stored event as an immutable value: its numeric id, its transport context and the
 * event data. The constructor rejects a null context or event, so the getters never return null.
 * equals accepts any PersistedEvent and compares the three values through its getters. hashCode
 * combines the same three values with the multiplier 1000003, in the order id, context, event.
 */
package app.transport.storage;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

public final class AutoPersistedEvent extends PersistedEvent {
    public final long id;
    public final TransportContext transportContext;
    public final EventInternal event;

    public AutoPersistedEvent(long id, TransportContext transportContext, EventInternal eventData) {
        this.id = id;
        // The context is checked first, so when both arguments are null the message is "Null
        // transportContext".
        if (transportContext != null) {
            this.transportContext = transportContext;
            if (eventData != null) {
                this.event = eventData;
                return;
            } else {
                throw new NullPointerException("Null event");
            }
        }
        throw new NullPointerException("Null transportContext");
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equality is checked against any PersistedEvent subclass, not only this class.
        if (!(obj instanceof PersistedEvent)) {
            return false;
        }
        PersistedEvent persistedEvent = (PersistedEvent) obj;
        if (this.id != persistedEvent.getId() || !this.transportContext.equals(persistedEvent.getTransportContext()) || !this.event.equals(persistedEvent.getEvent())) {
            return false;
        }
        return true;
    }

    @Override // app.transport.storage.PersistedEvent
    public final EventInternal getEvent() {
        return this.event;
    }

    @Override // app.transport.storage.PersistedEvent
    public final long getId() {
        return this.id;
    }

    @Override // app.transport.storage.PersistedEvent
    public final TransportContext getTransportContext() {
        return this.transportContext;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        long id = this.id;
        // The long id is folded to an int by XOR of its high and low halves; after that, each
        // value is XORed in and the running result is multiplied by 1000003.
        return ((((((int) (id ^ (id >>> 32))) ^ 1000003) * 1000003) ^ this.transportContext.hashCode()) * 1000003) ^ this.event.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        // The text is labelled PersistedEvent, not with this class's name.
        return "PersistedEvent{id=" + this.id + ", transportContext=" + this.transportContext + ", event=" + this.event + "}";
    }
}
