package sale.clear.behavior.android.collectors.hardware;

import android.content.pm.PackageManager;

/**
 * Part of the ClearSale behaviour SDK stand-in: the hardware details' steps, which the app's merged
 * dispatchers run. The stand-in reads nothing and gives empty texts.
 */
public class HardwareInfo {

    public static Object a(PackageManager packageManager) {
        return "";
    }

    public static Object b(HardwareInfo info) {
        return "";
    }
}
