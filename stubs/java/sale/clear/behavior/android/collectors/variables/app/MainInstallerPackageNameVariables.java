package sale.clear.behavior.android.collectors.variables.app;

import android.content.Context;

import sale.clear.behavior.android.cache.VariablesCache;

/** Stand-in for the ClearSale behaviour SDK's installer of this app ("" when it is not known). */
public final class MainInstallerPackageNameVariables extends VariablesCache {
    public MainInstallerPackageNameVariables(Context context) {
        super(context);
    }

    public void start(String installerPackageName) {
        addCache("MainInstallerPackageName", installerPackageName != null ? installerPackageName : "");
    }
}
