package sale.clear.behavior.android.collectors.variables.app;

import android.content.Context;

import sale.clear.behavior.android.cache.VariablesCache;
import sale.clear.behavior.android.collectors.apps.InstalledAppsInfoContext;
import sale.clear.behavior.android.helpers.ConverterHelper;

/** Stand-in for the ClearSale behaviour SDK's root check: whether a root manager app is installed. */
public final class RootVariables extends VariablesCache {
    private final InstalledAppsInfoContext apps;

    public RootVariables(Context context, InstalledAppsInfoContext apps) {
        super(context);
        this.apps = apps;
    }

    public void start() {
        addCache("RootApps", String.valueOf(ConverterHelper.ToBit(apps.hasAny("com.topjohnwu.magisk",
                "eu.chainfire.supersu", "com.noshufou.android.su", "com.koushikdutta.superuser"))));
    }
}
