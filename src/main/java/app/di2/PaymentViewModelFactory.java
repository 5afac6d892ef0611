/*
 * Builds PaymentViewModel for its entry in ViewModelModuleDefinition from five services that
 * invoke fetches from the scope by Kotlin class.
 */
package app.di2;

import app.service.AccountApi;
import app.service.CheckoutApi;
import app.service.HealthApi;
import app.service.SessionStore;
import app.service.ShippingApi;
import app.viewmodels.PaymentViewModel;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentViewModelFactory extends pf.j_2 implements kotlin.jvm.functions.Function2 {
    public static final PaymentViewModelFactory INSTANCE = new PaymentViewModelFactory();

    public PaymentViewModelFactory() {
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
        // Same five lookups in the same order as PaymentViewModel2Factory; only the constructed
        // class differs, and the casts must keep PaymentViewModel's parameter order.
        return new PaymentViewModel((ShippingApi) $this$viewModel.b(null, Reflection.getOrCreateKotlinClass(ShippingApi.class), null), (AccountApi) $this$viewModel.b(null, Reflection.getOrCreateKotlinClass(AccountApi.class), null), (CheckoutApi) $this$viewModel.b(null, Reflection.getOrCreateKotlinClass(CheckoutApi.class), null), (HealthApi) $this$viewModel.b(null, Reflection.getOrCreateKotlinClass(HealthApi.class), null), (SessionStore) $this$viewModel.b(null, Reflection.getOrCreateKotlinClass(SessionStore.class), null));
    }
}
