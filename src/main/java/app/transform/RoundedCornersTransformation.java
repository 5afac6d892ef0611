/*
 * Produces a bitmap with independently rounded corners. transform sizes an output bitmap from the
 * requested Size, draws the source centred into it through a bitmap shader, and limits the drawing
 * to a rounded-rectangle path built from the four radii. The radii are fixed at construction,
 * where negative values are rejected, and equals, hashCode, key and toString all derive from those
 * same four values.
 */
package app.transform;

import kotlin.NoWhenBranchMatchedException;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;

import coil.bitmap.BitmapPool;
import coil.decode.DecodeUtils;
import coil.size.OriginalSize;
import coil.size.PixelSize;
import coil.size.Scale;
import coil.size.Size;

import f6.a_2;

import hashing.CollectionHashUtils;

public final class RoundedCornersTransformation implements Transformation {
    public final float topLeft;
    public final float topRight;
    public final float bottomLeft;
    public final float bottomRight;

    /**
     * All radii are zero, so the path is a plain rectangle and only the resizing and centring take
     * effect.
     */
    public RoundedCornersTransformation() {
        this(0.0f, 0.0f, 0.0f, 0.0f);
    }

    @Override
    public final Bitmap transform(BitmapPool bitmapPool, Bitmap bitmap, Size size) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        int width;
        int height;
        // For a pixel target, coil's FILL multiplier is the larger of the target/source width and
        // height ratios, and dividing the target by it gives the output size. For example, a
        // 200x100 source with a 100x100 target gives ratios 0.5 and 1.0, a multiplier of 1.0 and a
        // 100x100 output.
        if (size instanceof PixelSize) {
            int sourceWidth = bitmap.getWidth();
            int sourceHeight = bitmap.getHeight();
            PixelSize pixelSize = (PixelSize) size;
            int targetWidth = pixelSize.getWidth();
            int targetHeight = pixelSize.getHeight();
            double multiplier = DecodeUtils.computeSizeMultiplier(sourceWidth, sourceHeight, targetWidth, targetHeight, Scale.FILL);
            width = a_2.X0(targetWidth / multiplier);
            height = a_2.X0(targetHeight / multiplier);
        }
        else if (size instanceof OriginalSize) {
            width = bitmap.getWidth();
            height = bitmap.getHeight();
        }
        else {
            // Any Size that is neither a PixelSize nor an OriginalSize is rejected here.
            throw new NoWhenBranchMatchedException();
        }
        Bitmap.Config config = bitmap.getConfig();
        // getConfig can return null, so ARGB_8888 is used as the fallback pixel format.
        if (config == null) {
            config = Bitmap.Config.ARGB_8888;
        }
        Bitmap bitmapAcquire = bitmapPool.get(width, height, config);
        Canvas canvas = new Canvas(bitmapAcquire);
        // A pooled bitmap may still hold earlier pixels, so it is cleared to transparent before
        // drawing.
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        Matrix matrix = new Matrix();
        // Centres the source on the output. For a 200x100 source drawn into 100x100, the shift is
        // (-50, 0), which keeps the middle 100 columns; CLAMP repeats edge pixels wherever the
        // source is smaller than the output.
        matrix.setTranslate((width - bitmap.getWidth()) / 2.0f, (height - bitmap.getHeight()) / 2.0f);
        Shader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
        // Corner radii pairs in clockwise order starting at the top left.
        float[] radii = new float[8];
        float topLeftRadius = this.topLeft;
        // Each corner uses one radius for both its x and y entries, so every corner is a circular
        // arc.
        radii[1] = topLeftRadius;
        radii[0] = topLeftRadius;
        float topRightRadius = this.topRight;
        radii[3] = topRightRadius;
        radii[2] = topRightRadius;
        float bottomRightRadius = this.bottomRight;
        radii[5] = bottomRightRadius;
        radii[4] = bottomRightRadius;
        float bottomLeftRadius = this.bottomLeft;
        radii[7] = bottomLeftRadius;
        radii[6] = bottomLeftRadius;
        RectF rectF = new RectF(0.0f, 0.0f, canvas.getWidth(), canvas.getHeight());
        Path path = new Path();
        // Only pixels inside this path are painted, and the rest of the cleared bitmap stays
        // transparent.
        path.addRoundRect(rectF, radii, Path.Direction.CW);
        canvas.drawPath(path, paint);
        // The result comes from the pool, and the input bitmap is left untouched and not returned
        // to it.
        return bitmapAcquire;
    }

    /**
     * True only when all four radii match under float ==, checked in the order topLeft, topRight,
     * bottomLeft, bottomRight, with each step requiring the previous one to hold.
     */
    public final boolean equals(Object obj) {
        boolean equal;
        if (this == obj) {
            equal = true;
        }
        else {
            if (obj instanceof RoundedCornersTransformation) {
                RoundedCornersTransformation roundedCornersTransformation = (RoundedCornersTransformation) obj;
                float topLeftRadius = this.topLeft;
                if (topLeftRadius == roundedCornersTransformation.topLeft) {
                    equal = true;
                }
                else {
                    equal = false;
                }
                if (equal && this.topRight == roundedCornersTransformation.topRight) {
                    equal = true;
                }
                else {
                    equal = false;
                }
                if (equal && this.bottomLeft == roundedCornersTransformation.bottomLeft) {
                    equal = true;
                }
                else {
                    equal = false;
                }
                if (equal) {
                    float bottomRightRadius = this.bottomRight;
                    if (bottomRightRadius == roundedCornersTransformation.bottomRight) {
                        equal = true;
                    }
                    else {
                        equal = false;
                    }
                }
            }
            else {
                equal = false;
            }
        }
        return equal;
    }

    /**
     * Mixes the raw bits of the radii in the same order equals checks them, with 31 passed as the
     * multiplier, and adds the bits of bottomRight last.
     */
    public final int hashCode() {
        int hash = Float.floatToIntBits(this.topLeft) * 31;
        int topRightHash = CollectionHashUtils.combineFloat(this.topRight, hash, 31);
        int bottomLeftHash = CollectionHashUtils.combineFloat(this.bottomLeft, topRightHash, 31);
        return Float.floatToIntBits(this.bottomRight) + bottomLeftHash;
    }

    /**
     * Text identity for the radii; for example, radii 8, 8, 0 and 0 give
     * app.transform.RoundedCornersTransformation-8.0,8.0,0.0,0.0.
     */
    public final String key() {
        StringBuilder builder = new StringBuilder(RoundedCornersTransformation.class.getName());
        builder.append('-');
        builder.append(this.topLeft);
        builder.append(',');
        builder.append(this.topRight);
        builder.append(',');
        builder.append(this.bottomLeft);
        builder.append(',');
        builder.append(this.bottomRight);
        return builder.toString();
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("RoundedCornersTransformation(topLeft=");
        builder.append(this.topLeft);
        builder.append(", topRight=");
        builder.append(this.topRight);
        builder.append(", bottomLeft=");
        builder.append(this.bottomLeft);
        builder.append(", bottomRight=");
        builder.append(this.bottomRight);
        builder.append(')');
        return builder.toString();
    }

    public RoundedCornersTransformation(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
        // Fields are assigned before this check, but any failure throws, so no instance escapes.
        // NaN fails every >= test and is rejected just like a negative radius.
        if (topLeft >= 0.0f && topRight >= 0.0f && bottomLeft >= 0.0f && bottomRight >= 0.0f) {
            return;
        }
        throw new IllegalArgumentException("All radii must be >= 0.".toString());
    }
}
