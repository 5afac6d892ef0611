package sale.clear.behavior.android.collectors.variables.app;

import android.content.Context;
import android.content.pm.PackageInfo;

import sale.clear.behavior.android.cache.VariablesCache;
import sale.clear.behavior.android.collectors.apps.InstalledAppsInfoContext;

/** Stand-in for the ClearSale behaviour SDK's app times: when this app was installed and last updated. */
public final class AppTimesVariables extends VariablesCache {
    private final Context context;
    private final InstalledAppsInfoContext apps;

    public AppTimesVariables(Context context, InstalledAppsInfoContext apps) {
        super(context);
        this.context = context;
        this.apps = apps;
    }

    public void start() {
        for (PackageInfo info : apps.packages) {
            if (info.packageName.equals(context.getPackageName())) {
                addCache("FirstInstallTime", String.valueOf(info.firstInstallTime));
                addCache("LastUpdateTime", String.valueOf(info.lastUpdateTime));
            }
        }
    }
}
