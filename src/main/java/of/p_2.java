package of;

/**
 * kotlin.jvm.functions.Function2 under the name these files use, where invoke is also called p:
 * an implementation gives one of the two and the other hands on to it.
 */
public interface p_2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {

    default R p(P1 first, P2 second) {
        return invoke(first, second);
    }

    @Override
    default R invoke(P1 first, P2 second) {
        return p(first, second);
    }
}
