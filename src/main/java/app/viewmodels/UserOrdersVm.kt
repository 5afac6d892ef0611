/*
 * Pages through the user's orders and exposes order, payment-detail and re-order state as
 * LiveData. fetchUserOrders reads the current page from mutablePage, which starts at 1, and
 * fetches that page on the IO dispatcher. It then posts the page's orders, hasMore and the next
 * page number, and appendAsPaging repeats the call for scrolling. The detail, payment and re-order
 * entry points each only launch a named suspend job in viewModelScope.
 */
package app.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cart.ViewStateUtils
import app.cart.toErrorMessage
import app.enums.LoadState
import app.order.OrderDetail
import app.order.OrderDetailPaymentBilletData
import app.order.OrderDetailPaymentCardData
import app.order.OrderDetailPaymentPixData
import app.order.OrderSummary
import app.response.ApiDefaultResponse
import app.service.CheckoutApi
import app.service.HealthApi
import app.service.SessionStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserOrdersVm(val userRepository: HealthApi,
                   val cartRepository: CheckoutApi,
                   val preferencesRepository: SessionStore) : ViewModel() {

    val mutableIsLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> get() = mutableIsLoading

    /**
     * Next page to fetch: 1 before any load, advanced after each non-empty page, and set to -1
     * once a page comes back empty.
     */
    private val mutablePage = MutableLiveData<Int>().apply { value = 1 }

    private val mutableHasMore = MutableLiveData<Boolean>()
    val hasMore: LiveData<Boolean> get() = mutableHasMore

    private val mutableOrders = MutableLiveData<List<OrderSummary>?>()
    val orders: LiveData<List<OrderSummary>?> get() = mutableOrders

    private val mutableErrorMessage = MutableLiveData<String>()

    private val mutableSelectedOrder  = MutableLiveData<OrderDetail>()
    @JvmField val selectedOrder = mutableSelectedOrder

    val mutableMessage = MutableLiveData<String>()
    val message: LiveData<String> get() = mutableMessage

    /**
     * Holds the billet payment detail, while the Pix and card payment details are held in
     * mutableProduct and mutableAddress.
     */
    val mutableOrderDetail = MutableLiveData<OrderDetailPaymentBilletData>()
    val orderDetail: LiveData<OrderDetailPaymentBilletData> get() = mutableOrderDetail

    val mutableStatusMessage = MutableLiveData<String>()
    val statusMessage: LiveData<String> get() = mutableStatusMessage

    val mutableProduct = MutableLiveData<OrderDetailPaymentPixData>()
    val product: LiveData<OrderDetailPaymentPixData> get() = mutableProduct

    /**
     * Also read through reorderLoading below, so both getters observe the same value.
     */
    val mutableTitle  = MutableLiveData<String>()
    val title: LiveData<String> get() = mutableTitle

    val mutableAddress = MutableLiveData<OrderDetailPaymentCardData>()
    val address : LiveData<OrderDetailPaymentCardData> get() = mutableAddress

    val mutableCoupon  = MutableLiveData<String>()
    val coupon: LiveData<String> get() = mutableCoupon

    val mutableShippingMethods = MutableLiveData<ApiDefaultResponse>()
    val shippingMethods: LiveData<ApiDefaultResponse> get() = mutableShippingMethods

    val mutableSelected  = MutableLiveData<Boolean>()
    val selected: LiveData<Boolean> get() = mutableSelected

    val mutableError  = MutableLiveData<String>()
    val error: LiveData<String> get() = mutableError

    fun fetchUserOrders() {
        // The page is read synchronously on the caller's thread, but the new page is posted later.
        // A second call made before that post lands requests the same page again.
        val page = mutablePage.value!!

        viewModelScope.launch {
            // Cleared in the SUCCESS and ERROR branches only, so any other status leaves it true.
            mutableIsLoading.postValue(true)

            withContext(Dispatchers.IO) {
                val orders = userRepository.fetchAppointments(page)

                when (orders.status) {
                    LoadState.SUCCESS -> {
                        mutableIsLoading.postValue(false)
                        val data = orders.data
                        // Example: 30 orders on page 1 give hasMore true and page 2. Twelve orders
                        // give hasMore false but still page 2. An empty or null result gives
                        // hasMore false and page -1.
                        if (!data.isNullOrEmpty()) {
                            // A full page of 30 means more orders may follow
                            mutableHasMore.postValue(data.size == 30)
                            mutablePage.postValue(page + 1)
                        } else {
                            // -1 marks that there are no further pages
                            mutableHasMore.postValue(false)
                            mutablePage.postValue(-1)
                        }
                        // Each page replaces the previous value, so observers receive one page at
                        // a time, and it may be null or empty.
                        mutableOrders.postValue(data)
                    }

                    LoadState.ERROR -> {
                        mutableIsLoading.postValue(false)
                        // postFailure writes the failure text into mutableErrorMessage.
                        ViewStateUtils.postFailure(orders, mutableErrorMessage)
                    }

                    else -> {}
                }
            }
        }
    }

    // The Pix detail's failure, shown as an error message
    val reorderLoading: LiveData<String> get() = mutableTitle

    // The next page, as the list scrolls
    fun appendAsPaging() = fetchUserOrders()

    fun fetchOrderDetails(orderId: String) {
        viewModelScope.launch { fetchUserOrderDetailJob(orderId) }
    }

    fun fetchBilletDetails(orderId: String) {
        viewModelScope.launch { fetchBilletDetail(orderId) }
    }

    fun fetchPixDetails(orderId: String) {
        viewModelScope.launch { fetchOrderPaymentPixDetail(orderId) }
    }

    fun fetchCardDetails(orderId: String) {
        viewModelScope.launch { fetchOrderPaymentCardDetail(orderId) }
    }

    fun re_order(orderId: String) {
        viewModelScope.launch { reOrderTransaction(orderId) }
    }

    /**
     * Turns a Throwable into display text through the toErrorMessage extension.
     */
    fun apiError(error: Throwable): String = error.toErrorMessage()

    // A refused re-order still goes to the cart when the cart holds items; else the message shows.
    fun handleReOrderRedirect(errorMessage: String) = checkValidShoppingCartOrShowReorderError(errorMessage)
}
