/*
 * Each invoke builds a new CaptureController for the bound BarcodeView, using the barcode reader
 * the view returns at that moment.
 */
package app.barcode.view;

import com.kroegerama.kaiteki.bcode.views.BarcodeView;

import capture.CaptureController;

import kotlin.jvm.functions.Function0;

import jvminternal.Lambda;

public final class CaptureControllerFactory extends Lambda implements Function0 {
    public final BarcodeView view;

	@Override
    public final Object invoke() {
        BarcodeView vi = view;
        return new CaptureController(vi, BarcodeView.getBarcodeReader(vi));
	}
	
    public CaptureControllerFactory(BarcodeView vi) {
        super(0);
        view = vi;
    }
}
