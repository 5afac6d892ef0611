/*
 * Implements the ZXing Reader contract for Aztec symbols. The bitmap's black matrix feeds one
 * Detector, its result goes to a fresh Decoder, and the decoded text, raw bytes and corner points
 * become a Result. Detection is tried in two modes, and the second runs only when the first yields
 * no decoded content. No state is kept between calls, so reset has nothing to clear and one
 * instance can be reused.
 */
package app.barcode.reader;

import java.util.List;
import java.util.Map;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.aztec.AztecDetectorResult;
import com.google.zxing.aztec.decoder.Decoder;
import com.google.zxing.aztec.detector.Detector;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;

/**
 * Decodes Aztec codes.
 */
public final class AztecReader implements Reader {

    /**
     * Locates and decodes a Aztec code in an image.
     *
     * @return the result decoded from the Aztec code
     */
    @Override
    public final Result decode(BinaryBitmap source) throws NotFoundException, FormatException {
        return decode(source, null);
    }

    /**
     * Exceptions from the first attempt are held, not thrown, so the retry can run. If the retry
     * also fails, the first attempt's NotFoundException is thrown first, then its FormatException.
     * The retry's own exception surfaces only when the first attempt recorded neither.
     */
    @Override
    public final Result decode(BinaryBitmap source, Map<DecodeHintType, ?> hints)
            throws NotFoundException, FormatException {

        // Both attempts share this one detector over the same matrix.
        final BitMatrix border = source.getBlackMatrix();
        final Detector detector = new Detector(border);

        AztecDetectorResult res = null;
        DecoderResult doc = null;
        NotFoundException notFound = null;
        FormatException formatError = null;
        ResultPoint[] pos = null;

        try {
            res = detector.detect(false);
            pos = res.getPoints();
            doc = new Decoder().decode(res);
        } catch (NotFoundException nfe) {
            notFound = nfe;
        } catch (FormatException fe) {
            formatError = fe;
        }

        if (doc == null) {
            try {
                res = detector.detect(true);
                pos = res.getPoints();
                doc = new Decoder().decode(res);
            } catch (NotFoundException | FormatException fe) {
                if (notFound != null) {
                    throw notFound;
                }
                if (formatError != null) {
                    throw formatError;
                }
                throw fe;
            }
        }

        if (hints != null) {
            // The hint value is cast unchecked, and the callback sees points only after decoding
            // has succeeded.
            ResultPointCallback cb = (ResultPointCallback) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
            if (cb != null) {
                // One call per point of the successful attempt.
                for (ResultPoint point : pos) {
                    cb.foundPossibleResultPoint(point);
                }
            }
        }

        // The last argument is the timestamp, fixed at 0 rather than the current time.
        final Result res2 = new Result(doc.getText(), doc.getRawBytes(), pos, BarcodeFormat.AZTEC, 0);
        List<byte[]> byteSegments = doc.getByteSegments();
        // Each metadata entry is added only when the decoder supplied it, so callers must expect
        // either key to be absent.
        if (byteSegments != null) {
            res2.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
        }
        String ecLevel = doc.getECLevel();
        if (ecLevel != null) {
            res2.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        return res2;
    }

    @Override
    public final void reset() {
    }
}
