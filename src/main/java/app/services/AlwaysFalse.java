/*
 * Singleton no-argument Kotlin function that returns Boolean.FALSE on every call, usable as a
 * condition that never holds.
 */
package app.services;

import kotlin.jvm.functions.Function0;
import runtime.Lambda;

public final class AlwaysFalse extends Lambda implements Function0 {
    public static final AlwaysFalse instance = new AlwaysFalse();

    public AlwaysFalse() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }
}
