package imaging;

/** The image request under the name these files import: see p6.ImageRequest. */
public final class LoadRequest extends p6.ImageRequest {

    private LoadRequest(coil.request.ImageRequest request) {
        super(request);
    }
}
