package app.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cart.ViewStateUtils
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

class UserOrdersVm(private val userRepository: HealthApi,
                   private val cartRepository: CheckoutApi,
                   private val preferencesRepository: SessionStore) : ViewModel() {

    private val mutableIsLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> get() = mutableIsLoading

    /**
     * Page starts at 1 and each non-empty result moves it on by one, so page 2 followed by page 3.
     */
    private val mutablePage = MutableLiveData<Int>().apply { value = 1 }

    private val mutableHasMore = MutableLiveData<Boolean>()
    val hasMore: LiveData<Boolean> get() = mutableHasMore

    private val mutableOrders = MutableLiveData<List<OrderSummary>?>()
    val orders: LiveData<List<OrderSummary>?> get() = mutableOrders

    private val mutableErrorMessage = MutableLiveData<String>()

    private val mutableSelectedOrder  = MutableLiveData<OrderDetail>()
    val selectedOrder: LiveData<OrderDetail> get() = mutableSelectedOrder

    private val mutableMessage = MutableLiveData<String>()
    val message: LiveData<String> get() = mutableMessage

    private val mutableOrderDetail = MutableLiveData<OrderDetailPaymentBilletData>()
    val orderDetail: LiveData<OrderDetailPaymentBilletData> get() = mutableOrderDetail

    private val mutableStatusMessage = MutableLiveData<String>()
    val statusMessage: LiveData<String> get() = mutableStatusMessage

    private val mutableProduct = MutableLiveData<OrderDetailPaymentPixData>()
    val product: LiveData<OrderDetailPaymentPixData> get() = mutableProduct

    private val mutableTitle  = MutableLiveData<String>()
    val title: LiveData<String> get() = mutableTitle

    private val mutableAddress = MutableLiveData<OrderDetailPaymentCardData>()
    val address : LiveData<OrderDetailPaymentCardData> get() = mutableAddress

    private val mutableCoupon  = MutableLiveData<String>()
    val coupon: LiveData<String> get() = mutableCoupon

    private val mutableShippingMethods = MutableLiveData<ApiDefaultResponse>()
    val shippingMethods: LiveData<ApiDefaultResponse> get() = mutableShippingMethods

    private val mutableSelected  = MutableLiveData<Boolean>()
    val selected: LiveData<Boolean> get() = mutableSelected

    private val mutableError  = MutableLiveData<String>()
    val error: LiveData<String> get() = mutableError

    fun fetchUserOrders() {
        // Read before launching, so a second call made before the posted page lands requests the
        // same page. The !! relies on the initial value of 1.
        val page = mutablePage.value!!

        viewModelScope.launch {
            // postValue is used throughout because the values below are set from the IO
            // dispatcher.
            mutableIsLoading.postValue(true)

            withContext(Dispatchers.IO) {
                val orders = userRepository.fetchAppointments(page)

                when (orders.status) {
                    LoadState.SUCCESS -> {
                        // Loading is cleared only on SUCCESS and ERROR. Any other status leaves it
                        // true.
                        mutableIsLoading.postValue(false)
                        val data = orders.data
                        if (!data.isNullOrEmpty()) {
                            // A full page of 30 means more orders may follow
                            mutableHasMore.postValue(data.size == 30)
                            // For example, page 2 returning 30 items sets the next page to 3 and
                            // hasMore to true.
                            mutablePage.postValue(page + 1)
                        } else {
                            // -1 marks that there are no further pages
                            mutableHasMore.postValue(false)
                            mutablePage.postValue(-1)
                        }
                        // Each call replaces the list with only this page's data, and a null or
                        // empty result is posted as well.
                        mutableOrders.postValue(data)
                    }

                    LoadState.ERROR -> {
                        mutableIsLoading.postValue(false)
                        ViewStateUtils.postFailure(orders, mutableErrorMessage)
                    }

                    else -> {}
                }
            }
        }
    }
}
