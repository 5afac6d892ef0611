package sale.clear.behavior.android;

import android.content.Context;

import sale.clear.behavior.android.manager.CollectorExecutionManager;

/**
 * Stand-in for the ClearSale behaviour SDK's entry point (not served by Maven Central): one
 * instance per app key, whose capture is started and stopped with the screens. Start runs the
 * SDK's collectors (CollectorExecutionManager) and stop ends those that keep listening; what they
 * read stays in VariablesCache, nothing is sent anywhere.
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

    public synchronized void start() {
        if (!started) CollectorExecutionManager.start(context);
        started = true;
    }

    public synchronized void stop() {
        if (started) CollectorExecutionManager.stop();
        started = false;
    }

    public boolean isStarted() {
        return started;
    }
}
