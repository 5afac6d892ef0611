package runtime;

/** kotlin.jvm.internal.Lambda under this name: see pf.j_2. */
public abstract class Lambda extends pf.j_2 {

    public Lambda(int arity) {
        super(arity);
    }
}
