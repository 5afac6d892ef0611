package com.mazenrashed.dotsindicator;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Stand-in for com.mazenrashed's DotsIndicator (not served by Maven Central): a row of round dots,
 * one per page, the selected one drawn darker than the others.
 */
public class DotsIndicator extends LinearLayout {
    private static final int SELECTED_COLOR = 0xFF555555;
    private static final int UNSELECTED_COLOR = 0xFFCCCCCC;

    private int selection;

    public DotsIndicator(Context context) {
        this(context, null);
    }

    public DotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /** Replaces the dots by dotsCount new ones and selects the first. */
    public void initDots(int dotsCount) {
        removeAllViews();
        int size = Math.round(8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < dotsCount; i++) {
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            dot.setLayoutParams(params);
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            dot.setBackground(shape);
            addView(dot);
        }
        selection = 0;
        paintDots();
    }

    /** Marks the dot at position as selected; a position without a dot leaves none selected. */
    public void setDotSelection(int position) {
        selection = position;
        paintDots();
    }

    private void paintDots() {
        for (int i = 0; i < getChildCount(); i++) {
            GradientDrawable shape = (GradientDrawable) getChildAt(i).getBackground();
            shape.setColor(i == selection ? SELECTED_COLOR : UNSELECTED_COLOR);
        }
    }
}
