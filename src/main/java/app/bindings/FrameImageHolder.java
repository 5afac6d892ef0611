/*
 * Keeps a frame root and its image view together so callers reach the image through one holder
 * object.
 */
package app.bindings;

import android.widget.FrameLayout;
import android.widget.ImageView;

public final class FrameImageHolder {
    public final FrameLayout rootView;

    public final ImageView image;

    // variant is accepted but not stored.
    public FrameImageHolder(FrameLayout rootView, ImageView image, int variant) {
        this.rootView = rootView;
        this.image = image;
    }
}
