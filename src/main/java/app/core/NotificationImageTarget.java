package app.core;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.IconCompat;

import y0.o_2;
import y0.q_2;

/**
 * The notification is posted only when the image arrives. g and h do nothing, so a load that never
 * succeeds posts no notification.
 */
public final class NotificationImageTarget implements r6.b_2 {
    public final q_2 builder;

    public NotificationImageTarget(q_2 builder) {
        this.builder = builder;
    }

    @Override
    public void e(Drawable result) {
        // Assumes a BitmapDrawable; any other Drawable type throws ClassCastException.
        Bitmap bitmap = ((BitmapDrawable) result).getBitmap();
        builder.d(bitmap);
        o_2 style = new o_2();
        IconCompat iconObj = null;
        if (bitmap != null) {
            IconCompat icon = new IconCompat(1);
            icon.b = bitmap;
            iconObj = icon;
        }
        style.b = iconObj;
        style.c = null;
        style.d = true;
        builder.e(style);
        NotificationHelper.showNotification(builder.a());
    }

    @Override
    public void g(Drawable placeholder) {
    }

    @Override
    public void h(Drawable errorDrawable) {
    }
}
