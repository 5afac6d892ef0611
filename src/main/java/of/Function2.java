package of;

/** kotlin.jvm.functions.Function2 under this name: see of.p_2. */
public interface Function2<P1, P2, R> extends p_2<P1, P2, R> {
}
