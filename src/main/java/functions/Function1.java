package functions;

/** kotlin.jvm.functions.Function1 under this name: see of.l_2. */
public interface Function1<P, R> extends of.l_2<P, R> {
}
