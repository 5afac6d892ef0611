package sale.clear.behavior.android.collectors.variables.app;

import android.content.Context;

import sale.clear.behavior.android.cache.VariablesCache;
import sale.clear.behavior.android.collectors.apps.InstalledAppsInfoContext;
import sale.clear.behavior.android.helpers.ConverterHelper;

/** Stand-in for the ClearSale behaviour SDK's suspect apps: whether an app that fakes the location is installed. */
public final class SuspectAppsVariables extends VariablesCache {
    private final InstalledAppsInfoContext apps;

    public SuspectAppsVariables(Context context, InstalledAppsInfoContext apps) {
        super(context);
        this.apps = apps;
    }

    public void start() {
        addCache("SuspectApps", String.valueOf(ConverterHelper.ToBit(apps.hasAny("com.lexa.fakegps",
                "com.incorporateapps.fakegps.fre", "com.blogspot.newapphorizons.fakegps"))));
    }
}
