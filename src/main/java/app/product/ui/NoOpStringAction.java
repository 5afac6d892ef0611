/*
 * A stateless one-argument callback. The shared INSTANCE lets every caller reuse a single object;
 * invoke casts its argument to String and always returns Unit.
 */
package app.product.ui;

// Accepts a string and ignores it.
public final class NoOpStringAction extends pf.j_2 implements kotlin.jvm.functions.Function1 {
    public static final NoOpStringAction INSTANCE = new NoOpStringAction();

    public NoOpStringAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        String value = (String) o;
        return kotlin.Unit.INSTANCE;
    }
}
