package support;

/** The image loader under the name these files import: see f6.ImageLoader. */
public final class ImageFetcher extends f6.ImageLoader {

    public ImageFetcher(coil.ImageLoader imageLoader) {
        super(imageLoader);
    }
}
