/*
 * Produces a HotsiteViewModel that needs only OrderApi and SessionStore, both fetched from the
 * scope given as invoke's first argument. The second argument is never read, and one shared
 * INSTANCE serves all calls.
 */
package app.di2;

import app.service.OrderApi;

import app.service.SessionStore;

import app.viewmodels.HotsiteViewModel;
import kotlin.jvm.internal.Reflection;

public final class SearchHistoryViewModelFactory extends pf.j_2 implements kotlin.jvm.functions.Function2 {
    public static final SearchHistoryViewModelFactory INSTANCE = new SearchHistoryViewModelFactory();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        lj.b_2 scope = (lj.b_2) obj;
        // OrderApi is fetched before SessionStore, which matches the constructor's parameter
        // order.
        return new HotsiteViewModel((OrderApi) scope.b(null, Reflection.getOrCreateKotlinClass(OrderApi.class), null), (SessionStore) scope.b(null, Reflection.getOrCreateKotlinClass(SessionStore.class), null));
    }

    public SearchHistoryViewModelFactory() {
        super(2);
    }
}
