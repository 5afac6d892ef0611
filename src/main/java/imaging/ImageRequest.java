package imaging;

/** The image request under the name these files import: see p6.ImageRequest. */
public final class ImageRequest extends p6.ImageRequest {

    private ImageRequest(coil.request.ImageRequest request) {
        super(request);
    }
}
