package sale.clear.behavior.android.collectors.cpu;

import java.util.Map;

/**
 * Part of the ClearSale behaviour SDK stand-in: the CPU details' steps, which the app's merged
 * dispatchers run. The stand-in reads nothing; c gives an empty text.
 */
public class CpuInfo {

    public static void a(CpuInfo info) {
    }

    public static void b(CpuInfo info, Map<?, ?> results) {
    }

    public static Object c(Map<?, ?> results) {
        return "";
    }

    public static void f(CpuInfo info, Map<?, ?> results) {
    }
}
