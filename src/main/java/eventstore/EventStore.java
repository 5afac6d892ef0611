package eventstore;

/** The event store's row readers: each turns what a query gives (a Cursor) into its result. */
public final class EventStore {

    private EventStore() {
    }

    public interface Transform {

        Object apply(Object input);
    }
}
