/*
 * Adapts CameraX's preview output listener to a Kotlin function. Each preview output update is
 * passed to the stored listener, and the listener's return value must be non-null.
 */
package app.barcode.view;

import androidx.camera.core.OutputResult;
import androidx.camera.core.Preview;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class PreviewOutputCallback implements Preview.OnPreviewOutputUpdateListener {
    public final Function1 listener;

    public PreviewOutputCallback(PreviewOutputListener listener) {
        this.listener = listener;
    }

	@Override
	public final void onPreviewOutput(OutputResult result) {
		Intrinsics.checkNotNullExpressionValue(listener.invoke(result), "invoke(...)");	
	}
}
