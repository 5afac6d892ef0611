package sale.clear.behavior.android.collectors.variables.app;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.TreeSet;

import sale.clear.behavior.android.cache.VariablesCache;
import sale.clear.behavior.android.collectors.apps.InstalledAppsInfoContext;

/** Stand-in for the ClearSale behaviour SDK's installers: the apps that installed the apps on the device. */
public final class InstallersPackageNameVariables extends VariablesCache {
    public InstallersPackageNameVariables(Context context) {
        super(context);
    }

    public void start(InstalledAppsInfoContext apps) {
        TreeSet<String> installers = new TreeSet<>();
        for (PackageInfo info : apps.packages) {
            String installer = apps.packageManager.getInstallerPackageName(info.packageName);
            if (installer != null) installers.add(installer);
        }
        addCache("InstallersPackageName", String.join(",", installers));
    }
}
