package app.di2;

import app.service.ClubApi;

import app.service.HealthApi;

import app.service.SessionStore;

import app.viewmodels.ClubDetailsViewModel;

public final class AddressListViewModelFactory extends pf.j_2 implements of.p_2 {
    public static final AddressListViewModelFactory INSTANCE = new AddressListViewModelFactory();

    @Override
    public final Object p(Object obj, Object obj2) {
        lj.b_2 scope = (lj.b_2) obj;
        return new ClubDetailsViewModel((ClubApi) scope.b(null, pf.x_2.a(ClubApi.class), null), (HealthApi) scope.b(null, pf.x_2.a(HealthApi.class), null), (SessionStore) scope.b(null, pf.x_2.a(SessionStore.class), null));
    }

    public AddressListViewModelFactory() {
        super(2);
    }
}
