package f6;

import coil.ImageLoader;

/**
 * Coil's image loader, as the adapters pass it around.
 */
public final class e_2 {
    public final ImageLoader imageLoader;

    public e_2(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    /** Queues the request; its target receives the image. */
    public final void a(p6.h_2 request) {
        imageLoader.enqueue(request.request);
    }
}
