/*
 * Builds a new SearchViewModel on each call to invoke, taking its OrderApi from the scope that is
 * the first argument. The second argument is ignored.
 */
package app.di2;

import app.service.OrderApi;

import app.viewmodels.SearchViewModel;
import kotlin.jvm.internal.Reflection;

public final class SearchViewModelFactory extends pf.j_2 implements kotlin.jvm.functions.Function2 {
    public static final SearchViewModelFactory INSTANCE = new SearchViewModelFactory();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        lj.b_2 scope = (lj.b_2) obj;
        return new SearchViewModel((OrderApi) scope.b(null, Reflection.getOrCreateKotlinClass(OrderApi.class), null));
    }

    public SearchViewModelFactory() {
        // Passes up 2, the number of arguments that invoke takes.
        super(2);
    }
}
