/*
 * Records device and operating-system facts into the inherited cache. start hands several steps to
 * Invoke.secureRun, among them the language code and OS release. It stores the build manufacturer,
 * model, user and hardware directly, adds a fixed platform name and then reports the collector
 * finished. The static methods let task objects reach the cache for the single entries.
 */
package sale.clear.behavior.android.collectors;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;

import androidx.core.os.ConfigurationCompat;

import app.catalog.CallbackDispatcher;
import app.services.CollectorTask;

import sale.clear.behavior.android.cache.VariablesCache;
import sale.clear.behavior.android.helpers.Invoke;
import sale.clear.behavior.android.helpers.functions.VoidFunction;
import sale.clear.behavior.android.manager.CollectorExecutionManager;

public class SystemCollector extends VariablesCache implements Collector {

    @Override
    public void start() {
        Invoke.secureRun((VoidFunction) () -> collectLanguageCode(this));
        Invoke.secureRun((VoidFunction) new CallbackDispatcher(3, this));
        Invoke.secureRun((VoidFunction) new CollectorTask(8, this));
        Invoke.secureRun((VoidFunction) () -> collectOsVersion(this));
        // Build fields are plain constants and are stored without secureRun.
        addCache("Manufacturer", Build.MANUFACTURER);
        addCache("Model", Build.MODEL);
        addCache("BuildUser", Build.USER);
        addCache("BuildHardware", Build.HARDWARE);
        addCache("Platform", "Android");
        CollectorExecutionManager.collectFinished(SystemCollector.class);
    }

    public SystemCollector(Context context) {
        super(context);
    }

    public static void collectDisplayCountry(SystemCollector systemCollector) {
        // Resources.getSystem reads the system-wide configuration rather than any override in the
        // app's own resources, and get(0) takes the first, most preferred locale.
        systemCollector.addCache("DisplayCountry", ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration()).get(0).getDisplayCountry());
    }

    public static void collectLanguageCode(SystemCollector systemCollector) {
        // Uses the same first system locale as collectDisplayCountry, reduced to its language
        // code.
        systemCollector.addCache("LanguageCode", ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration()).get(0).getLanguage());
    }

    public static void collectOsVersion(SystemCollector systemCollector) {
        systemCollector.addCache("OsVersion", Build.VERSION.RELEASE);
    }

    public static void collectSdkVersion(SystemCollector systemCollector) {
        systemCollector.addCache("SDKVersion", "5.6.4");
    }
}
