/*
 * Holds checkout state for the payment screen as LiveData: the cart summary, chosen payment
 * options, recognised card brand, the current payment state and the results of loading and
 * ordering. Several properties are plain aliases of the same MutableLiveData, so writes through
 * any alias reach every observer. refreshSummary must run after an address option is set and
 * before finishOrder, which reads the summary it builds. finishOrder checks the summary against
 * the payment state, then sends it on the IO dispatcher and posts either the order result or an
 * error message.
 */
package app.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cart.ViewStateUtils
import app.enums.CardBrand
import app.enums.LoadState
import app.request.OrderFinishRequest
import app.response.OrderFinishedResponse
import app.service.AccountApi
import app.service.CheckoutApi
import app.service.HealthApi
import app.service.SessionStore
import app.service.ShippingApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import payment.PaymentDetails
import payment.PaymentInstallmentData
import payment.PaymentMethodBillet
import payment.PaymentMethodCreditCard
import payment.PaymentMethodPix
import payment.PaymentMethodVoucher

class PaymentViewModel2(
    internal val paymentRepository: ShippingApi,
    private val checkoutRepository: AccountApi,
    private val shoppingCartRepository: CheckoutApi,
    private val userRepository: HealthApi,
    @JvmField val preferencesRepository: SessionStore
): ViewModel() {
    internal val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    internal val _checkoutDetails = MutableLiveData<PaymentDetails>()
    val checkoutDetails: LiveData<PaymentDetails> = _checkoutDetails
    /**
     * Alias of the mutable object itself, so callers can also write to it.
     */
    val checkoutDetailsView = _checkoutDetails

    internal val _checkoutError = MutableLiveData<String>()

    private val _orderResult = MutableLiveData<OrderFinishedResponse>()
    val orderResult: LiveData<OrderFinishedResponse> = _orderResult
    val orderResultView = _orderResult

    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> = _errorMessage
    val errorMessageView = _errorMessage

    private val _cartSummary = MutableLiveData<OrderFinishRequest>()
    @JvmField
    val cartSummary = _cartSummary
    private val _paymentDetails = MutableLiveData<PaymentMethodCreditCard>()
    @JvmField
    val paymentDetails = _paymentDetails
    val paymentDetailsView = _paymentDetails

    private val _paymentDetailsError = MutableLiveData<CardBrand>()
    /** The brand recognised from the typed card number, null while none matches. */
    @JvmField
    val selectedCardBrand = _paymentDetailsError
    val paymentDetailsError = _paymentDetailsError

    private val _selectedOption = MutableLiveData<PaymentInstallmentData>()
    val selectedOption = _selectedOption
    val selectedOptionView = _selectedOption

    private val _pixOption = MutableLiveData<PaymentMethodBillet>()
    @JvmField
    val pixOption = _pixOption
    val pixOptionView = _pixOption

    private val _addressOption = MutableLiveData<PaymentMethodVoucher>()
    @JvmField
    val addressOption = _addressOption
    val addressOptionView = _addressOption

    private val _cardOption = MutableLiveData<PaymentMethodPix>()
    @JvmField
    val cardOption = _cardOption
    val cardOptionView = _cardOption

    /**
     * Starts as IdleState so finishOrder always reads a non-null state.
     */
    private val _paymentState = MutableLiveData<PaymentState>().apply { value = PaymentState.IdleState }
    val paymentState: LiveData<PaymentState> = _paymentState
    val paymentStateView = _paymentState

    /**
     * Throws if refreshSummary has not set a cart summary yet. Missing payment form, customer code
     * or an installment count of zero make it return without posting anything.
     */
    fun finishOrder() {
        val summary = _cartSummary.value!!
        val paymentState = _paymentState.value
        if (summary.formaPagamento.isEmpty()) return
        if (summary.codigoCliente.isEmpty()) return
        if (summary.parcela == 0) return
        // The chosen payment option must agree with whether card data is present
        if (paymentState != PaymentState.CardSelectedState) {
            val card = summary.cartao
            if (paymentState == PaymentState.BilletSelectedState) {
                if (card != null) {
                    _errorMessage.postValue("Verifique se a opção de boleto está realmente selecionada e tente novamente.")
                    return
                }
            } else if (paymentState == PaymentState.PixSelectedState) {
                if (card != null) {
                    _errorMessage.postValue("Verifique se a opção de PIX está realmente selecionada e tente novamente.")
                    return
                }
            } else {
                if (card == null) {
                    _errorMessage.postValue("Verifique se as informações do seu cartão de crédito estão corretas e tente novamente.")
                    return
                }
            }
        }
        // The summary captured above is what gets sent, even if the LiveData changes afterwards.
        viewModelScope.launch {
            _loading.postValue(true)
            withContext(Dispatchers.IO) {
                val result = paymentRepository.calculateShipping(summary)
                when (result.status) {
                    LoadState.SUCCESS -> {
                        _loading.postValue(false)
                        _orderResult.postValue(result.data)
                    }
                    LoadState.ERROR -> {
                        _loading.postValue(false)
                        ViewStateUtils.postFailure(result, _errorMessage)
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * Throws if no address option has been set. Assigning with value rather than postValue means
     * this must run on the main thread.
     */
    fun refreshSummary() {
        val user = preferencesRepository.getToken()
        val option = _addressOption.value!!
        val addressId = option.nome

        // The summary starts with a null first argument and a fixed 1, and is rebuilt from scratch
        // each call.
        _cartSummary.value = OrderFinishRequest(
            null, user,
            addressId, 1
        )
    }

    /**
     * Uses setValue, so it must be called on the main thread. The new state takes effect for the
     * next finishOrder check.
     */
    fun setPaymentState(state: PaymentState) {
        _paymentState.value = state
    }

    /**
     * The four states are singletons, so the comparisons in finishOrder rely on identity.
     */
    sealed class PaymentState {
        object IdleState : PaymentState()
        object BilletSelectedState : PaymentState()
        object CardSelectedState : PaymentState()
        object PixSelectedState : PaymentState()
    }
}
