package z0;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** ContextCompat under the shrunk name these files call: b reads a colour resource. */
public final class a_2 {

    private a_2() {
    }

    public static int b(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
