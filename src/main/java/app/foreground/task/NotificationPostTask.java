package app.foreground.task;

import android.app.Notification;

import androidx.work.impl.foreground.SystemForegroundService;

/**
 * Holds an id and a notification so they reach service.notify when run, not when constructed.
 */
public final class NotificationPostTask implements Runnable {
    public final SystemForegroundService service;
    public final int notificationId;
    public final Notification notification;

    public NotificationPostTask(SystemForegroundService service, int notificationId, Notification notification) {
        this.service = service;
        this.notificationId = notificationId;
        this.notification = notification;
    }

    @Override
    public final void run() {
        service.notify(notificationId, notification);
    }
}
