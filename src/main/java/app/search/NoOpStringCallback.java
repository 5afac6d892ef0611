/*
 * Single-argument string callback that ignores its input and returns Unit, shared through one
 * static instance.
 */
package app.search;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpStringCallback extends Lambda<Unit> implements Function1<String, Unit> {

    public static final NoOpStringCallback INSTANCE = new NoOpStringCallback();

    public NoOpStringCallback() {
        // Arity 1 matches the single String parameter of invoke.
        super(1);
    }

    @Override
    public final Unit invoke(String it) {

        return Unit.INSTANCE;
    }
}
