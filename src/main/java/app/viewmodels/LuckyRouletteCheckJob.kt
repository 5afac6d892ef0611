package app.viewmodels

import android.text.Html
import app.cart.ViewStateUtils
import app.enums.LoadState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Checks lucky roulette availability and formats the failure message for the UI.
 */
internal suspend fun CheckoutVm.checkLuckyRouletteAvailability() {
    withContext(Dispatchers.IO) {
        val resource = checkoutRepository.logout()
        when (resource.status) {
            // Unlike the other jobs, a loading status here switches the flag on.
            LoadState.LOADING -> {
                // Start the loading state while the API is running.
                mutableLoading.postValue(true)
            }

            // Request failures and a failed roulette result both post to mutableCouponCode.
            LoadState.ERROR -> {
                // Stop loading when the request fails.
                mutableLoading.postValue(false)
                // Post the error details.
                ViewStateUtils.postFailure(resource, mutableCouponCode)
            }

            LoadState.SUCCESS -> {
                // Stop loading when the request succeeds.
                mutableLoading.postValue(false)
                // A null payload posts neither the result nor a message.
                resource.data?.let {
                    // Expose whether the roulette can be played.
                    mutableLuckyRouletteResult.postValue(it.sucesso)
                    // Build a message only for a failed result.
                    if (!it.sucesso) {
                        // Each message is converted from HTML to text and followed by a blank
                        // line, so messages "a" and "b" give "a\n\nb\n\n". An empty list posts an
                        // empty string.
                        var msgs = ""
                        for (i in it.todasMensagens) {
                            msgs += "${Html.fromHtml(i)}\n\n"
                        }
                        // Show the collected messages.
                        mutableCouponCode.postValue(msgs)
                    }
                }
            }

            else -> Unit
        }
    }
}
