package df;

/** kotlin.Lazy under the name these files use. */
public interface j_2<T> extends kotlin.Lazy<T> {
}
