/*
 * Creates a new LeanCategoriesVm on each call to invoke. Its StoreApi comes from the scope
 * argument, requested by its Kotlin class. The parameters argument is never read.
 */
package app.di2;

import app.service.StoreApi;
import app.viewmodels.LeanCategoriesVm;
import kotlin.jvm.internal.Reflection;

/**
 * Builds LeanCategoriesVm from the category navigation repository.
 */
public final class LeanCategoriesViewModelFactory extends pf.j_2 implements kotlin.jvm.functions.Function2 {
    public static final LeanCategoriesViewModelFactory INSTANCE = new LeanCategoriesViewModelFactory();

    public LeanCategoriesViewModelFactory() {
        // Passes up 2, the number of arguments that invoke takes.
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        lj.b_2 $this$viewModel = (lj.b_2) scope;
        return new LeanCategoriesVm((StoreApi) $this$viewModel.b(null, Reflection.getOrCreateKotlinClass(StoreApi.class), null));
    }
}
