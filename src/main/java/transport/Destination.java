package transport;

/** Where the transport sends events: a backend at a priority (the transport runtime's context). */
public final class Destination {

    private Destination() {
    }

    public static DestinationValue.DestinationBuilder builder() {
        return new DestinationValue.DestinationBuilder();
    }
}
