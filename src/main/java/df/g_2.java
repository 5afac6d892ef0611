package df;

/** A pair of values under the other name these files use: see df.Pair. */
public final class g_2<A, B> extends Pair<A, B> {

    public g_2(A first, B second) {
        super(first, second);
    }
}
