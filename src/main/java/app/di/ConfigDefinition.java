/*
 * Two-argument factory that NetworkModuleInit registers for ContentPreferences. Each call checks
 * both arguments non-null, otherwise ignores them, and returns a fresh ContentPreferences;
 * INSTANCE is the one shared factory object.
 */
package app.di;

import app.api.ContentPreferences;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import pf.j_2;

public final class ConfigDefinition extends j_2 implements Function2 {

    public static final ConfigDefinition INSTANCE = new ConfigDefinition();

    public ConfigDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        lj.b_2 $this$single = (lj.b_2) o;
        jj.a_2 it = (jj.a_2) o1;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ContentPreferences();
    }
}
