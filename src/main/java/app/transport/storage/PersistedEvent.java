package app.transport.storage;

import app.transport.EventData;
import app.transport.TransportContext;

public abstract class PersistedEvent {
    public abstract EventData getEvent();

    public abstract long getId();

    public abstract TransportContext getTransportContext();
}
