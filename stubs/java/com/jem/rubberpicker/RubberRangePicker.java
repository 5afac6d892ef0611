package com.jem.rubberpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.dynamicanimation.animation.SpringAnimation;

import app.rangepicker.props.StrokePaintProvider;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Stand-in for com.jem's RubberRangePicker (not served by Maven Central): a range between min and
 * max with a start and an end value. It keeps its thumbs in the fields the app's property
 * references (app/rangepicker/props) read and write, and draws its track with the paint
 * StrokePaintProvider gives; the thumbs don't stretch the track, so no spring runs. Setting a
 * value from code tells the listener with fromUser false; {@link #setRangeFromUser} moves both
 * thumbs as a drag would.
 */
public class RubberRangePicker extends View {
    private static final float THUMB_RADIUS = 12f;

    // the thumbs' centres: start x and y, end x and y
    public float A;
    public float B;
    public float C;
    public float D;
    // whether the start or end thumb is held
    public boolean O;
    public boolean P;
    // the start and end thumbs' springs, set only while a thumb springs back to the track
    public SpringAnimation y;
    public SpringAnimation z;
    // the track's colour
    public int T = 0xFF9E9E9E;

    private final Lazy<Paint> strokePaint = LazyKt.lazy(new StrokePaintProvider(this));
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int min;
    private int max = 100;
    private int currentStartValue;
    private int currentEndValue = 100;
    private OnRubberRangePickerChangeListener listener;

    public RubberRangePicker(Context context) {
        super(context);
    }

    public RubberRangePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnRubberRangePickerChangeListener {
        void onProgressChanged(RubberRangePicker rangePicker, int startValue, int endValue, boolean fromUser);

        void onStartTrackingTouch(RubberRangePicker rangePicker, boolean isStartThumb);

        void onStopTrackingTouch(RubberRangePicker rangePicker, boolean isStartThumb);
    }

    public void setOnRubberRangePickerChangeListener(OnRubberRangePickerChangeListener listener) {
        this.listener = listener;
    }

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
        if (currentStartValue < min) {
            setCurrentStartValue(min);
        }
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
        if (currentEndValue > max) {
            setCurrentEndValue(max);
        }
    }

    public int getCurrentStartValue() {
        return currentStartValue;
    }

    public void setCurrentStartValue(int value) {
        currentStartValue = Math.max(min, Math.min(value, currentEndValue));
        changed(false);
    }

    public int getCurrentEndValue() {
        return currentEndValue;
    }

    public void setCurrentEndValue(int value) {
        currentEndValue = Math.min(max, Math.max(value, currentStartValue));
        changed(false);
    }

    /** A drag of both thumbs to start and end, then the release. */
    public void setRangeFromUser(int start, int end) {
        O = true;
        P = true;
        if (listener != null) {
            listener.onStartTrackingTouch(this, true);
        }
        currentStartValue = Math.max(min, Math.min(start, end));
        currentEndValue = Math.min(max, Math.max(start, end));
        changed(true);
        O = false;
        P = false;
        if (listener != null) {
            listener.onStopTrackingTouch(this, true);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        placeThumbs();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft() + THUMB_RADIUS;
        float right = getWidth() - getPaddingRight() - THUMB_RADIUS;
        canvas.drawLine(left, getHeight() / 2f, right, getHeight() / 2f, strokePaint.getValue());
        thumbPaint.setColor(T);
        canvas.drawCircle(A, B, O ? THUMB_RADIUS * 1.3f : THUMB_RADIUS, thumbPaint);
        canvas.drawCircle(C, D, P ? THUMB_RADIUS * 1.3f : THUMB_RADIUS, thumbPaint);
    }

    private void placeThumbs() {
        float left = getPaddingLeft() + THUMB_RADIUS;
        float span = Math.max(0f, getWidth() - getPaddingRight() - THUMB_RADIUS - left);
        float range = Math.max(1, max - min);
        A = left + span * (currentStartValue - min) / range;
        C = left + span * (currentEndValue - min) / range;
        B = getHeight() / 2f;
        D = B;
        invalidate();
    }

    private void changed(boolean fromUser) {
        placeThumbs();
        if (listener != null) {
            listener.onProgressChanged(this, currentStartValue, currentEndValue, fromUser);
        }
    }
}
