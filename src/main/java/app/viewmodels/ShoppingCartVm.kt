/*
 * Holds the cart screen's state as pairs of writable and read-only LiveData and fills them from
 * the checkout, club, store and health services. Each operation raises loading, runs its service
 * call on the IO dispatcher, then clears loading and posts either the response data or the failure
 * into that operation's pair. Apart from the cart and its error, the writable halves are public,
 * so helper classes such as the remove coroutine post into them directly.
 */
package app.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cart.postFailure
import app.cart2.ShoppingCart
import app.cart2.ShoppingCartShippingCost
import app.catalog2.LeanProductNav
import app.enums.LoadState
import app.request.LiveloApplicationRequest
import app.response.ApiDefaultResponse
import app.service.CheckoutApi
import app.service.ClubApi
import app.service.SessionStore
import app.service.StoreApi
import app.service.HealthApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLogger

class ShoppingCartViewModel(
    val clubRepository: ClubApi,
    val shoppingCartRepository: CheckoutApi,
    val leanNavigationRepository: StoreApi,
    val userRepository: HealthApi,
    @JvmField val preferencesRepository: SessionStore): ViewModel() {

    /**
     * In every pair, observers read the read-only view and writers use the mutable one: postValue
     * from IO code, value on the main thread.
     */
    val loadingMutable = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = loadingMutable

    val updatingMutable = MutableLiveData<Boolean>()
    val updating: LiveData<Boolean> = updatingMutable

    /**
     * Only fetchShoppingCart writes the cart and its error, on success or failure of the summary
     * call.
     */
    private val cartMutable = MutableLiveData<ShoppingCart?>()
    val cart: LiveData<ShoppingCart?> = cartMutable

    private val cartErrorMutable = MutableLiveData<String>()
    val cartError: LiveData<String> = cartErrorMutable

    val cartUpdateMutable = MutableLiveData<ApiDefaultResponse?>()
    val cartUpdate: LiveData<ApiDefaultResponse?> = cartUpdateMutable

    val removeErrorMutable = MutableLiveData<String>()
    val removeError: LiveData<String> = removeErrorMutable

    val removeResultMutable = MutableLiveData<ApiDefaultResponse?>()
    val removeResult: LiveData<ApiDefaultResponse?> = removeResultMutable

    val addErrorMutable = MutableLiveData<String>()
    val addError: LiveData<String> = addErrorMutable

    val addResultMutable = MutableLiveData<ApiDefaultResponse?>()
    val addResult: LiveData<ApiDefaultResponse?> = addResultMutable

    val clearErrorMutable = MutableLiveData<String>()
    val clearError: LiveData<String> = clearErrorMutable

    val clearResultMutable = MutableLiveData<ApiDefaultResponse?>()
    val clearResult: LiveData<ApiDefaultResponse?> = clearResultMutable

    val updateErrorMutable = MutableLiveData<String>()
    val updateError: LiveData<String> = updateErrorMutable

    val detailMutable = MutableLiveData<ShoppingCartShippingCost?>()
    val detail: LiveData<ShoppingCartShippingCost?> = detailMutable

    val detailErrorMutable = MutableLiveData<String>()
    val detailError: LiveData<String> = detailErrorMutable

    val itemsMutable = MutableLiveData<List<LeanProductNav>?>()
    val items: LiveData<List<LeanProductNav>?> = itemsMutable

    val couponErrorMutable = MutableLiveData<String>()
    val couponError: LiveData<String> = couponErrorMutable

    val couponResultMutable = MutableLiveData<ApiDefaultResponse?>()
    val couponResult: LiveData<ApiDefaultResponse?> = couponResultMutable

    val codeErrorMutable = MutableLiveData<String>()
    val codeError: LiveData<String> = codeErrorMutable

    val checkoutResultMutable = MutableLiveData<ApiDefaultResponse?>()
    val checkoutResult : LiveData<ApiDefaultResponse?> = checkoutResultMutable

    val totalErrorMutable = MutableLiveData<String>()
    val totalError: LiveData<String> = totalErrorMutable

    fun fetchShoppingCart() {
        // These resets use value, which LiveData accepts only on the main thread, so observers see
        // null before the new load; the reload then posts the summary to cart or the failure to
        // cartError.
        cartErrorMutable.value = null
        cartUpdateMutable.value = null
        removeResultMutable.value = null
        addResultMutable.value = null
        clearErrorMutable.value = null
        clearResultMutable.value = null
        updateErrorMutable.value = null
        detailMutable.value = null
        detailErrorMutable.value = null

        viewModelScope.launch {
            loadingMutable.postValue(true)
            withContext(Dispatchers.IO){
                val resource = shoppingCartRepository.fetchCheckoutSummary()
                // Only ERROR and SUCCESS are handled; any other status posts nothing and leaves
                // loading at true.
                when(resource.status){
                    LoadState.ERROR -> {
                        loadingMutable.postValue(false)
                        resource.postFailure(cartErrorMutable)
                    }
                    LoadState.SUCCESS -> {
                        loadingMutable.postValue(false)
                        cartMutable.postValue(resource.data)
                    }
                    else -> {}
                }
            }
        }
    }

    fun updateCartCounter(count:Int){
        AppLogger.log("CartCounter ->-> Updating to ($count)")
        // The count is passed through unchanged, so 3 is logged as (3) and saved as 3.
        preferencesRepository.setCartCounter(count)
    }

    /** The cart screen's listeners reload the cart under these names. */
    fun loadCart() = fetchShoppingCart()

    /**
     * Same reload as fetchShoppingCart, including the reset of earlier results.
     */
    fun refreshCart() = fetchShoppingCart()

    /**
     * Asks the store to use (or stop using) the cart's Livelo points; the answer goes to
     * couponResult, a failure to codeError.
     */
    suspend fun switchLiveloPoints(usePoints: Boolean) {
        // Set with value rather than postValue, so this suspend function must start on the main
        // thread; the later writes happen on IO and use postValue.
        loadingMutable.value = true
        withContext(Dispatchers.IO) {
            // placeOrder receives the points flag wrapped in a LiveloApplicationRequest.
            val resource = shoppingCartRepository.placeOrder(LiveloApplicationRequest(usePoints))
            when (resource.status) {
                LoadState.ERROR -> {
                    loadingMutable.postValue(false)
                    resource.postFailure(codeErrorMutable)
                }
                LoadState.SUCCESS -> {
                    loadingMutable.postValue(false)
                    couponResultMutable.postValue(resource.data)
                }
                else -> {}
            }
        }
    }

    fun addProductToCart(quantity:Int, productSku:String){
        // Forwards the arguments in reversed order, SKU first and quantity second, so (2, "A1")
        // becomes updateProductInShoppingCart("A1", 2).
        updateProductInShoppingCart(productSku, quantity)
    }
}

/** The helper files name the cart view model this way. */
typealias ShoppingCartVm = ShoppingCartViewModel
