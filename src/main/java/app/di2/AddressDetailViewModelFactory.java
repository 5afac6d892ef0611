/*
 * Builds a CatalogViewModel from three services taken from the scope given as invoke's first
 * argument, in the order OrderApi, StoreApi, SessionStore. The class holds no state, so the one
 * shared INSTANCE can serve every call.
 */
package app.di2;

import app.service.OrderApi;

import app.service.SessionStore;

import app.service.StoreApi;

import app.viewmodels.CatalogViewModel;
import kotlin.jvm.internal.Reflection;

public final class AddressDetailViewModelFactory extends pf.j_2 implements kotlin.jvm.functions.Function2 {
    public static final AddressDetailViewModelFactory INSTANCE = new AddressDetailViewModelFactory();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        lj.b_2 scope = (lj.b_2) obj;
        // Java evaluates the arguments left to right, so the services are requested in the order
        // listed. Each request passes null around its Kotlin class, and invoke's second argument
        // is never read.
        return new CatalogViewModel((OrderApi) scope.b(null, Reflection.getOrCreateKotlinClass(OrderApi.class), null), (StoreApi) scope.b(null, Reflection.getOrCreateKotlinClass(StoreApi.class), null), (SessionStore) scope.b(null, Reflection.getOrCreateKotlinClass(SessionStore.class), null));
    }

    public AddressDetailViewModelFactory() {
        // The 2 passed up matches the two parameters that invoke takes.
        super(2);
    }
}
