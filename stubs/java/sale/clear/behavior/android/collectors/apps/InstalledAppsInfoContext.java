package sale.clear.behavior.android.collectors.apps;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.List;

/** Stand-in for the ClearSale behaviour SDK's view of the installed apps, read once per capture. */
public final class InstalledAppsInfoContext {
    public final PackageManager packageManager;
    public final List<PackageInfo> packages;

    public InstalledAppsInfoContext(PackageManager packageManager) {
        this.packageManager = packageManager;
        this.packages = packageManager.getInstalledPackages(0);
    }

    public boolean hasAny(String... packageNames) {
        for (PackageInfo info : packages) {
            for (String name : packageNames) {
                if (name.equals(info.packageName)) return true;
            }
        }
        return false;
    }
}
