package app.product.ui;

/**
 * Single-argument callback that accepts a Boolean and does nothing with it.
 */
public final class IgnoreBooleanAction extends pf.j_2 implements of.l_2 {
    public static final IgnoreBooleanAction INSTANCE = new IgnoreBooleanAction();

    public IgnoreBooleanAction() {
        super(1);
    }

    @Override
    public final Object i(Object obj) {
        Boolean value = (Boolean) obj;
        return kotlin.Unit.INSTANCE;
    }
}
