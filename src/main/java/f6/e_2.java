package f6;

/**
 * Coil's image loader, as the adapters pass it around.
 */
public final class e_2 extends ImageLoader {

    public e_2(coil.ImageLoader imageLoader) {
        super(imageLoader);
    }

    /** Queues the request; its target receives the image. */
    public final void a(p6.h_2 request) {
        imageLoader.enqueue(request.request);
    }
}
