package app.viewmodels

import app.cart.ViewStateUtils
import app.enums.LoadState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
 * The order confirmation's payment details, fetched once the order shows how it is paid: the
 * boleto, the PIX charge or the card. Each clears the loading flag that PaymentConfirmationCoroutine
 * left raised, and posts its failure to its own message slot.
 */

internal suspend fun PaymentViewModel.fetchConfirmationBillet(orderId: String) = withContext(Dispatchers.IO) {
    val result = userRepository.fetchClinic(orderId)
    when (result.status) {
        LoadState.ERROR -> {
            isLoading.postValue(false)
            ViewStateUtils.postFailure(result, billetBarcode)
        }
        LoadState.SUCCESS -> {
            isLoading.postValue(false)
            billetData.postValue(result.data)
        }
        else -> {}
    }
}

internal suspend fun PaymentViewModel.fetchConfirmationPix(orderId: String) = withContext(Dispatchers.IO) {
    val result = userRepository.fetchPrescription(orderId)
    when (result.status) {
        LoadState.ERROR -> {
            isLoading.postValue(false)
            ViewStateUtils.postFailure(result, pixQrCode)
        }
        LoadState.SUCCESS -> {
            isLoading.postValue(false)
            pixData.postValue(result.data)
        }
        else -> {}
    }
}

internal suspend fun PaymentViewModel.fetchConfirmationCard(orderId: String) = withContext(Dispatchers.IO) {
    val result = userRepository.fetchDoctor(orderId)
    when (result.status) {
        LoadState.ERROR -> {
            isLoading.postValue(false)
            ViewStateUtils.postFailure(result, cardMask)
        }
        LoadState.SUCCESS -> {
            isLoading.postValue(false)
            cardData.postValue(result.data)
        }
        else -> {}
    }
}
