package imageloading;

import coil.ImageLoader;

/** The app's image loader (Coil's), as the image helpers pass it around. */
public final class Loader {

    public final ImageLoader imageLoader;

    public Loader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }
}
