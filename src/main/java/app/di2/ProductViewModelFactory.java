/*
 * Each call to invoke creates a new ProductViewModel. It requests ClientApi and SessionStore from
 * the scope argument by their Kotlin classes and ignores the parameters argument.
 */
package app.di2;

import app.service.ClientApi;
import app.service.SessionStore;
import app.viewmodels.ProductViewModel;
import kotlin.jvm.internal.Reflection;

/**
 * Builds ProductViewModel (the product reviews) from the product repository and the session looked up by class.
 */
public final class ProductViewModelFactory extends pf.j_2 implements kotlin.jvm.functions.Function2 {
    public static final ProductViewModelFactory INSTANCE = new ProductViewModelFactory();

    public ProductViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        lj.b_2 $this$viewModel = (lj.b_2) scope;
        // The arguments follow the constructor's order, ClientApi then SessionStore. Each lookup
        // result is cast to its parameter type.
        return new ProductViewModel((ClientApi) $this$viewModel.b(null, Reflection.getOrCreateKotlinClass(ClientApi.class), null), (SessionStore) $this$viewModel.b(null, Reflection.getOrCreateKotlinClass(SessionStore.class), null));
    }
}
