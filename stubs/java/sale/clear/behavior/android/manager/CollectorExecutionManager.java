package sale.clear.behavior.android.manager;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import sale.clear.behavior.android.collectors.Collector;
import sale.clear.behavior.android.collectors.CollectorStop;
import sale.clear.behavior.android.collectors.GeolocationCollector;
import sale.clear.behavior.android.collectors.InstalledAppsCollector;
import sale.clear.behavior.android.collectors.MovementCollector;
import sale.clear.behavior.android.collectors.ScreenHashCollector;
import sale.clear.behavior.android.collectors.SystemCollector;
import sale.clear.behavior.android.helpers.Invoke;

/**
 * Stand-in for the ClearSale behaviour SDK's collector manager (the SDK is not served by Maven
 * Central): start runs the collectors of the SDK's copy in the tree, stop ends those that keep
 * listening, and each collector reports here when it has finished.
 */
public final class CollectorExecutionManager {
    private static final Set<Class<?>> FINISHED = ConcurrentHashMap.newKeySet();
    private static final List<CollectorStop> LISTENING = new ArrayList<>();

    private CollectorExecutionManager() {
    }

    public static synchronized void start(Context context) {
        Collector[] collectors = {new SystemCollector(context), new ScreenHashCollector(context),
                new InstalledAppsCollector(context), new MovementCollector(context), new GeolocationCollector(context)};
        for (Collector collector : collectors) {
            Invoke.secureRun(collector::start);
            if (collector instanceof CollectorStop) LISTENING.add((CollectorStop) collector);
        }
    }

    public static synchronized void stop() {
        for (CollectorStop collector : LISTENING) Invoke.secureRun(collector::stop);
        LISTENING.clear();
    }

    public static void collectFinished(Class<?> collector) {
        FINISHED.add(collector);
    }

    public static Set<Class<?>> finished() {
        return Collections.unmodifiableSet(FINISHED);
    }
}
