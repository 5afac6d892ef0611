/*
 * Gathers installed-app and installer data by running a fixed series of variable helpers over one
 * shared snapshot built from the package manager. start records the installer of this app's own
 * package, builds an InstalledAppsInfoContext, then hands each step to Invoke.secureRun separately
 * and finally reports the collector finished. The private steps create a fresh helper per call,
 * and the static run methods give outside task objects a way into them.
 */
package sale.clear.behavior.android.collectors;

import android.content.Context;
import android.content.pm.PackageManager;

import app.catalog.MultiCallbackDispatcher;
import app.core.CallbackDispatcher;
import app.services.MultiTaskHandler;

import sale.clear.behavior.android.collectors.apps.InstalledAppsInfoContext;
import sale.clear.behavior.android.collectors.variables.app.AppTimesVariables;
import sale.clear.behavior.android.collectors.variables.app.InstallersPackageNameVariables;
import sale.clear.behavior.android.collectors.variables.app.MainInstallerPackageNameVariables;
import sale.clear.behavior.android.collectors.variables.app.RootVariables;
import sale.clear.behavior.android.collectors.variables.app.SuspectAppsVariables;
import sale.clear.behavior.android.helpers.Invoke;
import sale.clear.behavior.android.helpers.functions.VoidFunction;
import sale.clear.behavior.android.manager.CollectorExecutionManager;

public class InstalledAppsCollector implements Collector {
    /**
     * Built in start and shared by the installers, app-times, root and suspect-app helpers; those
     * steps would read null if called before start.
     */
    private InstalledAppsInfoContext mInstalledAppsInfoContext;
    /**
     * May be null when no installer is recorded for this package; mainInstallerApp passes it on
     * unchanged.
     */
    private String mInstallerPackageName;
    private final Context mContext;

    public InstalledAppsCollector(Context context) {
        this.mContext = context;
    }

    private void appTimes() {
        new AppTimesVariables(this.mContext, this.mInstalledAppsInfoContext).start();
    }

    private void installersPackageName() {
        new InstallersPackageNameVariables(this.mContext).start(this.mInstalledAppsInfoContext);
    }

    private void mainInstallerApp() {
        new MainInstallerPackageNameVariables(this.mContext).start(this.mInstallerPackageName);
    }

    private void rootVariables() {
        new RootVariables(this.mContext, this.mInstalledAppsInfoContext).start();
    }

    private void suspectApps() {
        new SuspectAppsVariables(this.mContext, this.mInstalledAppsInfoContext).start();
    }

    @Override
    public void start() {
        // Both fields are filled before any step runs, because the steps read them.
        PackageManager packageManager = this.mContext.getPackageManager();
        this.mInstallerPackageName = packageManager.getInstallerPackageName(this.mContext.getPackageName());
        this.mInstalledAppsInfoContext = new InstalledAppsInfoContext(packageManager);
        // Each step is handed to secureRun on its own rather than grouped, in the order written.
        Invoke.secureRun((VoidFunction) () -> runInstallersPackageName(this));
        Invoke.secureRun((VoidFunction) new MultiTaskHandler(6, this));
        Invoke.secureRun((VoidFunction) new MultiCallbackDispatcher(6, this));
        Invoke.secureRun((VoidFunction) new CallbackDispatcher(9, this));
        Invoke.secureRun((VoidFunction) () -> runRootVariables(this));
        // Reported after the last step has been handed to secureRun.
        CollectorExecutionManager.collectFinished(InstalledAppsCollector.class);
    }

    public static void runMainInstallerApp(InstalledAppsCollector collector) {
        collector.mainInstallerApp();
    }

    public static void runInstallersPackageName(InstalledAppsCollector collector) {
        collector.installersPackageName();
    }

    public static void runRootVariables(InstalledAppsCollector collector) {
        collector.rootVariables();
    }

    public static void runAppTimes(InstalledAppsCollector collector) {
        collector.appTimes();
    }

    public static void runSuspectApps(InstalledAppsCollector collector) {
        collector.suspectApps();
    }
}
