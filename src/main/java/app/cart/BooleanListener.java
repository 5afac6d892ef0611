package app.cart;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import pf.j_2;

public final class BooleanListener extends j_2 implements Function1 {
    /**
     * Holds no state, so one shared INSTANCE serves every caller.
     */
    public static final BooleanListener INSTANCE = new BooleanListener();

    public BooleanListener() {
        super(1);
    }

    /**
     * The argument is ignored. The result is always Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object o) {
        return Unit.INSTANCE;
    }

}
