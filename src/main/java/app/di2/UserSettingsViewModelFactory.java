/*
 * Builds UserSettingsViewModel for its entry in ViewModelModuleDefinition from a HealthApi and a
 * SessionStore fetched from the scope by Kotlin class.
 */
package app.di2;

import app.service.HealthApi;
import app.service.SessionStore;
import app.viewmodels.UserSettingsViewModel;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

public final class UserSettingsViewModelFactory extends pf.j_2 implements kotlin.jvm.functions.Function2 {
    public static final UserSettingsViewModelFactory INSTANCE = new UserSettingsViewModelFactory();

    public UserSettingsViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        lj.b_2 $this$viewModel = (lj.b_2) scope;
        jj.a_2 it = (jj.a_2) parameters;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // HealthApi is looked up before SessionStore; a cast throws ClassCastException if b
        // returns an object of another type.
        return new UserSettingsViewModel((HealthApi) $this$viewModel.b(null, Reflection.getOrCreateKotlinClass(HealthApi.class), null), (SessionStore) $this$viewModel.b(null, Reflection.getOrCreateKotlinClass(SessionStore.class), null));
    }
}
