/*
 * Each call to invoke creates a new UserRecipeViewModel. It requests HealthApi, ClientApi and
 * SessionStore from the scope argument, in constructor order. Both arguments are checked for null
 * first.
 */
package app.di2;

import app.service.HealthApi;
import app.service.ClientApi;
import app.service.SessionStore;
import app.viewmodels.UserRecipeViewModel;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds UserRecipeViewModel from HealthApi, ClientApi and SessionStore, each looked up by class.
 */
public final class UserRecipeViewModelFactory extends pf.j_2 implements kotlin.jvm.functions.Function2 {
    public static final UserRecipeViewModelFactory INSTANCE = new UserRecipeViewModelFactory();

    public UserRecipeViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        lj.b_2 $this$viewModel = (lj.b_2) scope;
        jj.a_2 it = (jj.a_2) parameters;
        // Both checks throw before any lookup if the scope or the parameters are null. The
        // parameters are checked but never used otherwise.
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The order of the arguments is HealthApi, ClientApi, SessionStore, matching the
        // constructor. Each lookup result is cast to its parameter type.
        return new UserRecipeViewModel((HealthApi) $this$viewModel.b(null, Reflection.getOrCreateKotlinClass(HealthApi.class), null), (ClientApi) $this$viewModel.b(null, Reflection.getOrCreateKotlinClass(ClientApi.class), null), (SessionStore) $this$viewModel.b(null, Reflection.getOrCreateKotlinClass(SessionStore.class), null));
    }
}
