/*
 * Builds a NavigationViewModel whose only dependency is StoreApi, fetched from the scope argument.
 * The class has no fields, so INSTANCE can be reused freely.
 */
package app.di2;

import app.service.StoreApi;

import app.viewmodels.NavigationViewModel;
import kotlin.jvm.internal.Reflection;

public final class UserProfileViewModelFactory extends pf.j_2 implements kotlin.jvm.functions.Function2 {
    public static final UserProfileViewModelFactory INSTANCE = new UserProfileViewModelFactory();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        lj.b_2 scope = (lj.b_2) obj;
        // A result that is not a StoreApi makes the cast throw.
        return new NavigationViewModel((StoreApi) scope.b(null, Reflection.getOrCreateKotlinClass(StoreApi.class), null));
    }

    public UserProfileViewModelFactory() {
        super(2);
    }
}
