package app.core;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;


import androidx.core.app.NotificationCompat;

import coil.target.Target;

/**
 * The notification is posted only when the image arrives. onStart and onError do nothing, so a load that never
 * succeeds posts no notification.
 */
public final class NotificationImageTarget implements Target {
    public final NotificationCompat.Builder builder;

    public NotificationImageTarget(NotificationCompat.Builder builder) {
        this.builder = builder;
    }

    @Override
    public void onSuccess(Drawable result) {
        // Assumes a BitmapDrawable; any other Drawable type throws ClassCastException.
        Bitmap bitmap = ((BitmapDrawable) result).getBitmap();
        builder.setLargeIcon(bitmap);
        NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle();
        style.bigPicture(bitmap);
        style.bigLargeIcon((Bitmap) null);
        builder.setStyle(style);
        NotificationHelper.showNotification(builder.build());
    }

    @Override
    public void onStart(Drawable placeholder) {
    }

    @Override
    public void onError(Drawable errorDrawable) {
    }
}
