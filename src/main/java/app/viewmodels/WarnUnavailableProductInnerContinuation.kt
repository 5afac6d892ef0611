package app.viewmodels

import app.cart.ViewStateUtils
import app.enums.LoadState
import app.request.WarnMeAboutProductRequest

internal suspend fun ProductVm.warnMeAboutUnavailableProductInner(request: WarnMeAboutProductRequest) {
        val response = clientRepository.updatePassword(request)
        // Other statuses leave loading unchanged.
        when (response.status) {
            LoadState.SUCCESS -> {
                mutableLoading.value = false
                response.data?.let {
                    // Only emailEnviado is published; null data clears loading without publishing
                    // anything.
                    mutableDefaultSku.value = it.emailEnviado
                }
            }
            LoadState.ERROR -> {
                mutableLoading.value = false
                ViewStateUtils.postFailure(response, mutableProductError)
            }
            else -> {}
        }
    }
