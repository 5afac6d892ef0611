package df;

/**
 * A pair of values under the name these files use; kotlin() gives it as kotlin.Pair for the
 * library calls that take one.
 */
public class Pair<A, B> {
    public final A first;
    public final B second;

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public kotlin.Pair<A, B> kotlin() {
        return new kotlin.Pair<>(first, second);
    }
}
