/*
 * Builds an identifier from the secure settings ID when Google Play services reports itself
 * available, then hashes it. getHash runs the work through Invoke.secureRun with a null default
 * and returns null for a null or empty result, otherwise a MurmurHash3 digest. The static readID
 * is the path into getID. getID returns null when Play services is unavailable and an empty string
 * when nothing is appended, which getHash also turns into null.
 */
package sale.clear.behavior.android.collectors.ids;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;

import app.services.CollectorTask;

import com.google.android.gms.common.GoogleApiAvailability;

import sale.clear.behavior.android.collectors.IHash;
import sale.clear.behavior.android.crypto.MurmurHash3;
import sale.clear.behavior.android.helpers.Invoke;
import sale.clear.behavior.android.helpers.StringHelper;

public class PlayServicesFrameworkHash implements IHash {

    private Context       mContext;

    public PlayServicesFrameworkHash(Context context) {
        mContext = context;
    }

    @SuppressLint("HardwareIds")
    private String getAndroidID() {
        String data = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A null ID and one fixed constant value are both treated as having no ID.
        if (data == null || data.equals("9774d56d682e549c")) return null;

        return data;
    }

    private String getID() {
        StringBuilder sb = new StringBuilder();

        if (!isPlayServicesAvailable()) {
            return null;
        }
        String androidID = getAndroidID();
        if (androidID != null) {
            sb.append(androidID);
        }
        String packageName = getPackageName();
        // Anything is appended here only when the package name lookup returns a name.
        if (packageName != null) {
            sb.append(androidID);
        }

        return sb.toString();
    }

    private String getPackageName() {
        try {
            String packageName = mContext.getPackageManager().getApplicationInfo(mContext.getPackageName(), 0).packageName;
            if (packageName != null) {
                return packageName;
            }
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        return null;
    }

    private boolean isPlayServicesAvailable() {
        // Zero is the success result code of isGooglePlayServicesAvailable, so any other status
        // counts as unavailable.
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(mContext) == 0;
    }

    @Override
    public String getHash() {

        String id = Invoke.secureRun(new CollectorTask(11, this), null);

        if (StringHelper.isNullOrEmpty(id)) return null;

        return MurmurHash3.hash128x64Seed31(id);
    }

    public static String readID(PlayServicesFrameworkHash context) {
        return context.getID();
    }
}
