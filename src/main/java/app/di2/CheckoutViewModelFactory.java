/*
 * Builds CheckoutViewModel for its entry in ViewModelModuleDefinition from an AccountApi and a
 * SessionStore taken from the scope passed to invoke.
 */
package app.di2;

import app.service.AccountApi;
import app.service.SessionStore;
import app.viewmodels.CheckoutViewModel;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

public final class CheckoutViewModelFactory extends pf.j_2 implements kotlin.jvm.functions.Function2 {
    public static final CheckoutViewModelFactory INSTANCE = new CheckoutViewModelFactory();

    public CheckoutViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        lj.b_2 $this$viewModel = (lj.b_2) scope;
        jj.a_2 it = (jj.a_2) parameters;
        // Either null check throws before any lookup runs.
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Java evaluates arguments left to right, so AccountApi is fetched before SessionStore,
        // and a lookup or cast that throws stops the later one.
        return new CheckoutViewModel((AccountApi) $this$viewModel.b(null, Reflection.getOrCreateKotlinClass(AccountApi.class), null), (SessionStore) $this$viewModel.b(null, Reflection.getOrCreateKotlinClass(SessionStore.class), null));
    }
}
