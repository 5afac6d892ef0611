package of;

/** kotlin.jvm.functions.Function0 under the name these files use. */
public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
}
