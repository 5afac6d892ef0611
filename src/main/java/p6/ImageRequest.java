/*
 * The Builder collects data, an optional target view and transformations, and build() turns them
 * into Coil's ImageRequest, kept in request. Because the constructor is protected, code outside
 * the package makes one through build() or a subclass.
 */
package p6;

import android.content.Context;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import coil.transform.Transformation;

/**
 * Coil's image request as these files build it: the Builder's data field is what to load (a URL),
 * target the view it goes into, c the transformations.
 */
public class ImageRequest {
    public final coil.request.ImageRequest request;

    protected ImageRequest(coil.request.ImageRequest request) {
        this.request = request;
    }

    public static class Builder {
        public final Context context;
        /**
         * Assigned directly, not through a method; build() passes whatever it holds to Coil's
         * data.
         */
        public Object data;
        private ImageView target;
        private final List<Transformation> transformations = new ArrayList<>();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder target(ImageView imageView) {
            this.target = imageView;
            return this;
        }

        /**
         * Appends rather than replaces, so c(a, b) followed by c(x) gives [a, b, x] in that order.
         */
        public Builder c(Transformation... transformations) {
            this.transformations.addAll(Arrays.asList(transformations));
            return this;
        }

        public ImageRequest build() {
            coil.request.ImageRequest.Builder builder = new coil.request.ImageRequest.Builder(context).data(data);
            // The target reaches Coil only when one was set; otherwise Coil's own default applies.
            if (target != null) {
                builder.target(target);
            }
            // Transformations reach Coil only when at least one was added.
            if (!transformations.isEmpty()) {
                builder.transformations(transformations);
            }
            return new ImageRequest(builder.build());
        }
    }
}
