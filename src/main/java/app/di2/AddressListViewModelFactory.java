/*
 * Assembles a ClubDetailsViewModel from ClubApi, HealthApi and SessionStore, each pulled from the
 * scope that arrives as invoke's first argument. The second argument is ignored, and one shared
 * INSTANCE handles every request.
 */
package app.di2;

import app.service.ClubApi;

import app.service.HealthApi;

import app.service.SessionStore;

import app.viewmodels.ClubDetailsViewModel;
import kotlin.jvm.internal.Reflection;

public final class AddressListViewModelFactory extends pf.j_2 implements kotlin.jvm.functions.Function2 {
    public static final AddressListViewModelFactory INSTANCE = new AddressListViewModelFactory();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        lj.b_2 scope = (lj.b_2) obj;
        // The services are fetched in argument order, and each is cast to the type that the
        // constructor expects in that slot.
        return new ClubDetailsViewModel((ClubApi) scope.b(null, Reflection.getOrCreateKotlinClass(ClubApi.class), null), (HealthApi) scope.b(null, Reflection.getOrCreateKotlinClass(HealthApi.class), null), (SessionStore) scope.b(null, Reflection.getOrCreateKotlinClass(SessionStore.class), null));
    }

    public AddressListViewModelFactory() {
        super(2);
    }
}
