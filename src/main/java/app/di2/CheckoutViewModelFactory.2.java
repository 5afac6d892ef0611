/*
 * Creates a HomeVm from six services drawn from the scope argument, in constructor order:
 * ProductApi, HealthApi, ClientApi, CheckoutApi, OrderApi, SessionStore. The class is
 * package-private, so only code in app.di2 can reach its shared INSTANCE.
 */
package app.di2;

import app.service.CheckoutApi;

import app.service.ClientApi;

import app.service.HealthApi;

import app.service.OrderApi;

import app.service.ProductApi;

import app.service.SessionStore;

import app.viewmodels.HomeVm;
import kotlin.jvm.internal.Reflection;

final class HomeVmFactory extends pf.j_2 implements kotlin.jvm.functions.Function2 {
    public static final HomeVmFactory INSTANCE = new HomeVmFactory();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        lj.b_2 scope = (lj.b_2) obj;
        // Six fetches run left to right before the constructor runs. If any fetch or cast fails,
        // no HomeVm is built.
        return new HomeVm((ProductApi) scope.b(null, Reflection.getOrCreateKotlinClass(ProductApi.class), null), (HealthApi) scope.b(null, Reflection.getOrCreateKotlinClass(HealthApi.class), null), (ClientApi) scope.b(null, Reflection.getOrCreateKotlinClass(ClientApi.class), null), (CheckoutApi) scope.b(null, Reflection.getOrCreateKotlinClass(CheckoutApi.class), null), (OrderApi) scope.b(null, Reflection.getOrCreateKotlinClass(OrderApi.class), null), (SessionStore) scope.b(null, Reflection.getOrCreateKotlinClass(SessionStore.class), null));
    }

    public HomeVmFactory() {
        super(2);
    }
}
