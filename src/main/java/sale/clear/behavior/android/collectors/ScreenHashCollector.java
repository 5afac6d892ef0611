/*
 * Builds one screen fingerprint: display properties, resource configuration and display metrics
 * are each turned into text, concatenated and hashed with MurmurHash3 into the DisplayHash entry.
 * Each part is produced through Invoke.secureRun by task objects that reach the private builders
 * through the static methods at the end. The collector reports itself finished right after storing
 * the hash.
 */
package sale.clear.behavior.android.collectors;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import app.catalog.MultiCallbackDispatcher;
import app.core.CallbackDispatcher;
import app.services.MultiTaskHandler;

import java.util.stream.Collectors;
import java.util.stream.IntStream;

import sale.clear.behavior.android.cache.VariablesCache;
import sale.clear.behavior.android.crypto.MurmurHash3;
import sale.clear.behavior.android.helpers.Invoke;
import sale.clear.behavior.android.helpers.functions.SupplierFunction;
import sale.clear.behavior.android.manager.CollectorExecutionManager;

public class ScreenHashCollector extends VariablesCache implements Collector {
    private final Context mContext;

    public ScreenHashCollector(Context context) {
        super(context);
        this.mContext = context;
    }

    /**
     * Fields are appended with no separator, so values only show as joined digits; colorMode
     * exists only from API 26.
     */
    private String getConfigurationInfo() {
        StringBuilder sb = new StringBuilder();
        Configuration configuration = this.mContext.getResources().getConfiguration();
        if (Build.VERSION.SDK_INT >= 26) {
            sb.append(configuration.colorMode);
        }
        sb.append(configuration.keyboard);
        sb.append(configuration.mcc);
        sb.append(configuration.touchscreen);
        sb.append(configuration.uiMode);
        return sb.toString();
    }

    private String getDisplayInfo() {
        StringBuilder sb = new StringBuilder();
        // Reads the default display from the window service.
        Display defaultDisplay = ((WindowManager) this.mContext.getSystemService("window")).getDefaultDisplay();
        sb.append(defaultDisplay.getDisplayId());
        sb.append(defaultDisplay.getRefreshRate());
        int sdkInt = Build.VERSION.SDK_INT;
        // getMode needs API 23, getHdrCapabilities needs API 24 and isHdr needs API 26, so older
        // devices contribute a shorter string and a different hash.
        if (sdkInt >= 23) {
            sb.append(defaultDisplay.getMode());
        }
        if (sdkInt >= 26) {
            sb.append(defaultDisplay.isHdr());
        }
        if (sdkInt >= 24) {
            // Supported HDR types are joined as plain digits, for example types 2 and 3 become
            // "23".
            sb.append((String) IntStream.of(defaultDisplay.getHdrCapabilities().getSupportedHdrTypes()).mapToObj(new IntToStringFunction()).collect(Collectors.joining()));
        }
        sb.append(defaultDisplay.getDisplayId());
        return sb.toString();
    }

    private String getDisplayMetricsInfo() {
        DisplayMetrics displayMetrics = this.mContext.getResources().getDisplayMetrics();
        // Starting from an empty string makes each number concatenate as text rather than add;
        // xdpi 420.0, densityDpi 440, 2280 by 1080 pixels and scaledDensity 2.75 give
        // "420.0440228010802.75".
        return "" + displayMetrics.xdpi + displayMetrics.densityDpi + displayMetrics.heightPixels + displayMetrics.widthPixels + displayMetrics.scaledDensity;
    }

    @Override
    public void start() {
        // The three parts are joined in a fixed order before hashing, so changing the order or any
        // part changes DisplayHash.
        super.addCache("DisplayHash", MurmurHash3.hash128x64Seed31((String) Invoke.secureRun((SupplierFunction) new MultiTaskHandler(7, this)) + ((String) Invoke.secureRun((SupplierFunction) new MultiCallbackDispatcher(7, this))) + ((String) Invoke.secureRun((SupplierFunction) new CallbackDispatcher(10, this)))));
        CollectorExecutionManager.collectFinished(ScreenHashCollector.class);
    }

    public static String configurationInfo(ScreenHashCollector screenHashCollector) {
        return screenHashCollector.getConfigurationInfo();
    }

    public static String displayInfo(ScreenHashCollector screenHashCollector) {
        return screenHashCollector.getDisplayInfo();
    }

    public static String displayMetricsInfo(ScreenHashCollector screenHashCollector) {
        return screenHashCollector.getDisplayMetricsInfo();
    }
}
