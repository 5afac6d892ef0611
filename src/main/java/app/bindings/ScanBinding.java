/*
 * Holds the scan screen's RelativeLayout root, its BarcodeView and the back ImageButton as final
 * fields set by the only constructor, with no lookup method or getRoot.
 */
package app.bindings;

import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.kroegerama.kaiteki.bcode.views.BarcodeView;

/**
 * Views of the barcode scan screen (R.layout.barcode_product_scan_activity).
 */
public final class ScanBinding {
   public final RelativeLayout root;
   public final BarcodeView barcodeView;
   public final ImageButton backButton;

   public ScanBinding(RelativeLayout root, BarcodeView barcodeView, ImageButton backButton) {
      this.root = root;
      this.barcodeView = barcodeView;
      this.backButton = backButton;
   }
}
