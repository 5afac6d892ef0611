package app.cart;

import android.widget.ImageView;

import coil.request.ImageRequest;

import imageloading.Loader;

import request.LoadRequest;

public final class ImageRequests {

    private ImageRequests() {
    }

    /** Loads the request's data into the view with the given loader. */
    public static void enqueueInto(p6.ImageRequest.Builder builder, ImageView imageView, f6.ImageLoader loader) {
        builder.target(imageView);
        loader.enqueue(builder.build());
    }

    /** Loads the builder's data into the view with the given loader. */
    public static void load(LoadRequest.RequestBuilder builder, ImageView imageView, Loader loader) {
        loader.imageLoader.enqueue(new ImageRequest.Builder(builder.context).data(builder.data).target(imageView).build());
    }
}
