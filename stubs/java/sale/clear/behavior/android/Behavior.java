package sale.clear.behavior.android;

import android.content.Context;

/**
 * Stand-in for the ClearSale behaviour SDK's entry point (not served by Maven Central): one
 * instance per app key, whose capture is started and stopped with the screens. It records only
 * whether capture is running; nothing is sent anywhere.
 */
public final class Behavior {
    private static Behavior instance;

    public final Context context;
    public final String appKey;
    private boolean started;

    private Behavior(Context context, String appKey) {
        this.context = context.getApplicationContext();
        this.appKey = appKey;
    }

    public static synchronized Behavior getInstance(Context context, String appKey) {
        if (instance == null || !instance.appKey.equals(appKey)) {
            instance = new Behavior(context, appKey);
        }
        return instance;
    }

    public void start() {
        started = true;
    }

    public void stop() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }
}
