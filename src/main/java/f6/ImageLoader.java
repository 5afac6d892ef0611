package f6;

/**
 * Coil's image loader as these files pass it around: enqueue loads a request into its target.
 */
public class ImageLoader {
    public final coil.ImageLoader imageLoader;

    public ImageLoader(coil.ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public final void enqueue(p6.ImageRequest request) {
        imageLoader.enqueue(request.request);
    }
}
