/*
 * Builds SplashVm for its entry in ViewModelModuleDefinition from three services fetched from the
 * scope passed to invoke.
 */
package app.di2;

import app.service.HealthApi;
import app.service.ProfileApi;
import app.service.SessionStore;
import app.viewmodels.SplashVm;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

public final class SplashVmFactory extends pf.j_2 implements kotlin.jvm.functions.Function2 {
    public static final SplashVmFactory INSTANCE = new SplashVmFactory();

    public SplashVmFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        lj.b_2 $this$viewModel = (lj.b_2) scope;
        jj.a_2 it = (jj.a_2) parameters;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // ProfileApi is fetched last, after HealthApi and SessionStore, matching SplashVm's
        // parameter order; a cast throws ClassCastException if b returns an object of another
        // type.
        return new SplashVm((HealthApi) $this$viewModel.b(null, Reflection.getOrCreateKotlinClass(HealthApi.class), null), (SessionStore) $this$viewModel.b(null, Reflection.getOrCreateKotlinClass(SessionStore.class), null), (ProfileApi) $this$viewModel.b(null, Reflection.getOrCreateKotlinClass(ProfileApi.class), null));
    }
}
