/*
 * Builds CheckoutVm for its entry in ViewModelModuleDefinition from four services that invoke
 * fetches from the scope by Kotlin class.
 */
package app.di2;

import app.service.AccountApi;
import app.service.CheckoutApi;
import app.service.HealthApi;
import app.service.SessionStore;
import app.viewmodels.CheckoutVm;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

public final class CheckoutVmFactory extends pf.j_2 implements kotlin.jvm.functions.Function2 {
    public static final CheckoutVmFactory INSTANCE = new CheckoutVmFactory();

    public CheckoutVmFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        lj.b_2 $this$viewModel = (lj.b_2) scope;
        jj.a_2 it = (jj.a_2) parameters;
        // Both arguments must be non-null, though only the scope supplies constructor arguments.
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Lookups run left to right as AccountApi, CheckoutApi, HealthApi, SessionStore, and the
        // casts must follow CheckoutVm's parameter order; a cast throws ClassCastException if b
        // returns an object of another type.
        return new CheckoutVm((AccountApi) $this$viewModel.b(null, Reflection.getOrCreateKotlinClass(AccountApi.class), null), (CheckoutApi) $this$viewModel.b(null, Reflection.getOrCreateKotlinClass(CheckoutApi.class), null), (HealthApi) $this$viewModel.b(null, Reflection.getOrCreateKotlinClass(HealthApi.class), null), (SessionStore) $this$viewModel.b(null, Reflection.getOrCreateKotlinClass(SessionStore.class), null));
    }
}
