/*
 * Sends the request through productRepository.updatePassword. Success posts the payload's
 * emailEnviado to mutableUserMessage; an error goes to mutableProductError through ViewStateUtils.
 * Both branches clear loading.
 */
package app.viewmodels

import app.cart.ViewStateUtils
import app.enums.LoadState
import app.request.WarnMeAboutProductRequest

internal suspend fun ProductVm.warnMeAboutUnavailableProductInner(request: WarnMeAboutProductRequest) {
        val response = productRepository.updatePassword(request)
        when (response.status) {
            LoadState.SUCCESS -> {
                mutableLoading.postValue(false)
                // A null payload clears loading but posts no message.
                response.data?.let {
                    mutableUserMessage.postValue(it.emailEnviado)
                }
            }
            LoadState.ERROR -> {
                mutableLoading.postValue(false)
                ViewStateUtils.postFailure(response, mutableProductError)
            }
            else -> {}
        }
    }
