package com.jem.rubberpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for com.jem's RubberRangePicker (not served by Maven Central): a range between min and
 * max with a start and an end value, drawn as nothing. Setting a value from code tells the
 * listener with fromUser false; {@link #setRangeFromUser} moves both thumbs as a drag would.
 */
public class RubberRangePicker extends View {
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
        if (listener != null) {
            listener.onStartTrackingTouch(this, true);
        }
        currentStartValue = Math.max(min, Math.min(start, end));
        currentEndValue = Math.min(max, Math.max(start, end));
        changed(true);
        if (listener != null) {
            listener.onStopTrackingTouch(this, true);
        }
    }

    private void changed(boolean fromUser) {
        if (listener != null) {
            listener.onProgressChanged(this, currentStartValue, currentEndValue, fromUser);
        }
    }
}
