/*
 * Holds a list of items and a SwatchListener together with display settings. The constructor
 * stores the given list itself, sets the label and animation flags, uses black as the default
 * color, allocates a four-slot color array and starts enabled, leaving swatchView null.
 */
package app.swatch;

import android.graphics.Color;
import android.widget.ImageView;

import java.util.List;

import listeners.SwatchListener;

public final class SwatchAdapter<T> {

    public final List<T> items;
    public final boolean showLabel;
    public final SwatchListener<T> listener;
    public ImageView swatchView;
    public final int defaultColor;
    public final boolean animated;
    public final int[] colors;
    public boolean enabled;

    public SwatchAdapter(List<? extends T> items, SwatchListener<T> listener) {
        this.items = (List<T>) items;
        this.listener = listener;
        this.defaultColor = Color.BLACK;
        this.colors = new int[4];
        this.enabled = true;
        this.showLabel = true;
        this.animated = true;
    }

}
