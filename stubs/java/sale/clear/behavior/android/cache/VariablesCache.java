package sale.clear.behavior.android.cache;

import android.content.Context;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the ClearSale behaviour SDK's variable cache (the SDK is not served by Maven
 * Central): the collectors add what they read under the SDK's keys; the capture's values stay here,
 * nothing is sent anywhere.
 */
public class VariablesCache {
    private static final Map<String, String> VALUES = new ConcurrentHashMap<>();

    public VariablesCache(Context context) {
    }

    public void addCache(String key, String value) {
        if (key != null && value != null) {
            VALUES.put(key, value);
        }
    }

    public static Map<String, String> values() {
        return Collections.unmodifiableMap(VALUES);
    }
}
