/*
 * Builds ShoppingCartViewModel for its entry in ViewModelModuleDefinition from five services that
 * invoke fetches from the scope by Kotlin class.
 */
package app.di2;

import app.service.CheckoutApi;
import app.service.ClubApi;
import app.service.HealthApi;
import app.service.SessionStore;
import app.service.StoreApi;
import app.viewmodels.ShoppingCartViewModel;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

public final class ShoppingCartViewModelFactory extends pf.j_2 implements kotlin.jvm.functions.Function2 {
    public static final ShoppingCartViewModelFactory INSTANCE = new ShoppingCartViewModelFactory();

    public ShoppingCartViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        lj.b_2 $this$viewModel = (lj.b_2) scope;
        jj.a_2 it = (jj.a_2) parameters;
        // Either null check throws before any lookup; only the scope supplies constructor
        // arguments.
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Lookups run left to right as ClubApi, CheckoutApi, StoreApi, HealthApi, SessionStore;
        // the casts must follow the constructor's parameter order, and a failing lookup or cast
        // stops every later one.
        return new ShoppingCartViewModel((ClubApi) $this$viewModel.b(null, Reflection.getOrCreateKotlinClass(ClubApi.class), null), (CheckoutApi) $this$viewModel.b(null, Reflection.getOrCreateKotlinClass(CheckoutApi.class), null), (StoreApi) $this$viewModel.b(null, Reflection.getOrCreateKotlinClass(StoreApi.class), null), (HealthApi) $this$viewModel.b(null, Reflection.getOrCreateKotlinClass(HealthApi.class), null), (SessionStore) $this$viewModel.b(null, Reflection.getOrCreateKotlinClass(SessionStore.class), null));
    }
}
