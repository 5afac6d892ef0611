/*
 * Keeps checkout screen state in LiveData and fills it from the repositories.
 * fetchCheckoutShippingDetails clears the order, coupon and result values and loads checkout
 * details on an IO thread. It then posts the loading flag and either hands the error to
 * ViewStateUtils.postFailure or posts the transaction text and details, flagging the delivery
 * origin for correction when needed. Extension jobs such as reSelectShippingAddressJob write the
 * non-private mutable fields directly.
 */
package app.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.cart.ViewStateUtils
import app.enums.LoadState
import app.response.ApiDefaultResponse
import app.service.AccountApi
import app.service.CheckoutApi
import app.service.HealthApi
import app.service.SessionStore
import android.content.Context
import android.os.Bundle
import checkout.CheckoutDetails
import checkout.CheckoutShippingMethod
import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.core.context.GlobalContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * checkoutRepository is the only public constructor property, so extension functions such as
 * reSelectShippingAddressJob can call it; the private ones are out of their reach.
 */
class CheckoutVm constructor(val checkoutRepository: AccountApi,
                             private val shoppingCartRepository: CheckoutApi,
                             private val userRepository: HealthApi,
                             private val preferencesRepository: SessionStore
) : ViewModel() {

    /**
     * loading is this same object; each fetch posts false once its call returns ERROR or SUCCESS.
     */
    val mutableLoading = MutableLiveData<Boolean>()
    val loading = mutableLoading

    private val mutableShippingSummary = MutableLiveData<String>()
    val transactionId = mutableShippingSummary

    private val mutableShippingDetails = MutableLiveData<CheckoutDetails?>()
    val shippingDetails = mutableShippingDetails

    private val mutableFetchError = MutableLiveData<String>()
    val fetchError = mutableFetchError

    val mutableSelectedOrder = MutableLiveData<ApiDefaultResponse>()
    val selectedOrder = mutableSelectedOrder

    val mutableSelectError = MutableLiveData<String>()
    val selectError = mutableSelectError

    internal val mutableCheckoutOrder = MutableLiveData<ApiDefaultResponse>()
    val checkoutOrder = mutableCheckoutOrder

    internal val mutableCouponCode = MutableLiveData<String>()
    val couponCode = mutableCouponCode

    internal val mutableCheckoutResult = MutableLiveData<ApiDefaultResponse>()
    val checkoutResult = mutableCheckoutResult

    internal val mutableCouponError = MutableLiveData<String>()
    val couponError = mutableCouponError

    /**
     * Starts false so the first fetch shows the spinner; only refresh sets it true, and it must
     * never be null since it is read with !!.
     */
    private val mutableShippingLoaded = MutableLiveData<Boolean>().apply { value = false }

    /**
     * Reads getLuckyRoulette once when observed; the 5000 ms timeout keeps that result through a
     * brief loss of observers, such as a rotation.
     */
    val luckyRouletteData = kotlinx.coroutines.flow.flow {
        emit(preferencesRepository.getLuckyRoulette())
    }.asLiveData(timeoutInMs = 5000)

    internal val mutableLuckyRouletteResult = MutableLiveData<Boolean>()
    val luckyRouletteResult = mutableLuckyRouletteResult
    val isLuckyRouletteAllowed = mutableLuckyRouletteResult

    /** True once the summary's saved delivery matches one of the offered shipping methods. */
    @JvmField
    val shippingSelected = MutableLiveData<Boolean>().apply { value = false }

    /**
     * Where the delivery address came from: [0] the screen, [1] "CORRECAO_ENDERECO" once a summary
     * sent the customer to correct it (incomplete address or no shipping method for it).
     */
    val originDeliveryInformation = arrayOf("CHECKOUT", "ENDERECO_CADASTRADO")

    /** Asks the store whether the customer may spin the lucky roulette (isLuckyRouletteAllowed). */
    fun checkLuckyRoulette() = viewModelScope.launch { checkLuckyRouletteAvailability() }

    /** Reloads the summary without the first-load spinner. */
    fun refresh() {
        // Setting this before fetching makes fetchCheckoutShippingDetails read true, so it skips
        // the spinner and calls loadPreferences(false, false) instead of (true, true).
        mutableShippingLoaded.value = true
        fetchCheckoutShippingDetails()
    }

    /** The order goes to the customer's own CPF when a shipping method is chosen and a CPF is known. */
    fun isGivenToMyCpfGTM(shippingMethod: CheckoutShippingMethod?): Boolean =
        shippingMethod != null && !preferencesRepository.getTokenExpiration().isNullOrEmpty()

    fun sendAddressBrokenL2EventGTM(addressBroken: Boolean) {
        sendEventGTM("checkout_address_broken_l2", Bundle().apply {
            putBoolean("address_broken", addressBroken)
        })
    }

    fun sendRouletteLoadEventGTM(canGiveGift: Boolean, canGiveToMyCpf: Boolean) {
        sendEventGTM("checkout_roulette_load", Bundle().apply {
            putBoolean("can_give_gift", canGiveGift)
            putBoolean("can_give_to_my_cpf", canGiveToMyCpf)
        })
    }

    /**
     * Looks up the Android Context in Koin's global container on each call, so Koin must already
     * be started with a Context definition or get throws.
     */
    private fun sendEventGTM(name: String, params: Bundle) {
        FirebaseAnalytics.getInstance(GlobalContext.get().get<Context>()).logEvent(name, params)
    }


    fun fetchCheckoutShippingDetails() {

        // setValue requires the main thread, so callers must be on it; old order, coupon and
        // result values are cleared before the new summary arrives.
        mutableCheckoutOrder.value = null
        mutableCouponCode.value = null
        mutableCheckoutResult.value = null
        mutableCouponError.value = null

            viewModelScope.launch {

            // Read on the main thread before the switch to IO, since viewModelScope starts on the
            // main dispatcher.
            val wasShippingLoaded: Boolean = mutableShippingLoaded.value!!

            if (!wasShippingLoaded) mutableLoading.postValue(true)

            //Dispatchers.IO -> used when we need to execute network request or working with database. It uses Java’s Thread Pool
                    withContext(Dispatchers.IO) {

                        // The same flag is passed as both loadPreferences arguments: true on the
                        // first load, false after refresh.
                        val isInitialLoad = !wasShippingLoaded

                        val callResult = checkoutRepository.loadPreferences(isInitialLoad, isInitialLoad)

                        // Only ERROR and SUCCESS post anything; any other status leaves every
                        // LiveData as it was.
                        when (callResult.status) {

                            //the "onError" implementation for the response
                            LoadState.ERROR -> {
                                mutableLoading.postValue(false)
                                ViewStateUtils.postFailure(callResult, mutableFetchError)
                            }
                            LoadState.SUCCESS -> {

                                mutableLoading.postValue(false)
                                val checkoutDetails = callResult.data

                                // A null result still posts, as an empty string, so transactionId
                                // observers get a value either way.
                                if (checkoutDetails != null) mutableShippingSummary.postValue(checkoutDetails.getTransaction()) else mutableShippingSummary.postValue(
                                    ""
                                )
                                // For example, details with a complete address but zero shipping
                                // options still switch the origin to correction; null details
                                // leave it unchanged.
                                if (checkoutDetails != null && (checkoutDetails.getAddress().isIncomplete() || checkoutDetails.getShippingOptions().isEmpty())) {
                                    originDeliveryInformation[1] = "CORRECAO_ENDERECO"
                                }
                                // Posted even when null, after the transaction text.
                                mutableShippingDetails.postValue(checkoutDetails)
                            }
                            else ->{

                            }
                        }
                    }
                }

            }

}
