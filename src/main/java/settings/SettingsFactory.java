package settings;

import com.google.firebase.perf.logging.AndroidLogger;

/** Firebase Performance's logger under the name these files use: logger is the served AndroidLogger. */
public final class SettingsFactory {
    private static final SettingsFactory instance = new SettingsFactory(AndroidLogger.getInstance());

    public final AndroidLogger logger;

    private SettingsFactory(AndroidLogger logger) {
        this.logger = logger;
    }

    public static SettingsFactory getInstance() {
        return instance;
    }
}
