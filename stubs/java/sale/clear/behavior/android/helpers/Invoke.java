package sale.clear.behavior.android.helpers;

import sale.clear.behavior.android.helpers.functions.SupplierFunction;
import sale.clear.behavior.android.helpers.functions.VoidFunction;

/**
 * Part of the ClearSale behaviour SDK stand-in: runs a collector's step so that a failing step
 * (a missing permission, a sensor the device lacks) gives the default instead of an exception.
 */
public final class Invoke {

    private Invoke() {
    }

    public static void secureRun(VoidFunction function) {
        try {
            function.apply();
        } catch (Throwable ignored) {
            // the step's value is left out
        }
    }

    public static Object secureRun(SupplierFunction function) {
        return secureRun(function, null);
    }

    @SuppressWarnings("unchecked")
    public static <T> T secureRun(SupplierFunction function, T defaultValue) {
        try {
            Object value = function.get();
            return value != null ? (T) value : defaultValue;
        } catch (Throwable ignored) {
            return defaultValue;
        }
    }
}
