/*
 * Supplies ZXing readers: the shared INSTANCE returns a new MultiFormatReader on every invoke, so
 * callers never share reader state.
 */
package app.barcode.view;

import com.google.zxing.MultiFormatReader;

import kotlin.jvm.functions.Function0;

import jvminternal.Lambda;

public final class ReaderFactory extends Lambda implements Function0 {
	public static final ReaderFactory INSTANCE = new ReaderFactory();
	
	@Override
	public final Object invoke() {
        return new MultiFormatReader();
    }

    public ReaderFactory() {
        super(0);
    }
}
