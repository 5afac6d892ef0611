/*
 * Builds PaymentViewModel2 for its entry in ViewModelModuleDefinition from five services that
 * invoke fetches from the scope by Kotlin class.
 */
package app.di2;

import app.service.AccountApi;
import app.service.CheckoutApi;
import app.service.HealthApi;
import app.service.SessionStore;
import app.service.ShippingApi;
import app.viewmodels.PaymentViewModel2;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentViewModel2Factory extends pf.j_2 implements kotlin.jvm.functions.Function2 {
    public static final PaymentViewModel2Factory INSTANCE = new PaymentViewModel2Factory();

    public PaymentViewModel2Factory() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        lj.b_2 $this$viewModel = (lj.b_2) scope;
        jj.a_2 it = (jj.a_2) parameters;
        // Either null check throws before any lookup; the parameters value feeds no constructor
        // argument.
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Fetched left to right as ShippingApi, AccountApi, CheckoutApi, HealthApi, SessionStore,
        // the same sequence PaymentViewModelFactory uses; a failing lookup or cast stops every
        // later one.
        return new PaymentViewModel2((ShippingApi) $this$viewModel.b(null, Reflection.getOrCreateKotlinClass(ShippingApi.class), null), (AccountApi) $this$viewModel.b(null, Reflection.getOrCreateKotlinClass(AccountApi.class), null), (CheckoutApi) $this$viewModel.b(null, Reflection.getOrCreateKotlinClass(CheckoutApi.class), null), (HealthApi) $this$viewModel.b(null, Reflection.getOrCreateKotlinClass(HealthApi.class), null), (SessionStore) $this$viewModel.b(null, Reflection.getOrCreateKotlinClass(SessionStore.class), null));
    }
}
