package listeners;

/** Told of the swatches a SwatchAdapter shows; the adapter keeps it and calls none of its members. */
public interface SwatchListener<T> {
}
