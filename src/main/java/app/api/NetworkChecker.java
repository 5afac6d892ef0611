/*
 * Reports whether the device has an active network that is currently connected, using
 * ConnectivityManager.
 */
package app.api;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkChecker {

    private final Context context;

    public NetworkChecker(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @SuppressLint("MissingPermission")
    public final boolean isConnected() {
        Object systemService = context.getSystemService("connectivity");
        Intrinsics.checkNotNull(systemService);
        // getActiveNetworkInfo returns null when there is no default network, which counts as not
        // connected, as does a network that is still connecting.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) systemService).getActiveNetworkInfo();
        return (activeNetworkInfo != null &&
                activeNetworkInfo.isConnected());
    }

}
