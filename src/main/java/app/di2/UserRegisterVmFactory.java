/*
 * Builds UserRegisterVm for its entry in ViewModelModuleDefinition from a HealthApi and a
 * SessionStore fetched from the scope by Kotlin class.
 */
package app.di2;

import app.service.HealthApi;
import app.service.SessionStore;
import app.viewmodels.UserRegisterVm;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

public final class UserRegisterVmFactory extends pf.j_2 implements kotlin.jvm.functions.Function2 {
    public static final UserRegisterVmFactory INSTANCE = new UserRegisterVmFactory();

    public UserRegisterVmFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        lj.b_2 $this$viewModel = (lj.b_2) scope;
        jj.a_2 it = (jj.a_2) parameters;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Arguments are evaluated left to right, so HealthApi is fetched first; the casts must
        // follow the constructor's order.
        return new UserRegisterVm((HealthApi) $this$viewModel.b(null, Reflection.getOrCreateKotlinClass(HealthApi.class), null), (SessionStore) $this$viewModel.b(null, Reflection.getOrCreateKotlinClass(SessionStore.class), null));
    }
}
