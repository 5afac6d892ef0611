package com.kroegerama.kaiteki.bcode;

import com.google.zxing.Result;

/**
 * Stand-in for kaiteki bcode's result callback (the library is not on Maven Central): told of each
 * barcode the view reads.
 */
public interface BarcodeResultListener {
    void onBarcodeResult(Result result);
}
