/*
 * Each call to invoke creates a new ProductVm. It requests five dependencies from the scope
 * argument by their Kotlin classes and ignores the parameters argument.
 */
package app.di2;

import app.service.AddressApi;
import app.service.CheckoutApi;
import app.service.ClientApi;
import app.service.OrderApi;
import app.service.SessionStore;
import app.viewmodels.ProductVm;
import kotlin.jvm.internal.Reflection;

/**
 * Builds ProductVm from the product, wishlist, cart and search repositories and the session store.
 */
public final class ProductVmFactory extends pf.j_2 implements kotlin.jvm.functions.Function2 {
    public static final ProductVmFactory INSTANCE = new ProductVmFactory();

    public ProductVmFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        lj.b_2 $this$viewModel = (lj.b_2) scope;
        // The order must match ProductVm's constructor: ClientApi, AddressApi, CheckoutApi,
        // OrderApi, then SessionStore. Each lookup result is cast to the type at its position, so
        // swapping two of them breaks the build or the cast.
        return new ProductVm((ClientApi) $this$viewModel.b(null, Reflection.getOrCreateKotlinClass(ClientApi.class), null), (AddressApi) $this$viewModel.b(null, Reflection.getOrCreateKotlinClass(AddressApi.class), null), (CheckoutApi) $this$viewModel.b(null, Reflection.getOrCreateKotlinClass(CheckoutApi.class), null), (OrderApi) $this$viewModel.b(null, Reflection.getOrCreateKotlinClass(OrderApi.class), null), (SessionStore) $this$viewModel.b(null, Reflection.getOrCreateKotlinClass(SessionStore.class), null));
    }
}
