/*
 * Creates a ClubViewModel for each invoke call from ClubApi, HealthApi and SessionStore, each
 * fetched from the scope passed as the first argument. The scope must be an lj.b_2, or the cast
 * throws ClassCastException.
 */
package app.di2;

import app.service.ClubApi;

import app.service.HealthApi;

import app.service.SessionStore;

import app.viewmodels.ClubViewModel;
import kotlin.jvm.internal.Reflection;

public final class AddressEditViewModelFactory extends pf.j_2 implements kotlin.jvm.functions.Function2 {
    public static final AddressEditViewModelFactory INSTANCE = new AddressEditViewModelFactory();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        lj.b_2 scope = (lj.b_2) obj;
        // Each fetched object is cast to its service type, so a result of another type fails here
        // and not later in the view model.
        return new ClubViewModel((ClubApi) scope.b(null, Reflection.getOrCreateKotlinClass(ClubApi.class), null), (HealthApi) scope.b(null, Reflection.getOrCreateKotlinClass(HealthApi.class), null), (SessionStore) scope.b(null, Reflection.getOrCreateKotlinClass(SessionStore.class), null));
    }

    public AddressEditViewModelFactory() {
        super(2);
    }
}
