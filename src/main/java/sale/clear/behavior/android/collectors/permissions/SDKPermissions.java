/*
 * Static checks of named runtime permissions, each made with a single call to
 * Permissions.isGranted. The methods named NotGranted return the negation, so callers can test for
 * absence directly.
 */
package sale.clear.behavior.android.collectors.permissions;

import android.content.Context;
import android.os.Build;

public final class SDKPermissions {

    public static boolean ActivityRecognitionNotGranted(Context context) {
        // Above Android P (API 28), the platform activity recognition permission is checked. On P
        // and earlier, the Play services permission with the same suffix is checked instead.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            return !Permissions.isGranted(context, "android.permission.ACTIVITY_RECOGNITION");
        }
        return !Permissions.isGranted(context, "com.google.android.gms.permission.ACTIVITY_RECOGNITION");
    }

    public static boolean accessCoarseLocationGranted(Context context) {
        return Permissions.isGranted(context, "android.permission.ACCESS_COARSE_LOCATION");
    }

    public static boolean accessFineLocationGranted(Context context) {
        return Permissions.isGranted(context, "android.permission.ACCESS_FINE_LOCATION");
    }

    public static boolean queryAllPackagesNotGranted(Context context) {
        return !Permissions.isGranted(context, "android.permission.QUERY_ALL_PACKAGES");
    }

    public static boolean readPrivilegedPhoneGranted(Context context) {
        return Permissions.isGranted(context, "android.permission.READ_PRIVILEGED_PHONE_STATE");
    }

    /**
     * True when fine or coarse location is granted.
     */
    public static boolean locationGranted(Context context) {
        // Fine location is checked first, so coarse location is queried only when fine is missing.
        return accessFineLocationGranted(context) || accessCoarseLocationGranted(context);
    }
}
