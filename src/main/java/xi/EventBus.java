package xi;

/**
 * The app's event bus (greenrobot's default EventBus) under the name these files call it by:
 * b() is the default bus, e(event) posts the event to its subscribers.
 */
public final class EventBus {

    private static final EventBus DEFAULT = new EventBus();

    private EventBus() {
    }

    public static EventBus b() {
        return DEFAULT;
    }

    public void e(Object event) {
        org.greenrobot.eventbus.EventBus.getDefault().post(event);
    }
}
