/*
 * Acts as a callable reference to BarcodeView.previewOutputUpdated. Invoke receives a preview
 * output, attaches its surface texture to the view's TextureView, records the texture size on the
 * view and asks the view to apply that size. getOwner, getSignature and getName describe the
 * referenced method for Kotlin reflection, and the constructor binds the view as the receiver.
 */
package app.barcode.view;

import android.util.Size;
import android.util.SizeF;
import android.view.TextureView;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.camera.core.Preview;

import com.kroegerama.kaiteki.bcode.views.BarcodeView;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import jvminternal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import reflection.KClass;

public final class PreviewOutputListener extends FunctionReference implements Function1 {
	@Override
	public final Object invoke(Object obj) {
		Preview.PreviewOutput previewOutput = (Preview.PreviewOutput)obj;
        Intrinsics.checkNotNullParameter(previewOutput, "p1");
		BarcodeView view = (BarcodeView)receiver;
        TextureView textureView = view.textureView;
        ViewParent parent = textureView.getParent();
		// When the TextureView is not inside a ViewGroup, the texture is not attached, but the
		// size is still recorded and applied.
		if (!(parent instanceof ViewGroup))
			parent = null;
		ViewGroup parent2 = (ViewGroup)parent;
        if (parent2 != null) {
            // Removing the view and re-adding it at the saved index keeps its position among its
            // siblings, so drawing order and layout slot stay the same.
            int indexOfChild = parent2.indexOfChild(textureView);
            parent2.removeView(textureView);
            parent2.addView(textureView, indexOfChild);
            textureView.setSurfaceTexture(previewOutput.getSurfaceTexture());
        }
        Size size = previewOutput.getTextureSize();
        Intrinsics.checkNotNullExpressionValue(size, "output.textureSize");
        float height = size.getHeight();
        Size size2 = previewOutput.getTextureSize();
        Intrinsics.checkNotNullExpressionValue(size2, "output.textureSize");
        // Width and height are swapped here: a 1920x1080 texture gives a preview size of 1080 by
        // 1920.
        view.previewSize = new SizeF(height, size2.getWidth());
        view.applyPreviewSize();
        return Unit.INSTANCE;
	}

	@Override
	public final KClass getOwner() {
        return Reflection.getOrCreateKotlinClass(BarcodeView.class);
	}

	@Override
    public final String getSignature() {
        return "previewOutputUpdated(Landroidx/camera/core/Preview$PreviewOutput;)V";
	}
	
	@Override
    public final String getName() {
        return "previewOutputUpdated";
	}

    public PreviewOutputListener(BarcodeView view) {
        super(1, view);
    }
}
