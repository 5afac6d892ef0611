package wd;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The root checker under the name the splash uses: looks for root-management and dangerous apps,
 * su/busybox/magisk binaries in the system paths, test-keys builds, insecure properties and system
 * paths mounted read-write.
 */
public final class a_2 {
    public static final String[] KNOWN_ROOT_APPS = {
            "com.noshufou.android.su", "com.noshufou.android.su.elite", "eu.chainfire.supersu",
            "com.koushikdutta.superuser", "com.thirdparty.superuser", "com.yellowes.su",
            "com.topjohnwu.magisk", "com.kingroot.kinguser", "com.kingo.root", "com.smedialink.oneclickroot",
            "com.zhiqupk.root.global", "com.alephzain.framaroot"};
    public static final String[] KNOWN_DANGEROUS_APPS = {
            "com.koushikdutta.rommanager", "com.koushikdutta.rommanager.license", "com.dimonvideo.luckypatcher",
            "com.chelpus.lackypatch", "com.ramdroid.appquarantine", "com.ramdroid.appquarantinepro",
            "com.android.vending.billing.InAppBillingService.COIN", "com.chelpus.luckypatcher"};
    private static final String[] SU_PATHS = {
            "/data/local/", "/data/local/bin/", "/data/local/xbin/", "/sbin/", "/su/bin/", "/system/bin/",
            "/system/bin/.ext/", "/system/bin/failsafe/", "/system/sd/xbin/", "/system/usr/we-need-root/",
            "/system/xbin/", "/cache/", "/data/", "/dev/"};
    private static final String[] NOT_WRITABLE_PATHS = {
            "/system", "/system/bin", "/system/sbin", "/system/xbin", "/vendor/bin", "/sbin", "/etc"};

    public final Context context;

    public a_2(Context context) {
        this.context = context;
    }

    /** Any root indicator at all. */
    public final boolean g() {
        return f(new ArrayList<>(Arrays.asList(KNOWN_ROOT_APPS))) || f(new ArrayList<>(Arrays.asList(KNOWN_DANGEROUS_APPS)))
                || a("su") || a("magisk") || b() || c() || (Build.TAGS != null && Build.TAGS.contains("test-keys"))
                || e() || d();
    }

    /** Whether any of the packages is installed. */
    public final boolean f(List<String> packages) {
        PackageManager packageManager = context.getPackageManager();
        for (String packageName : packages) {
            try {
                packageManager.getPackageInfo(packageName, 0);
                return true;
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        return false;
    }

    /** Whether the binary is in one of the paths su is installed to. */
    public static boolean a(String binary) {
        for (String path : SU_PATHS) {
            if (new File(path, binary).exists()) {
                return true;
            }
        }
        return false;
    }

    /** ro.debuggable=1 or ro.secure=0. */
    public static boolean b() {
        for (String line : run("getprop")) {
            if (line.contains("[ro.debuggable]") && line.contains("[1]")) {
                return true;
            }
            if (line.contains("[ro.secure]") && line.contains("[0]")) {
                return true;
            }
        }
        return false;
    }

    /** A system path mounted read-write. */
    public static boolean c() {
        for (String line : run("mount")) {
            String[] args = line.split(" ");
            // "device on /path type fs (options)" or "device /path fs options 0 0"
            boolean withOn = args.length >= 6 && args[1].equals("on");
            if (!withOn && args.length < 4) {
                continue;
            }
            String mountPoint = withOn ? args[2] : args[1];
            String options = (withOn ? args[5] : args[3]).replace("(", "").replace(")", "");
            for (String path : NOT_WRITABLE_PATHS) {
                if (mountPoint.equalsIgnoreCase(path) && Arrays.asList(options.split(",")).contains("rw")) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The device's own "which" finds su. */
    public static boolean e() {
        return !run("/system/xbin/which", "su").isEmpty();
    }

    /** The native check needs the checker's own library, which this build does not ship. */
    public static boolean d() {
        return false;
    }

    private static List<String> run(String... command) {
        List<String> lines = new ArrayList<>();
        try {
            Process process = Runtime.getRuntime().exec(command);
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    lines.add(line);
                }
            } finally {
                process.destroy();
            }
        } catch (Exception ignored) {
        }
        return lines;
    }
}
