/*
 * Decodes a Data Matrix symbol from a BinaryBitmap and returns it as a Result tagged DATA_MATRIX.
 * With the PURE_BARCODE hint present, the black matrix is read as an upright grid whose cell size
 * is the first black run from the top-left black pixel. Otherwise the symbol is located through an
 * f0_2 helper built over the black matrix. Its four corner points are reordered, a fourth corner
 * is re-estimated, and the grid is sized and then perspective-sampled into modules. Both paths
 * hand a module BitMatrix to the one shared Decoder. Byte segments and error-correction level are
 * copied into the result when the decoder supplies them.
 */
package app.datamatrix;

import androidx.appcompat.widget.f0_2;

import java.util.List;
import java.util.Map;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.common.DetectorResult;
import com.google.zxing.common.GridSampler;
import com.google.zxing.common.PerspectiveTransform;
import com.google.zxing.common.detector.WhiteRectangleDetector;
import com.google.zxing.datamatrix.decoder.Decoder;

public final class DataMatrixReader implements Reader {

    /**
     * Shared zero-length array given as the result points of pure-barcode decodes, which report no
     * corner positions.
     */
    public static final ResultPoint[] EMPTY_POINTS = new ResultPoint[0];

    /**
     * One Decoder per reader, used by both decode paths; checksum and format failures from it
     * leave decode unchanged.
     */
    public final Decoder decoder = new Decoder();

    @Override
    public final Result decode(BinaryBitmap image) throws ChecksumException, FormatException, NotFoundException {
        // Passing null hints means the pure-barcode branch is never taken, so the symbol is always
        // located by detection.
        return decode(image, null);
    }

    @Override
    public final Result decode(BinaryBitmap image, Map<DecodeHintType,?> hints)
            throws ChecksumException, FormatException, NotFoundException {
        DecoderResult decoderResult;
        ResultPoint[] points;
        // Only the presence of the PURE_BARCODE key matters, and its value is never read. The
        // bounds come from the outermost black pixels, so the image is expected to hold nothing
        // but an unrotated symbol.
        if (hints != null && hints.containsKey(DecodeHintType.PURE_BARCODE)) {
            BitMatrix bits = image.getBlackMatrix();
            int[] leftTopBlack = bits.getTopLeftOnBit();
            int[] rightBottomBlack = bits.getBottomRightOnBit();
            // Either bound is null when the matrix has no black pixel at all.
            if (leftTopBlack == null || rightBottomBlack == null) {
                throw NotFoundException.getNotFoundInstance();
            }
            // The code treats the black run starting at the top-left black pixel as exactly one
            // module wide.
            int moduleSize = DataMatrixReader.moduleSize(leftTopBlack, bits);

            int top = leftTopBlack[1];
            int bottom = rightBottomBlack[1];
            int left = leftTopBlack[0];
            int right = rightBottomBlack[0];
            // Integer division drops leftover pixels. With left 10, right 49 and module size 4,
            // the 40-pixel span gives 10 columns; a 42-pixel span would still give 10.
            int matrixWidth = (right - left + 1) / moduleSize;
            int matrixHeight = (bottom - top + 1) / moduleSize;
            // A module size larger than the black span yields zero here, which is reported as not
            // found rather than decoding an empty grid.
            if (matrixWidth <= 0 || matrixHeight <= 0) {
                throw NotFoundException.getNotFoundInstance();
            }

            // Shifting by half a module moves each sample to the centre of its cell: with module
            // size 4, column x is read at pixel left + 2 + 4x.
            int nudge = moduleSize / 2;
            top += nudge;
            left += nudge;

            // One bit per module, set only where the sampled pixel is black.
            BitMatrix bits2 = new BitMatrix(matrixWidth, matrixHeight);
            for (int y = 0; y < matrixHeight; y++) {
                int iOffset = top + y * moduleSize;
                for (int x = 0; x < matrixWidth; x++) {
                    if (bits.get(left + x * moduleSize, iOffset)) {
                        bits2.set(x, y);
                    }
                }
            }
            decoderResult = decoder.decode(bits2);
            points = EMPTY_POINTS;
        } else {
            BitMatrix matrix = image.getBlackMatrix();
            f0_2 detector = new f0_2(matrix);
            // detect throws NotFoundException when no white rectangle is found. Indices 3 and 2
            // are swapped into pointC and pointD, so AB, BC, CD and DA are treated as the four
            // sides.
            ResultPoint[] cornerPoints = ((WhiteRectangleDetector) detector.x).detect();
            ResultPoint pointA = cornerPoints[0];
            ResultPoint pointB = cornerPoints[1];
            ResultPoint pointC = cornerPoints[3];
            ResultPoint pointD = cornerPoints[2];
            // detector.p is evaluated once per side, and the comparisons below keep a running
            // minimum of these four values.
            int transitionsAB = detector.p(pointA, pointB);
            int transitionsBC = detector.p(pointB, pointC);
            int transitionsCD = detector.p(pointC, pointD);
            int transitionsDA = detector.p(pointD, pointA);
            // order the corners so that the side with the fewest transitions comes first
            ResultPoint[] corners = {pointD, pointA, pointB, pointC};
            // After this block transitionsAB holds the smaller of the AB and BC values; after the
            // next block transitionsCD holds the minimum of the first three. Strict comparisons
            // let the earlier side win ties. The side with the smallest value ends up between
            // corners[1] and corners[2]. Example: AB 5, BC 3, CD 3, DA 8 gives order A, B, C, D,
            // so side BC.
            if (transitionsAB > transitionsBC) {
                corners[0] = pointA;
                corners[1] = pointB;
                corners[2] = pointC;
                corners[3] = pointD;
                transitionsAB = transitionsBC;
            }
            if (transitionsAB > transitionsCD) {
                corners[0] = pointB;
                corners[1] = pointC;
                corners[2] = pointD;
                corners[3] = pointA;
            } else {
                transitionsCD = transitionsAB;
            }
            if (transitionsCD > transitionsDA) {
                corners[0] = pointC;
                corners[1] = pointD;
                corners[2] = pointA;
                corners[3] = pointB;
            }
            ResultPoint sideStart = corners[0];
            ResultPoint sideCorner = corners[1];
            ResultPoint sideEnd = corners[2];
            ResultPoint sideOpposite = corners[3];
            // Addition binds tighter than shift, so this is (p + 1) * 4; a p value of 9 gives 40.
            // The same form recurs in the shifts below.
            int shift = detector.p(sideStart, sideOpposite) + 1 << 2;
            ResultPoint shiftedCorner = f0_2.o(sideCorner, sideEnd, shift);
            ResultPoint shiftedEnd = f0_2.o(sideEnd, sideCorner, shift);
            // pick the orientation in which both solid sides meet at the second corner
            if (detector.p(shiftedCorner, sideStart) < detector.p(shiftedEnd, sideOpposite)) {
                // The order is kept when the first p value is smaller; otherwise it rotates one
                // step so the old second corner leads. Ties take the rotation.
                corners[0] = sideStart;
                corners[1] = sideCorner;
                corners[2] = sideEnd;
                corners[3] = sideOpposite;
            } else {
                corners[0] = sideCorner;
                corners[1] = sideEnd;
                corners[2] = sideOpposite;
                corners[3] = sideStart;
            }
            ResultPoint solidStart = corners[0];
            ResultPoint solidCorner = corners[1];
            ResultPoint solidEnd = corners[2];
            ResultPoint roughCorner = corners[3];
            // corners[1] is now the vertex shared by the two reference sides, and roughCorner is
            // the detected fourth point. Each reference endpoint is shifted by the p value of the
            // side that does not touch it.
            int transitionsStartRough = detector.p(solidStart, roughCorner);
            ResultPoint shiftedStart = f0_2.o(solidStart, solidCorner, detector.p(solidCorner, roughCorner) + 1 << 2);
            ResultPoint shiftedSolidEnd = f0_2.o(solidEnd, solidCorner, transitionsStartRough + 1 << 2);
            int transitionsFromStart = detector.p(shiftedStart, roughCorner);
            int transitionsFromEnd = detector.p(shiftedSolidEnd, roughCorner);
            // two estimates of the fourth corner, one from each solid side
            float endX = solidEnd.getX();
            float cornerX = solidCorner.getX();
            float startDivisor = transitionsFromStart + 1;
            float roughX = roughCorner.getX();
            float endY = solidEnd.getY();
            float cornerY = solidCorner.getY();
            float roughY = roughCorner.getY();
            // Each estimate starts at the detected fourth point and adds one reference side
            // divided by a p value plus one; the plus one keeps the divisor nonzero. Example:
            // solidEnd minus solidCorner of (100, 0) with transitionsFromStart 9 moves roughCorner
            // by (10, 0).
            ResultPoint candidate = new ResultPoint((endX - cornerX) / startDivisor + roughX,
                    (endY - cornerY) / startDivisor + roughY);
            float startDeltaX = solidStart.getX() - cornerX;
            float endDivisor = transitionsFromEnd + 1;
            float otherY = (solidStart.getY() - cornerY) / endDivisor + roughY;
            ResultPoint otherCandidate = new ResultPoint(startDeltaX / endDivisor + roughX, otherY);
            // detector.j decides whether each estimate is usable. If neither is, the corner
            // becomes null and detection fails; if only one is, that one is taken. If both are,
            // the first is kept only when its summed p value from the two shifted points is
            // strictly greater, so a tie selects otherCandidate.
            if (!detector.j(candidate)) {
                if (!detector.j(otherCandidate)) {
                    candidate = null;
                } else {
                    candidate = otherCandidate;
                }
            } else if (detector.j(otherCandidate)) {
                int startToCandidate = detector.p(shiftedStart, candidate);
                int candidateSum = detector.p(shiftedSolidEnd, candidate) + startToCandidate;
                int startToOther = detector.p(shiftedStart, otherCandidate);
                if (candidateSum <= detector.p(shiftedSolidEnd, otherCandidate) + startToOther) {
                    candidate = otherCandidate;
                }
            }
            corners[3] = candidate;
            if (candidate == null) {
                throw NotFoundException.getNotFoundInstance();
            }
            ResultPoint cornerA = corners[0];
            ResultPoint cornerB = corners[1];
            ResultPoint cornerC = corners[2];
            // The grid size along each axis is the p value between a shifted reference corner and
            // the new fourth corner, plus one.
            int transitionsToA = detector.p(cornerA, candidate) + 1;
            ResultPoint shiftedA = f0_2.o(cornerA, cornerB, detector.p(cornerC, candidate) + 1 << 2);
            ResultPoint shiftedC = f0_2.o(cornerC, cornerB, transitionsToA << 2);
            int transitionsA = detector.p(shiftedA, candidate) + 1;
            int transitionsC = detector.p(shiftedC, candidate) + 1;
            // module counts of a data matrix side are even
            int dimensionA = (transitionsA & 1) == 1 ? transitionsA + 1 : transitionsA;
            // Same rounding for the other axis: a count of 13 becomes 14 and 14 stays 14.
            int dimensionC = (transitionsC & 1) == 1 ? transitionsC + 1 : transitionsC;
            // The centroid of the four corners is passed to f0_2.k together with each corner.
            float centerX = (cornerA.getX() + cornerB.getX() + cornerC.getX() + candidate.getX()) / 4.0F;
            float centerY = (cornerA.getY() + cornerB.getY() + cornerC.getY() + candidate.getY()) / 4.0F;
            ResultPoint movedA = f0_2.k(cornerA, centerX, centerY);
            ResultPoint movedB = f0_2.k(cornerB, centerX, centerY);
            ResultPoint movedC = f0_2.k(cornerC, centerX, centerY);
            ResultPoint movedD = f0_2.k(candidate, centerX, centerY);
            // Both shift amounts are four times an even dimension, so a dimension of 14 gives 56.
            // Each result corner comes from two f0_2.o steps: first with its neighbour along one
            // side and shiftC, then with the other neighbour and shiftA.
            int shiftC = dimensionC << 2;
            ResultPoint shiftedMovedA = f0_2.o(movedA, movedB, shiftC);
            int shiftA = dimensionA << 2;
            ResultPoint resultA = f0_2.o(shiftedMovedA, movedD, shiftA);
            ResultPoint resultB = f0_2.o(f0_2.o(movedB, movedA, shiftC), movedC, shiftA);
            ResultPoint resultC = f0_2.o(f0_2.o(movedC, movedD, shiftC), movedB, shiftA);
            ResultPoint resultD = f0_2.o(f0_2.o(movedD, movedC, shiftC), movedA, shiftA);
            // The final grid size is measured again between the result corners and rounded up to
            // even in the same way.
            int dimensionX = detector.p(resultA, resultD) + 1;
            int dimensionY = detector.p(resultC, resultD) + 1;
            if ((dimensionX & 1) == 1) {
                dimensionX++;
            }
            if ((dimensionY & 1) == 1) {
                dimensionY++;
            }
            // nearly square symbols are sampled as squares
            if (dimensionX * 4 < dimensionY * 7 && dimensionY * 4 < dimensionX * 7) {
                // The test holds when each side is under 7/4 of the other. 14 by 16 passes (56 <
                // 112 and 64 < 98) and both become 16. 10 by 24 fails because 96 is not below 70,
                // so it stays rectangular.
                dimensionX = Math.max(dimensionX, dimensionY);
                dimensionY = dimensionX;
            }
            BitMatrix source = (BitMatrix) detector.t;
            // Module centres 0.5 to dimension - 0.5 are mapped onto resultA, resultD, resultC and
            // resultB in that order. resultA is the grid origin, resultD lies at the far end of
            // the first row and resultB at the start of the last row; sampleGrid then reads one
            // value per module.
            float sampleRight = dimensionX - 0.5F;
            float sampleBottom = dimensionY - 0.5F;
            BitMatrix sampled = GridSampler.getInstance().sampleGrid(source, dimensionX, dimensionY,
                    PerspectiveTransform.quadrilateralToQuadrilateral(0.5F, 0.5F, sampleRight, 0.5F, sampleRight,
                    sampleBottom, 0.5F, sampleBottom, resultA.getX(), resultA.getY(), resultD.getX(), resultD.getY(), resultC.getX(),
                    resultC.getY(), resultB.getX(), resultB.getY()));
            // Points are reported in A, B, C, D order, not the A, D, C, B order used for sampling.
            ResultPoint[] resultPoints = {resultA, resultB, resultC, resultD};
            DetectorResult detectorResult = new DetectorResult(sampled, resultPoints);
            decoderResult = decoder.decode(detectorResult.getBits());
            points = detectorResult.getPoints();
        }
        // Byte segments and EC level are added only when the decoder supplies them, so callers
        // must treat both metadata keys as optional.
        Result result = new Result(decoderResult.getText(), decoderResult.getRawBytes(), points, BarcodeFormat.DATA_MATRIX);
        List byteSegments = decoderResult.getByteSegments();
        if (byteSegments != null) {
            result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
        }
        String ecLevel = decoderResult.getECLevel();
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        return result;
    }

    /**
     * The body is empty, so calling reset has no effect on later decodes.
     */
    @Override
    public final void reset() {
    }

    /**
     * Walks right from the top-left black pixel along its row while pixels stay black, and the run
     * length is the module size. Example: black at x 10 to 13 stops at 14 and gives 4. Throws
     * NotFoundException when the run reaches the image's right edge or has zero length.
     */
    private static int moduleSize(int[] leftTopBlack, BitMatrix image) throws NotFoundException {
        int x = leftTopBlack[0];
        int y = leftTopBlack[1];
        int width = image.getWidth();
        while (x < width && image.get(x, y)) {
            x++;
        }
        if (x == width) {
            throw NotFoundException.getNotFoundInstance();
        }
        int moduleSize = x - leftTopBlack[0];
        if (moduleSize == 0) {
            throw NotFoundException.getNotFoundInstance();
        }
        return moduleSize;
    }

}
