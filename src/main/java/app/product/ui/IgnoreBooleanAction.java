/*
 * A single shared INSTANCE acts as a one-argument Kotlin function. It casts its argument to
 * Boolean, which throws for any other type, then ignores it and returns Unit.
 */
package app.product.ui;

public final class IgnoreBooleanAction extends pf.j_2 implements kotlin.jvm.functions.Function1 {
    public static final IgnoreBooleanAction INSTANCE = new IgnoreBooleanAction();

    public IgnoreBooleanAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean value = (Boolean) obj;
        return kotlin.Unit.INSTANCE;
    }
}
