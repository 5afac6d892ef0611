/*
 * Applies styled attributes from a TypedArray to a ResultPointView: the show-points flag and the
 * paint's color and stroke width.
 */
package app.barcode.view;

import android.content.res.TypedArray;
import android.graphics.Paint;

import com.kroegerama.kaiteki.bcode.views.ResultPointView;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import jvminternal.Lambda;

public final class ResultPointAttrsApplier extends Lambda implements Function1 {
    public final ResultPointView resultPointView;

    @Override
    public final Object invoke(Object obj) {
        TypedArray arr = (TypedArray)obj;
        Intrinsics.checkNotNullParameter(arr, "$receiver");
        ResultPointView view = resultPointView;

        // Each lookup defaults to the view's current value, so an attribute missing from the array
        // leaves that setting unchanged.
        view.setShowResultPoints(arr.getBoolean(2, view.getShowResultPoints()));
        Paint r = view.paint;
        r.setColor(arr.getColor(0, r.getColor()));
        r.setStrokeWidth(arr.getDimension(1, r.getStrokeWidth()));
        return Unit.INSTANCE;
    }

    public ResultPointAttrsApplier(ResultPointView view) {
        super(1);
        resultPointView = view;
    }
}
