/*
 * Snapshots system software properties once, in the constructor, into fields that the getters
 * return unchanged. setInfo fills every field from Build, device settings, the default time zone
 * and the system configuration. Later changes on the device are not reflected until a new instance
 * is created.
 */
package sale.clear.behavior.android.collectors.software;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.provider.Settings;

import java.util.TimeZone;

public class SoftwareInfo {

    /**
     * Holds the decimal text of the setting's integer value, or "0" when the setting is absent.
     */
    private String mADBUSBEnabled;
    private String mBootLoader;
    private String mAndroidRelease;
    private String mCurrentTimeZone;
    /**
     * Stays null below API 23, where setSecurityPatchDate assigns nothing.
     */
    private String mSecurityPatchDate;
    private String mSystemLanguage;
    /**
     * Milliseconds since the epoch, as reported by Build.TIME.
     */
    private Long mBuildDateTime;
    private final Context mContext;

    public SoftwareInfo(Context context) {
        mContext = context;
        setInfo();
    }

    private void setADBUSBEnabled() {
        mADBUSBEnabled = Integer.toString(Settings.Secure.getInt(mContext.getContentResolver(), Settings.Global.ADB_ENABLED, 0));
    }

    private void setInfo() {
        setADBUSBEnabled();
        setAndroidRelease();
        setBootLoader();
        setBuildDate();
        setCurrentTimeZone();
        setSecurityPatchDate();
        setSystemLanguage();
    }

    private void setSecurityPatchDate() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mSecurityPatchDate = Build.VERSION.SECURITY_PATCH;
        }
    }

    @SuppressWarnings("deprecation")
    private void setSystemLanguage() {
        Configuration configuration = Resources.getSystem().getConfiguration();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // On API 24 and up, the first locale in the list is used, for example "en_US". An
            // empty list leaves the field null.
            if (configuration.getLocales() != null && configuration.getLocales().size() > 0) {
                mSystemLanguage = configuration.getLocales().get(0).toString();
            }
        } else {
            mSystemLanguage = configuration.locale.toString();
        }
    }

    private void setAndroidRelease() {
        mAndroidRelease = Build.VERSION.RELEASE;
    }

    private void setBootLoader() {
        mBootLoader = Build.BOOTLOADER;
    }

    private void setBuildDate() {
        mBuildDateTime = Build.TIME;
    }

    private void setCurrentTimeZone() {
        mCurrentTimeZone = TimeZone.getDefault().getID();
    }

    public String getADBUSBEnabled() {
        return mADBUSBEnabled;
    }

    public String getAndroidRelease() {
        return mAndroidRelease;
    }

    public String getBootLoader() {
        return mBootLoader;
    }

    /**
     * Unboxes the stored Long, which the constructor has already set through setBuildDate before
     * any getter can run.
     */
    public long getBuildDate() {
        return mBuildDateTime;
    }

    public String getSecurityPatchDate() {
        return mSecurityPatchDate;
    }

    public String getSystemLanguage() {
        return mSystemLanguage;
    }

    public String getTimeZone() {
        return mCurrentTimeZone;
    }
}
