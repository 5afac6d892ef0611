/*
 * Runnable that captures a foreground service, a notification id, a notification and a foreground
 * service type. It promotes the service to the foreground only when run, not when constructed.
 */
package app.foreground.task;

import android.app.Notification;
import android.app.Service;
import android.os.Build;

import androidx.work.impl.foreground.SystemForegroundService;

public final class ForegroundStartTask implements Runnable {
    public final SystemForegroundService service;
    public final int notificationId;
    public final Notification notification;
    public final int foregroundServiceType;

    @Override
    public final void run() {
        int i = Build.VERSION.SDK_INT;
        Notification notification = this.notification;
        int id = this.notificationId;
        Service service = this.service;
        // The startForeground overload that takes a service type exists only from API 29. Older
        // versions call the two-argument form, and the stored type is not used.
        if (i >= 29) {
            service.startForeground(id, notification, foregroundServiceType);
        } else {
            service.startForeground(id, notification);
        }
    }

    public ForegroundStartTask(SystemForegroundService service, int notificationId, Notification notification, int foregroundServiceType) {
        this.service = service;
        this.notificationId = notificationId;
        this.notification = notification;
        this.foregroundServiceType = foregroundServiceType;
    }
}
