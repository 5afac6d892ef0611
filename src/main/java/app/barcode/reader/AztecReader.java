package app.barcode.reader;

import java.util.List;
import java.util.Map;

import scanning.BarcodeFormat;
import scanning.BarcodeResult;
import scanning.DecodeHintType;
import scanning.FormatException;
import scanning.NotFoundException;
import scanning.Reader;
import scanning.ResultMetadataType;
import scanning.ResultPoint;
import scanning.ResultPointCallback;

import aztecdecoding.AztecDecoder;

import aztecdetection.AztecDetector;

import common.BitMatrix;
import common.DecoderResult;

import detection.DataMatrixDetector;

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
    public final BarcodeResult decode(DataMatrixDetector source, Map<DecodeHintType, ?> hints)
            throws NotFoundException, FormatException {

        // One detector serves both attempts, so both scan the same bit matrix.
        final BitMatrix border = source.getBitMatrix();
        final AztecDetector detector = new AztecDetector(border);

        RawDetection res = null;
        DecoderResult doc = null;
        NotFoundException notFound = null;
        FormatException formatError = null;
        ResultPoint[] pos = null;

        try {
            // First attempt with false. If it fails to find or decode, a second attempt runs with
            // true.
            res = detector.detect(false);
            pos = (ResultPoint[]) res.points;
            // Reached only if detect returned; a decode failure here still leads to the second
            // attempt.
            doc = new AztecDecoder().decode(res);
        } catch (NotFoundException nfe) {
            notFound = nfe;
        } catch (FormatException fe) {
            formatError = fe;
        }

        if (doc == null) {
            try {
                res = detector.detect(true);
                pos = (ResultPoint[]) res.points;
                doc = new AztecDecoder().decode(res);
            } catch (NotFoundException | FormatException fe) {
                // When both attempts fail, the first attempt's error wins, NotFoundException
                // before FormatException. The second attempt's error is thrown only if the first
                // set neither.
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
            ResultPointCallback cb = (ResultPointCallback) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
            if (cb != null) {
                // One argument-less call per point of the successful attempt; the points
                // themselves are not passed.
                for (ResultPoint point : pos) {
                    cb.onResultPoint();
                }
            }
        }

        final BarcodeResult res2 = new BarcodeResult(doc.text, doc.rawBytes, pos, BarcodeFormat.AZTEC, 0);
        List<byte[]> byteSegments = doc.byteSegments;
        // Metadata is added only when the decoder supplied a value.
        if (byteSegments != null) {
            res2.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
        }
        String ecLevel = doc.ecLevel;
        if (ecLevel != null) {
            res2.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        return res2;
    }
}
