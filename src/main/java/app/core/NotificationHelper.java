/*
 * Posts notifications from anywhere without a Context being passed in. The Context comes lazily
 * from Koin's root scope through ContextResolver, and showNotification hands each notification to
 * NotificationManagerCompat under a random id. Koin must be started before first use.
 */
package app.core;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.random.Random;

import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;

public final class NotificationHelper implements KoinComponent {
    /**
     * Built when the class is first loaded, and building it calls getKoin(). Koin must already be
     * started, or class initialisation fails.
     */
    public static final Lazy contextHolder$delegate = LazyKt.lazy(new ContextResolver(new app.inject.b_2(new NotificationHelper().getKoin().getScopeRegistry().getRootScope())));

    public static Context getContext() {
        return (Context) contextHolder$delegate.getValue();
    }

    @SuppressLint({"MissingPermission"})
    public static void showNotification(Notification notification) {
        // On API 33 and above, a denied permission makes the call return silently and drops the
        // notification; below 33 no check is made.
        if (Build.VERSION.SDK_INT >= 33) {
            // Android 13+ needs the runtime notification permission
            if (ContextCompat.checkSelfPermission(getContext(), "android.permission.POST_NOTIFICATIONS") != 0) return;
            Context context = getContext();
            // A random id means each call posts a new notification rather than replacing an
            // earlier one, unless two ids collide.
            NotificationManagerCompat.from(context).notify(Random.Default.nextInt(), notification);
            return;
        }
        Context context = getContext();
        NotificationManagerCompat.from(context).notify(Random.Default.nextInt(), notification);
    }

    @Override
    public Koin getKoin() {
        KoinApplication koinApplication = GlobalContext.INSTANCE.getKoinApplicationOrNull();
        // A null application means Koin has not been started yet.
        if (koinApplication != null) return koinApplication.getKoin();
        throw new IllegalStateException("KoinApplication has not been started".toString());
    }
}
