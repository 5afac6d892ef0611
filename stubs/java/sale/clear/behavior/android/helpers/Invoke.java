package sale.clear.behavior.android.helpers;

import sale.clear.behavior.android.helpers.functions.SupplierFunction;
import sale.clear.behavior.android.helpers.functions.VoidFunction;
import sale.clear.behavior.android.log.SDKLog;

/**
 * Stand-in for the ClearSale behaviour SDK's guard: a step that fails (a missing API, a denied
 * permission) is logged and gives null, or the fallback, so one value never ends a capture.
 */
public final class Invoke {
    private Invoke() {
    }

    public static Object secureRun(SupplierFunction step) {
        return secureRun(step, null);
    }

    @SuppressWarnings("unchecked")
    public static <T> T secureRun(SupplierFunction step, T fallback) {
        try {
            Object value = step.get();
            return value != null ? (T) value : fallback;
        } catch (Throwable e) {
            SDKLog.e("Invoke", e);
            return fallback;
        }
    }

    public static void secureRun(VoidFunction step) {
        try {
            step.apply();
        } catch (Throwable e) {
            SDKLog.e("Invoke", e);
        }
    }
}
