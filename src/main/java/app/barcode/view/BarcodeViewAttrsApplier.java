/*
 * Applies styled attributes from a TypedArray, passed in as the receiver, to a BarcodeView. It
 * sets whether result points are shown, their color and their size on the view's ResultPointView,
 * and a flag on the view's config, then returns Unit.
 */
package app.barcode.view;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.TypedValue;

import com.kroegerama.kaiteki.bcode.views.BarcodeView;
import com.kroegerama.kaiteki.bcode.views.ResultPointView;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import jvminternal.Lambda;

public final class BarcodeViewAttrsApplier extends Lambda implements Function1 {
    public final BarcodeView view;

    @Override
	public final Object invoke(Object obj) {
		TypedArray arr = (TypedArray)obj;
        Intrinsics.checkNotNullParameter(arr, "$receiver");
		BarcodeView v = view;
        v.resultPointView.setShowResultPoints(arr.getBoolean(3, true));
        ResultPointView rp = v.resultPointView;
        rp.setResultPointColor(arr.getColor(1, -16711936));
        Resources sys = Resources.getSystem();
        Intrinsics.checkNotNullExpressionValue(sys, "Resources.getSystem()");
        // The default size is 8 dp converted with the system display metrics rather than the
        // view's own, so at density 2.0 it is 16 pixels.
        rp.setPointSize(arr.getDimension(2, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, sys.getDisplayMetrics())));
        BarcodeView.getConfig(v).flag = arr.getBoolean(0, false);
		return Unit.INSTANCE;
	}

    public BarcodeViewAttrsApplier(BarcodeView vi) {
        super(1);
        view = vi;
    }
}
