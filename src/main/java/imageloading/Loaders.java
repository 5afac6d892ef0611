/*
 * Gives each caller a new Loader around Coil's shared image loader.
 */
package imageloading;

import android.content.Context;

import coil.Coil;

public final class Loaders {

    private Loaders() {
    }

    /** The app's single image loader. */
    public static Loader get(Context context) {
        return new Loader(Coil.imageLoader(context));
    }
}
