/*
 * ViewModel that stores five injected services and four LiveData holders, for loading state, an
 * error text, a success flag and a message. Loading, success and message each have a raw-typed
 * alias, while errorMessage is exposed only under its own name. The class has only a constructor,
 * so values are posted through the public fields.
 */
package app.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.service.ClientApi;
import app.service.AddressApi;
import app.service.CheckoutApi;
import app.service.OrderApi;
import app.service.SessionStore;

import kotlin.jvm.internal.Intrinsics;

public final class ProductsViewModel extends ViewModel {

    /**
     * Names and types differ here: productRepository is a ClientApi and wishlistRepository an
     * AddressApi, so rely on the types.
     */
    public final ClientApi productRepository;

    public final AddressApi wishlistRepository;

    public final CheckoutApi shoppingCartRepository;

    public final OrderApi linxRepository;

    public final SessionStore preferencesRepository;

    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();

    // Each exposed field refers to the same instance as the field above it.
    public final MutableLiveData loading = isLoading;

    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();

    public final MutableLiveData<Boolean> requestSucceeded = new MutableLiveData<>();

    /**
     * This is a raw-typed alias of requestSucceeded. Posting to either one updates both, and reads
     * through the alias are unchecked.
     */
    public final MutableLiveData requestSucceededView = requestSucceeded;

    public final MutableLiveData<String> message = new MutableLiveData<>();

    public final MutableLiveData messageView = message;

    public ProductsViewModel(ClientApi productRepository,
                             AddressApi wishlistRepository,
                             CheckoutApi shoppingCartRepository,
                             OrderApi linxRepository,
                             SessionStore preferencesRepository) {
        // Null checks come first and in parameter order, so a null argument stops construction
        // before any field is assigned.
        Intrinsics.checkNotNullParameter(productRepository, "productRepository");
        Intrinsics.checkNotNullParameter(wishlistRepository, "wishlistRepository");
        Intrinsics.checkNotNullParameter(shoppingCartRepository, "shoppingCartRepository");
        Intrinsics.checkNotNullParameter(linxRepository, "linxRepository");
        Intrinsics.checkNotNullParameter(preferencesRepository, "preferencesRepository");
        this.productRepository = productRepository;
        this.wishlistRepository = wishlistRepository;
        this.shoppingCartRepository = shoppingCartRepository;
        this.linxRepository = linxRepository;
        this.preferencesRepository = preferencesRepository;
    }
}
