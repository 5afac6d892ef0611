/*
 * Builds a new LinxFilterViewModel on each call to invoke, taking its OrderApi from the scope that
 * is the first argument. The second argument is ignored.
 */
package app.di2;

import app.service.OrderApi;

import app.viewmodels.LinxFilterViewModel;
import kotlin.jvm.internal.Reflection;

public final class FilterViewModelFactory extends pf.j_2 implements kotlin.jvm.functions.Function2 {
    public static final FilterViewModelFactory INSTANCE = new FilterViewModelFactory();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        lj.b_2 scope = (lj.b_2) obj;
        return new LinxFilterViewModel((OrderApi) scope.b(null, Reflection.getOrCreateKotlinClass(OrderApi.class), null));
    }

    public FilterViewModelFactory() {
        // Passes up 2, the number of arguments that invoke takes.
        super(2);
    }
}
