package of;

/** kotlin.jvm.functions.Function0 under this name. */
public interface Function0<R> extends a_2<R> {
}
