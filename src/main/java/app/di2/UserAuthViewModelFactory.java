/*
 * Builds UserAuthViewModel for its entry in ViewModelModuleDefinition from a HealthApi and a
 * SessionStore fetched from the scope by Kotlin class.
 */
package app.di2;

import app.service.HealthApi;
import app.service.SessionStore;
import app.viewmodels.UserAuthViewModel;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

public final class UserAuthViewModelFactory extends pf.j_2 implements kotlin.jvm.functions.Function2 {
    public static final UserAuthViewModelFactory INSTANCE = new UserAuthViewModelFactory();

    public UserAuthViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        lj.b_2 $this$viewModel = (lj.b_2) scope;
        jj.a_2 it = (jj.a_2) parameters;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Arguments are evaluated left to right, so HealthApi is looked up first; a null from b
        // passes the cast unchanged.
        return new UserAuthViewModel((HealthApi) $this$viewModel.b(null, Reflection.getOrCreateKotlinClass(HealthApi.class), null), (SessionStore) $this$viewModel.b(null, Reflection.getOrCreateKotlinClass(SessionStore.class), null));
    }
}
