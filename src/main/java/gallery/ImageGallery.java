package gallery;

import android.widget.ImageView;

/** The full-screen image gallery's parts that the app supplies. */
public final class ImageGallery {

    private ImageGallery() {
    }

    /** Shows one of the gallery's images in the view the gallery gives it. */
    public interface ImageBinder {

        void bindImage(ImageView imageView, Object image);
    }
}
