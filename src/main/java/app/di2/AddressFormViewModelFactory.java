/*
 * Produces a UserWishlistVm from four services read out of the scope argument, in this order:
 * AddressApi, CheckoutApi, HealthApi, SessionStore. Only the first argument of invoke is used, and
 * the stateless INSTANCE is shared.
 */
package app.di2;

import app.service.AddressApi;

import app.service.CheckoutApi;

import app.service.HealthApi;

import app.service.SessionStore;

import app.viewmodels.UserWishlistVm;
import kotlin.jvm.internal.Reflection;

public final class AddressFormViewModelFactory extends pf.j_2 implements kotlin.jvm.functions.Function2 {
    public static final AddressFormViewModelFactory INSTANCE = new AddressFormViewModelFactory();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        lj.b_2 scope = (lj.b_2) obj;
        // The four casts follow the constructor's parameter order. Adding a dependency means
        // adding one more fetch in the matching position.
        return new UserWishlistVm((AddressApi) scope.b(null, Reflection.getOrCreateKotlinClass(AddressApi.class), null), (CheckoutApi) scope.b(null, Reflection.getOrCreateKotlinClass(CheckoutApi.class), null), (HealthApi) scope.b(null, Reflection.getOrCreateKotlinClass(HealthApi.class), null), (SessionStore) scope.b(null, Reflection.getOrCreateKotlinClass(SessionStore.class), null));
    }

    public AddressFormViewModelFactory() {
        super(2);
    }
}
