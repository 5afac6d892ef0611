package com.kroegerama.kaiteki.bcode.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.barcode.view.ResultPointAttrsApplier;
import br.com.syvavio.app.R;

/**
 * Stand-in for kaiteki bcode's overlay: draws the points of the last read barcode, as x,y pairs,
 * styled by its XML attributes.
 */
public class ResultPointView extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float[] resultPoints = new float[0];
    private boolean showResultPoints = true;

    public ResultPointView(Context context) {
        this(context, null);
    }

    public ResultPointView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF4CAF50);
        paint.setStrokeWidth(12f);
        paint.setStrokeCap(Paint.Cap.ROUND);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ResultPointView);
        new ResultPointAttrsApplier(this).invoke(array);
        array.recycle();
    }

    public float[] getResultPoints() {
        return resultPoints;
    }

    public void setResultPoints(float[] points) {
        resultPoints = points;
    }

    public boolean getShowResultPoints() {
        return showResultPoints;
    }

    public void setShowResultPoints(boolean show) {
        showResultPoints = show;
    }

    public void setResultPointColor(int color) {
        paint.setColor(color);
    }

    public void setPointSize(float size) {
        paint.setStrokeWidth(size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showResultPoints) canvas.drawPoints(resultPoints, paint);
    }
}
