package app.di2;

import app.service.CheckoutApi;

import app.service.ClientApi;

import app.service.HealthApi;

import app.service.OrderApi;

import app.service.ProductApi;

import app.service.SessionStore;

import app.viewmodels.HomeVm;

final class HomeVmFactory extends pf.j_2 implements of.p_2 {
    public static final HomeVmFactory INSTANCE = new HomeVmFactory();

    @Override
    public final Object p(Object obj, Object obj2) {
        lj.b_2 scope = (lj.b_2) obj;
        return new HomeVm((ProductApi) scope.b(null, pf.x_2.a(ProductApi.class), null), (HealthApi) scope.b(null, pf.x_2.a(HealthApi.class), null), (ClientApi) scope.b(null, pf.x_2.a(ClientApi.class), null), (CheckoutApi) scope.b(null, pf.x_2.a(CheckoutApi.class), null), (OrderApi) scope.b(null, pf.x_2.a(OrderApi.class), null), (SessionStore) scope.b(null, pf.x_2.a(SessionStore.class), null));
    }

    public HomeVmFactory() {
        super(2);
    }
}
