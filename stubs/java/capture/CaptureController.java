package capture;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;
import com.kroegerama.kaiteki.bcode.views.BarcodeView;

/**
 * Stand-in for kaiteki bcode's frame analyser: reads each frame the scan view gets with the
 * view's reader.
 */
public final class CaptureController {
    private final MultiFormatReader reader;

    /** For the view it reads frames for, with the view's reader. */
    public CaptureController(BarcodeView view, MultiFormatReader reader) {
        this.reader = reader;
    }

    /** The barcode in the frame, or null when there is none of the view's formats. */
    public Result analyze(BinaryBitmap frame) {
        try {
            return reader.decodeWithState(frame);
        } catch (NotFoundException e) {
            return null;
        }
    }
}
