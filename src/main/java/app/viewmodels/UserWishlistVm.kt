/*
 * Holds the wishlist screen's state as pairs of LiveData: a mutable field written here or by this
 * package's coroutine extensions, and a read-only view for observers. Fetching, removing and
 * adding to cart each raise loading first and then launch work in viewModelScope. The extensions
 * post their outcomes back from the IO dispatcher. A fetch nulls the earlier product and
 * add-to-cart results and messages, so a new load starts without stale ones. Loaded favourites
 * have their prices adjusted with a value from the session store before observers see them.
 */
package app.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.cart.ViewStateUtils
import app.enums.LoadState
import app.response.ApiDefaultResponse
import app.response.WishlistResponse
import app.wishlist.WishProduct
import app.service.AddressApi
import app.service.CheckoutApi
import app.service.HealthApi
import app.service.SessionStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserWishlistVm(
    internal val wishlistRepository: AddressApi,
    internal val shoppingCartRepository: CheckoutApi,
    private val userRepository: HealthApi,
    private val preferencesRepository: SessionStore,
) : ViewModel() {

    /**
     * Internal so the extension functions in this package can post to it. The same applies to the
     * other internal fields.
     */
    internal val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    private val _wishlistProducts = MutableLiveData<WishlistResponse>()
    val wishlistProducts: LiveData<WishlistResponse> = _wishlistProducts

    private val _fetchErrorMessage = MutableLiveData<String>()
    val fetchErrorMessage: LiveData<String> = _fetchErrorMessage

    internal val _productResult = MutableLiveData<ApiDefaultResponse>()
    val productResult: LiveData<ApiDefaultResponse> = _productResult

    internal val _productMessage = MutableLiveData<String>()
    val productMessage: LiveData<String> = _productMessage

    internal val _addToCartResult = MutableLiveData<ApiDefaultResponse>()
    val addToCartResult: LiveData<ApiDefaultResponse> = _addToCartResult

    internal val _addToCartMessage = MutableLiveData<String>()
    val addToCartMessage: LiveData<String> = _addToCartMessage

    // The screen's names for the same states; the products are the response's favourites
    val loadingLive: LiveData<Boolean> get() = loading
    /**
     * Derived through map, so it follows each posted response and only computes while observed.
     */
    val wishlistProductsLive: LiveData<List<WishProduct>?> = wishlistProducts.map { it.favoritos }
    val fetchErrorMessageLive: LiveData<String> get() = fetchErrorMessage
    val productResultLive: LiveData<ApiDefaultResponse> get() = productResult
    val productMessageLive: LiveData<String> get() = productMessage
    val addToCartResultLive: LiveData<ApiDefaultResponse> get() = addToCartResult
    val addToCartMessageLive: LiveData<String> get() = addToCartMessage
    val session: SessionStore get() = preferencesRepository

    fun loadWishlist() = fetchWishlistProducts()

    fun wishlistRemove(productId: Int) {
        _loading.value = true
        // Loading is set with setValue before launching, so this must be called on the main
        // thread. The coroutine object is then invoked inside the launched scope.
        viewModelScope.launch { WishlistRemoveCoroutine(this@UserWishlistVm, productId)() }
    }

    // The units the last buy added, which the cart's badge counts once the store takes them
    var buying = 0

    fun addWishToCart(sku: String, quantity: Int) {
        _loading.value = true
        // Overwritten on every call, so it holds only the latest requested quantity.
        buying = quantity
        viewModelScope.launch { addWishToCartCoroutine(sku, quantity) }
    }

    fun fetchWishlistProducts() {
        // These setValue calls need the main thread. Nulling them means observers don't keep
        // showing a previous result or message.
        _productResult.value = null
        _productMessage.value = null
        _addToCartResult.value = null
        _addToCartMessage.value = null
        _loading.postValue(true)

        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val result = wishlistRepository.fetchAddressBook()

                when (result.status) {
                    LoadState.LOADING -> {}
                    LoadState.ERROR -> {
                        _loading.postValue(false)
                        ViewStateUtils.postFailure(result, _fetchErrorMessage)
                    }

                    LoadState.SUCCESS -> {
                        _loading.postValue(false)
                        // Each favourite gets adjustPrices with this stored value before posting,
                        // so observers only receive adjusted prices.
                        val userBalance = preferencesRepository.getIcmsTax()
                        // A null body skips the adjustment, and null is posted.
                        result.data?.let { response ->
                            response.favoritos?.forEach { it.adjustPrices(userBalance) }
                        }
                        _wishlistProducts.postValue(result.data)
                    }

                }
            }
        }
    }
}
