/*
 * Factory that NetworkModuleInit registers for NetworkChecker; each call checks both arguments
 * non-null and returns a new NetworkChecker.
 */
package app.di;

import app.api.NetworkChecker;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import pf.j_2;

public final class NetworkUtilDefinition extends j_2 implements Function2 {

    public static final NetworkUtilDefinition INSTANCE = new NetworkUtilDefinition();

    public NetworkUtilDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        lj.b_2 $this$single = (lj.b_2) o;
        jj.a_2 it = (jj.a_2) o1;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The Android Context comes from the first argument's scope field via Koin's
        // androidContext extension, which needs a context registered with Koin.
        return new NetworkChecker(org.koin.android.ext.koin.ModuleExtKt.androidContext($this$single.scope));
    }
}
