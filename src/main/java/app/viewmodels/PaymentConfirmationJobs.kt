package app.viewmodels

import androidx.lifecycle.MutableLiveData
import app.cart.ViewStateUtils
import app.enums.LoadState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import resource.ApiResource

/*
 * The order confirmation's payment details, fetched once the order shows how it is paid: the
 * boleto, the PIX charge or the card. Each clears the loading flag that PaymentConfirmationCoroutine
 * left raised, and posts its failure to its own message slot.
 */

internal suspend fun PaymentViewModel.fetchConfirmationBillet(orderId: String) =
    fetchConfirmationPayment({ userRepository.fetchClinic(orderId) }, billetBarcode, billetData)

internal suspend fun PaymentViewModel.fetchConfirmationPix(orderId: String) =
    fetchConfirmationPayment({ userRepository.fetchPrescription(orderId) }, pixQrCode, pixData)

internal suspend fun PaymentViewModel.fetchConfirmationCard(orderId: String) =
    fetchConfirmationPayment({ userRepository.fetchDoctor(orderId) }, cardMask, cardData)

private suspend fun <T> PaymentViewModel.fetchConfirmationPayment(
    fetch: suspend () -> ApiResource<T>,
    failure: MutableLiveData<String>,
    data: MutableLiveData<T>
) = withContext(Dispatchers.IO) {
    val result = fetch()
    when (result.status) {
        LoadState.ERROR -> {
            isLoading.postValue(false)
            ViewStateUtils.postFailure(result, failure)
        }
        LoadState.SUCCESS -> {
            isLoading.postValue(false)
            data.postValue(result.data)
        }
        else -> {}
    }
}
