/*
 * Builds a new anti-aliased stroke Paint on each invoke, 5 pixels wide, with the color read from
 * the picker's field T at the time of the call.
 */
package app.rangepicker.props;

import android.graphics.Paint;

import com.jem.rubberpicker.RubberRangePicker;

import pf.j_2;

public final class StrokePaintProvider extends j_2 implements kotlin.jvm.functions.Function0 {
    public final RubberRangePicker picker;

    @Override
    public final Object invoke() {
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(picker.T);
        paint.setStrokeWidth(5f);
        paint.setAntiAlias(true);
        return paint;
    }

    public StrokePaintProvider(RubberRangePicker picker) {
        super(0);
        this.picker = picker;
    }
}
