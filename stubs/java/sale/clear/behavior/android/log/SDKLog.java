package sale.clear.behavior.android.log;

import android.util.Log;

/** Stand-in for the ClearSale behaviour SDK's log: errors go to the device log under the SDK's tag. */
public final class SDKLog {
    private SDKLog() {
    }

    public static void e(String where, Throwable error) {
        Log.e("ClearSale", where, error);
    }
}
