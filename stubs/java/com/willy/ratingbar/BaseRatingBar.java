package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for willy's BaseRatingBar (not served by Maven Central): a row of five stars, the
 * first `rating` of them filled; tapping a star sets the rating to its place unless the bar only
 * shows a rating, and the listener is told each new rating.
 */
public class BaseRatingBar extends LinearLayout {

    /** Told each new rating, and whether the user picked it. */
    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }

    private static final int FILLED_COLOR = 0xFFFFB300;
    private static final int EMPTY_COLOR = 0xFFBDBDBD;

    private int numStars = 5;
    private float rating;
    private boolean indicator;
    private OnRatingChangeListener listener;

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        buildStars();
    }

    private void buildStars() {
        removeAllViews();
        for (int i = 0; i < numStars; i++) {
            TextView star = new TextView(getContext());
            star.setText("\u2605");
            star.setTextSize(18);
            int place = i + 1;
            star.setOnClickListener(v -> {
                if (!indicator) {
                    changeRating(place, true);
                }
            });
            addView(star);
        }
        paint();
    }

    private void paint() {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i < Math.round(rating) ? FILLED_COLOR : EMPTY_COLOR);
        }
    }

    public void setNumStars(int numStars) {
        this.numStars = numStars;
        buildStars();
    }

    public int getNumStars() {
        return numStars;
    }

    public void setRating(float rating) {
        changeRating(rating, false);
    }

    private void changeRating(float rating, boolean fromUser) {
        this.rating = Math.max(0, Math.min(rating, numStars));
        paint();
        if (listener != null) {
            listener.onRatingChange(this, this.rating, fromUser);
        }
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    public float getRating() {
        return rating;
    }

    public void setIsIndicator(boolean indicator) {
        this.indicator = indicator;
    }

    public boolean isIndicator() {
        return indicator;
    }
}
