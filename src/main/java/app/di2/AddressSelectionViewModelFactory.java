/*
 * Constructs a HomeViewModel from ProductApi, HealthApi and SessionStore, all fetched from the
 * scope passed first to invoke. Nothing is cached, so every call yields a new view model.
 */
package app.di2;

import app.service.HealthApi;

import app.service.ProductApi;

import app.service.SessionStore;

import app.viewmodels.HomeViewModel;
import kotlin.jvm.internal.Reflection;

public final class AddressSelectionViewModelFactory extends pf.j_2 implements kotlin.jvm.functions.Function2 {
    public static final AddressSelectionViewModelFactory INSTANCE = new AddressSelectionViewModelFactory();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        lj.b_2 scope = (lj.b_2) obj;
        // A cast throws ClassCastException if the scope returns something that is not of the
        // requested service type.
        return new HomeViewModel((ProductApi) scope.b(null, Reflection.getOrCreateKotlinClass(ProductApi.class), null), (HealthApi) scope.b(null, Reflection.getOrCreateKotlinClass(HealthApi.class), null), (SessionStore) scope.b(null, Reflection.getOrCreateKotlinClass(SessionStore.class), null));
    }

    public AddressSelectionViewModelFactory() {
        super(2);
    }
}
