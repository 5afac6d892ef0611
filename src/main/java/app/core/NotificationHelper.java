package app.core;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.content.Context;
import android.os.Build;

import androidx.navigation.w_2;

import df.j_2;

import v9.FieldErrorHelper;

import y0.u_2;

public final class NotificationHelper implements cj.e_2 {
    /**
     * Built when the class is first loaded, and building it calls c(). Koin must already be
     * started, or class initialisation fails.
     */
    public static final j_2 contextHolder$delegate = w_2.a0(new ContextResolver(new NotificationHelper().c().b));

    public static Context getContext() {
        return (Context) contextHolder$delegate.getValue();
    }

    @SuppressLint({"MissingPermission"})
    public static void showNotification(Notification notification) {
        // Both branches post the same way. Only on Android 13 and above does a non-zero permission
        // result return silently.
        if (Build.VERSION.SDK_INT >= 33) {
            // Android 13+ needs the runtime notification permission
            if (z0.a_2.a(getContext(), "android.permission.POST_NOTIFICATIONS") != 0) return;
            Context context = getContext();
            new u_2(context).a(sf.c_2.t.b(), notification);
            return;
        }
        Context context = getContext();
        new u_2(context).a(sf.c_2.t.b(), notification);
    }

    @Override
    public cj.a_2 c() {
        cj.d_2 koinApplication = FieldErrorHelper.koinApplication;
        if (koinApplication != null) return koinApplication.a;
        throw new IllegalStateException("KoinApplication has not been started".toString());
    }
}
