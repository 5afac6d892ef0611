package app.foreground.task;

import androidx.work.impl.foreground.SystemForegroundService;

/**
 * Passes the captured id to service.cancelNotification when run; no other state is read.
 */
public final class NotificationCancelTask implements Runnable {
    public final SystemForegroundService service;
    public final int notificationId;

    public NotificationCancelTask(SystemForegroundService service, int notificationId) {
        this.service = service;
        this.notificationId = notificationId;
    }

    @Override
    public final void run() {
        service.cancelNotification(notificationId);
    }
}
