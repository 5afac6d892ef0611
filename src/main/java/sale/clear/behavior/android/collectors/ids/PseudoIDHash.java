/*
 * Derives a UUID-formatted pseudo identifier. getHash obtains two strings through Invoke.secureRun
 * with empty-string defaults, and uses their String.hashCode values as the high and low 64 bits of
 * a UUID. Each hashCode is an int, so each half is that value sign-extended to a long. The static
 * readBuildID and readSerial methods expose the private builders getBuildID and getSerial.
 */
package sale.clear.behavior.android.collectors.ids;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;

import app.catalog.MultiCallbackDispatcher;

import java.util.UUID;

import sale.clear.behavior.android.collectors.IHash;
import sale.clear.behavior.android.collectors.permissions.SDKPermissions;
import sale.clear.behavior.android.helpers.Invoke;

public class PseudoIDHash implements IHash {

    private Context mContext;

    public PseudoIDHash(Context context) {
        mContext = context;
    }

    private String getBuildID() {
        StringBuilder sb = new StringBuilder();
        // After the header, each Build field adds only the last decimal digit of its length, so a
        // 12-character MODEL adds 2. The result is always "C8" followed by 12 digits.
        sb.append("C8"); // HEADER

        sb.append(Build.BOARD.length() % 10);
        sb.append(Build.BRAND.length() % 10);
        // CPU_ABI's length is read through secureRun with a zero fallback, so a failed read adds
        // the digit 0.
        sb.append((Integer) Invoke.secureRun(PseudoIDHash::readCpuAbiLength, Integer.valueOf(0)) % 10);
        sb.append(Build.DEVICE.length() % 10);
        sb.append(Build.MANUFACTURER.length() % 10);
        sb.append(Build.MODEL.length() % 10);
        sb.append(Build.PRODUCT.length() % 10);
        sb.append(Build.DISPLAY.length() % 10);

        sb.append(Build.HOST.length() % 10);
        sb.append(Build.ID.length() % 10);
        sb.append(Build.TYPE.length() % 10);
        sb.append(Build.USER.length() % 10);

        return sb.toString();
    }

    private String getSerial() {
        String serial;

        boolean permission = SDKPermissions.readPrivilegedPhoneGranted(mContext);

        // Build.getSerial needs API 26 and the privileged phone permission. Otherwise the
        // Build.SERIAL field is read, with "0" as the fallback.
        if (Build.VERSION.SDK_INT >= 26 && permission) {
            serial = getSerialWithPermission();
        } else {
            serial = Invoke.secureRun(PseudoIDHash::readBuildSerial, "0");
        }

        return serial;
    }

    @Override
    public String getHash() {
        String idPart1 = Invoke.secureRun(new MultiCallbackDispatcher(9, this), "");
        String idPart2 = Invoke.secureRun(new app.core.CallbackDispatcher(12, this), "");

        return new UUID(idPart1.hashCode(), idPart2.hashCode()).toString();
    }

    public static String readBuildSerial() {
        return Build.SERIAL;
    }

    public static String readSerial(PseudoIDHash context) {
        return context.getSerial();
    }

    public static String readBuildID(PseudoIDHash context) {
        return context.getBuildID();
    }

    public static Integer readCpuAbiLength() {
        return Build.CPU_ABI.length();
    }

    @SuppressLint("MissingPermission")
    private String getSerialWithPermission() {
        return Build.getSerial();
    }
}
