package je;

import android.widget.ImageView;

import java.util.List;

import gallery.ImageGallery;

/**
 * Stand-in for the full-screen image viewer's builder data (StfalconImageViewer, not served by
 * Maven Central), under the name the product screen uses: the images, the binder that shows one
 * in a view, the view the viewer opens from (f) and whether the status bar hides (c).
 */
public final class a_2<T> {
    public final List<T> g;
    public final ImageGallery.ImageBinder binder;
    public boolean c = true;
    public ImageView f;

    public a_2(List<T> images, ImageGallery.ImageBinder binder) {
        this.g = images;
        this.binder = binder;
    }
}
