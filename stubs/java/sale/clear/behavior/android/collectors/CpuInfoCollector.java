package sale.clear.behavior.android.collectors;

/**
 * Part of the ClearSale behaviour SDK stand-in: the CPU collector's steps, which the app's merged
 * dispatchers run. The stand-in collects nothing.
 */
public class CpuInfoCollector {

    public static void a(CpuInfoCollector collector) {
    }

    public static void b(CpuInfoCollector collector) {
    }

    public static void c(CpuInfoCollector collector) {
    }

    public static void e(CpuInfoCollector collector) {
    }
}
