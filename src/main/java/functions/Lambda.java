package functions;

/** kotlin.jvm.internal.Lambda under this name: see pf.j_2. */
public abstract class Lambda<R> extends pf.j_2<R> {

    public Lambda(int arity) {
        super(arity);
    }
}
