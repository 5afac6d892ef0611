package xi;

/**
 * The app's event bus (greenrobot's default EventBus) under this name: b() is the default bus,
 * e(event) posts the event to its subscribers.
 */
public final class b_2 {

    private static final b_2 DEFAULT = new b_2();

    private b_2() {
    }

    public static b_2 b() {
        return DEFAULT;
    }

    public void e(Object event) {
        org.greenrobot.eventbus.EventBus.getDefault().post(event);
    }
}
