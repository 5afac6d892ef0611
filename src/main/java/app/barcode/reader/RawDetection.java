/*
 * Extends ZXing's DetectorResult, which holds the sampled bit matrix and corner points, with three
 * immutable facts about a detected Aztec symbol: whether it is compact, its layer count and its
 * codeword count.
 */
package app.barcode.reader;

import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DetectorResult;

/**
 * Detection result of an Aztec symbol.
 */
public final class RawDetection extends DetectorResult {
    public final boolean compact;
    public final int layers;
    public final int codewords;

    public RawDetection(BitMatrix bits, ResultPoint[] points,
        boolean compact, int layers, int codewords) {
        super(bits, points);
        this.compact = compact;
        this.layers = layers;
        this.codewords = codewords;
    }
}
