/*
 * Supplies one shared Kotlin one-argument callback that casts its argument to String, discards it
 * and returns Unit; a non-String argument throws ClassCastException.
 */
package app.cart;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import pf.Lambda;

/**
 * Callback that accepts a string and ignores it.
 */
public final class StringToUnitFunction extends Lambda implements Function1 {

    public static final StringToUnitFunction INSTANCE = new StringToUnitFunction();

    public StringToUnitFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        String value = (String) obj;
        return Unit.INSTANCE;
    }
}
