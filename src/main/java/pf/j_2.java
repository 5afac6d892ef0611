package pf;

/**
 * kotlin.jvm.internal.Lambda under the name these files extend. It keeps only the arity: each
 * subclass takes its function type from the FunctionN interface it implements, which a raw
 * kotlin.jvm.internal.Lambda supertype would clash with.
 */
public abstract class j_2<R> implements java.io.Serializable {

    private final int arity;

    public j_2(int arity) {
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }
}
