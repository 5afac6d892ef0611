package utils;

/** The image loader under the name these files import: see f6.ImageLoader. */
public final class ImageLoader extends f6.ImageLoader {

    public ImageLoader(coil.ImageLoader imageLoader) {
        super(imageLoader);
    }
}
