package app.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.address.ZipCodeAddress
import app.cart.ViewStateUtils
import app.cart2.ShoppingCartAddress
import app.enums.LoadState
import app.response.ApiDefaultResponse
import app.service.HealthApi
import app.service.SessionStore
import app.user.UserAddress
import kotlinx.coroutines.launch

/**
 * Address book: the saved addresses of the account list, and the form of the address screen
 * (the zip code lookup, create, update, delete and mark-as-default calls in this package post
 * their results here).
 */
class UserAddressVm(
    @JvmField val userRepository: HealthApi,
    @JvmField val preferencesRepository: SessionStore
) : ViewModel() {

    @JvmField
    val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    // The saved addresses of the account
    val mutableAddresses = MutableLiveData<List<UserAddress>>()
    val addresses: LiveData<List<UserAddress>> = mutableAddresses

    // The address screen opened to create a new address
    val mutableDeleting = MutableLiveData<Boolean>()
    val deleting: LiveData<Boolean> = mutableDeleting
    @JvmField
    val isFromSearchFlow: LiveData<Boolean> = mutableDeleting

    // The saved address the screen edits
    @JvmField
    val mutableSelectedAddress = MutableLiveData<UserAddress?>()
    @JvmField
    val selectedAddress: MutableLiveData<UserAddress?> = mutableSelectedAddress
    @JvmField
    val addressSyvavio: LiveData<UserAddress?> = mutableSelectedAddress
    @JvmField
    val mutableSelectedAddressDetail: LiveData<UserAddress?> = mutableSelectedAddress

    // The checkout's address the screen edits
    val mutableBanner = MutableLiveData<ShoppingCartAddress?>()
    val banner: LiveData<ShoppingCartAddress?> = mutableBanner
    @JvmField
    val shoppingCartAddress: LiveData<ShoppingCartAddress?> = mutableBanner

    // Zip code lookup: the address found, or the error
    val mutableOffer = MutableLiveData<ZipCodeAddress>()
    val offer: LiveData<ZipCodeAddress> = mutableOffer
    val mutableSearchTerm = MutableLiveData<String>()
    val searchTerm: LiveData<String> = mutableSearchTerm

    // New address saved, or the error
    val mutableCart = MutableLiveData<ApiDefaultResponse>()
    val cart: LiveData<ApiDefaultResponse> = mutableCart
    val mutableCartError = MutableLiveData<String>()
    val cartError: LiveData<String> = mutableCartError

    // Address updated, or the error
    val mutableCheckout = MutableLiveData<ApiDefaultResponse>()
    val checkout: LiveData<ApiDefaultResponse> = mutableCheckout
    val mutableCheckoutError = MutableLiveData<String>()
    val checkoutError: LiveData<String> = mutableCheckoutError

    // Address deleted, or the error
    val mutableOrders = MutableLiveData<ApiDefaultResponse>()
    val orders: LiveData<ApiDefaultResponse> = mutableOrders
    val mutableOrderError = MutableLiveData<String>()
    val orderError: LiveData<String> = mutableOrderError

    // Address marked as default, or the error
    val mutableProfile = MutableLiveData<ApiDefaultResponse>()
    val profile: LiveData<ApiDefaultResponse> = mutableProfile
    val mutableProfileError = MutableLiveData<String>()
    val profileError: LiveData<String> = mutableProfileError

    fun reloadAddresses() = fetchUserAddresses()

    suspend fun markAsDefault(idEndereco: Int) = markAddressAsDefault(idEndereco)

    fun fetchUserAddresses() {
        viewModelScope.launch {
            mutableLoading.value = true
            val resource = userRepository.fetchSymptoms()
            when (resource.status) {
                LoadState.SUCCESS -> {
                    mutableLoading.value = false
                    mutableAddresses.value = resource.data ?: emptyList()
                }
                LoadState.ERROR -> {
                    mutableLoading.value = false
                    ViewStateUtils.postFailure(resource, mutableProfileError)
                }
                else -> {}
            }
        }
    }
}
