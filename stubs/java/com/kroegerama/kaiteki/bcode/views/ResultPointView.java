package com.kroegerama.kaiteki.bcode.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * Stand-in for kaiteki bcode's overlay: draws the points of the last read barcode, as x,y pairs.
 */
public class ResultPointView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float[] resultPoints = new float[0];

    public ResultPointView(Context context) {
        super(context);
        paint.setColor(0xFF4CAF50);
        paint.setStrokeWidth(12f);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public float[] getResultPoints() {
        return resultPoints;
    }

    public void setResultPoints(float[] points) {
        resultPoints = points;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPoints(resultPoints, paint);
    }
}
