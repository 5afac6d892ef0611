/*
 * Creates a new UltraCompareViewModel on each call to invoke. Its single StoreApi comes from the
 * scope argument, requested by its Kotlin class. The parameters argument is not read.
 */
package app.di2;

import app.service.StoreApi;
import app.viewmodels.UltraCompareViewModel;
import kotlin.jvm.internal.Reflection;

/**
 * Builds UltraCompareViewModel from the store navigation repository looked up by class.
 */
public final class UltraCompareViewModelFactory extends pf.j_2 implements kotlin.jvm.functions.Function2 {
    public static final UltraCompareViewModelFactory INSTANCE = new UltraCompareViewModelFactory();

    public UltraCompareViewModelFactory() {
        // Passes up 2, the number of arguments that invoke takes.
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        lj.b_2 $this$viewModel = (lj.b_2) scope;
        return new UltraCompareViewModel((StoreApi) $this$viewModel.b(null, Reflection.getOrCreateKotlinClass(StoreApi.class), null));
    }
}
