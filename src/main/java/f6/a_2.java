package f6;

import android.content.Context;
import android.view.View;

import androidx.viewbinding.ViewBindings;


/**
 * Library helpers under the merged name the Java files call them by: F finds a binding's child
 * view, o0 gives the app's Coil image loader, g1 writes an amount in reais.
 */
public final class a_2 {

    private a_2() {
    }

    public static <T extends View> T F(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static String g1(double value) {
        return util.ViewUtils.formatCurrency(value);
    }

    public static e_2 o0(Context context) {
        return util.ViewUtils.getImageLoader(context);
    }

    /** A double rounded to the nearest int (Kotlin's roundToInt). */
    public static int X0(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
