/*
 * Contract for a bitmap transform that works from a pool and a target size and is identified by a
 * string key.
 */
package app.transform;

import android.graphics.Bitmap;

import coil.bitmap.BitmapPool;
import coil.size.Size;

public interface Transformation {

    Bitmap transform(BitmapPool pool, Bitmap input, Size size);

    String key();
}
