/*
 * Returns a fresh UserOrdersVm on each invoke, wired with HealthApi, CheckoutApi and SessionStore
 * taken from the scope in that order. The second invoke argument plays no part.
 */
package app.di2;

import app.service.CheckoutApi;

import app.service.HealthApi;

import app.service.SessionStore;

import app.viewmodels.UserOrdersVm;
import kotlin.jvm.internal.Reflection;

public final class AddressSearchViewModelFactory extends pf.j_2 implements kotlin.jvm.functions.Function2 {
    public static final AddressSearchViewModelFactory INSTANCE = new AddressSearchViewModelFactory();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        lj.b_2 scope = (lj.b_2) obj;
        // HealthApi comes first here, ahead of CheckoutApi, because the constructor takes its
        // arguments by position in that order.
        return new UserOrdersVm((HealthApi) scope.b(null, Reflection.getOrCreateKotlinClass(HealthApi.class), null), (CheckoutApi) scope.b(null, Reflection.getOrCreateKotlinClass(CheckoutApi.class), null), (SessionStore) scope.b(null, Reflection.getOrCreateKotlinClass(SessionStore.class), null));
    }

    public AddressSearchViewModelFactory() {
        super(2);
    }
}
