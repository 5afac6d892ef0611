/*
 * Builds Coil's request the same way as p6.ImageRequest's Builder, but through public fields. a()
 * passes c, the target and the transformations to Coil's builder and wraps the result in h_2.
 */
package p6;

import android.content.Context;
import android.widget.ImageView;

import coil.request.ImageRequest;

/**
 * Coil's image request; a_2 builds it from the data field c (the image's URL) and the target.
 */
public final class h_2 {
    public final ImageRequest request;

    public h_2(ImageRequest request) {
        this.request = request;
    }

    public static final class a_2 {
        public final Context context;
        public Object c;
        public ImageView target;
        /**
         * Starts as an empty array, so a() can read its length without a null check.
         */
        public coil.transform.Transformation[] transformations = new coil.transform.Transformation[0];

        public a_2(Context context) {
            this.context = context;
        }

        public final a_2 b(ImageView imageView) {
            this.target = imageView;
            return this;
        }

        /**
         * Replaces rather than appends: c(a, b) followed by c(x) leaves only x, unlike
         * p6.ImageRequest.Builder.c.
         */
        public final a_2 c(coil.transform.Transformation... transformations) {
            // Keeps the varargs array itself, so a caller that passes an existing array shares it
            // with the builder.
            this.transformations = transformations;
            return this;
        }

        public final h_2 a() {
            ImageRequest.Builder builder = new ImageRequest.Builder(context).data(c);
            if (target != null) {
                builder.target(target);
            }
            // An empty array means no transformations are passed to Coil.
            if (transformations.length > 0) {
                builder.transformations(transformations);
            }
            return new h_2(builder.build());
        }
    }
}
