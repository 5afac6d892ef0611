/*
 * Produces a hashed form of the device's secure settings identifier. getHash delegates to
 * getAndroidID, which reads the raw value through Invoke.secureRun with an empty-string default
 * and returns its 128-bit MurmurHash3 digest. The static readAndroidID forwards to the private
 * settings lookup given only an instance.
 */
package sale.clear.behavior.android.collectors.ids;

import android.content.Context;
import android.provider.Settings;

import app.catalog.CallbackDispatcher;

import sale.clear.behavior.android.collectors.IHash;
import sale.clear.behavior.android.crypto.MurmurHash3;
import sale.clear.behavior.android.helpers.Invoke;
import sale.clear.behavior.android.helpers.StringHelper;

public class AndroidIDHash implements IHash {

    private final Context mContext;

    public AndroidIDHash(Context context) {
        mContext = context;
    }

    private String getAndroidID() {
        String androidId = Invoke.secureRun(new CallbackDispatcher(4, this), "");

        // Null and empty both become null, so callers see one absent value instead of a digest of
        // nothing.
        if (StringHelper.isNotNullOrEmpty(androidId)) {
            androidId = MurmurHash3.hash128x64Seed31(androidId);
        } else {
            androidId = null;
        }

        return androidId;
    }

    public static String readAndroidID(AndroidIDHash context) {
        return context.queryAndroidID();
    }

    private String queryAndroidID() {
        return Settings.Secure.getString(mContext.getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    @Override
    public String getHash() {
        return getAndroidID();
    }
}
