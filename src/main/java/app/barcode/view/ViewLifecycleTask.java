/*
 * Defers binding a BarcodeView to a LifecycleOwner: run calls BarcodeView.bindToLifecycle with
 * both stored values, on whatever thread executes the Runnable.
 */
package app.barcode.view;

import androidx.lifecycle.LifecycleOwner;

import com.kroegerama.kaiteki.bcode.views.BarcodeView;

public final class ViewLifecycleTask implements Runnable {
    public final BarcodeView view;
	public final LifecycleOwner lifecycleOwner;
	
    @Override
    public final void run() {
        BarcodeView.bindToLifecycle(view, lifecycleOwner);
    }


    public ViewLifecycleTask(BarcodeView vi, LifecycleOwner owner) {
        view = vi;
        lifecycleOwner = owner;
    }
}
