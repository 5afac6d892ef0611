package of;

/**
 * kotlin.jvm.functions.Function1 under the name these files use, where invoke is also called i:
 * an implementation gives one of the two and the other hands on to it.
 */
public interface l_2<P, R> extends kotlin.jvm.functions.Function1<P, R> {

    default R i(P value) {
        return invoke(value);
    }

    @Override
    default R invoke(P value) {
        return i(value);
    }
}
