package app.barcode.reader;

import scanning.ResultPoint;

import common.BitMatrix;

import detection.DataMatrixDetector;

/**
 * Detection result of an Aztec symbol.
 */
public final class RawDetection extends DataMatrixDetector {
    /**
     * The flags and counts are stored exactly as given, with no range check.
     */
    public final boolean compact;
    public final int layers;
    public final int codewords;

    public RawDetection(BitMatrix bits, ResultPoint[] points,
        boolean compact, int layers, int codewords) {
        super(11, bits, points);
        this.compact = compact;
        this.layers = layers;
        this.codewords = codewords;
    }
}
