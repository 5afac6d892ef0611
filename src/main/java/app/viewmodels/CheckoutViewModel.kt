package app.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.service.AccountApi
import app.service.SessionStore
import kotlinx.coroutines.launch
import roulette.RouletteResult

/** The lucky roulette's view model, as its spin job (luckyRouletteCoroutine) names it. */
typealias LuckyRouletteVm = CheckoutViewModel

/**
 * Spins the lucky roulette: order gets the draw's result, couponCode the message of a failed spin.
 */
class CheckoutViewModel(
    val checkoutRepository: AccountApi,
    val preferencesRepository: SessionStore
) : ViewModel() {

    val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> get() = mutableLoading

    val mutableOrder = MutableLiveData<RouletteResult>()
    val order: LiveData<RouletteResult> get() = mutableOrder

    val mutableCouponCode = MutableLiveData<String>()
    val couponCode: LiveData<String> get() = mutableCouponCode

    fun getRaffleStatus() {
        viewModelScope.launch { luckyRouletteCoroutine() }
    }
}
