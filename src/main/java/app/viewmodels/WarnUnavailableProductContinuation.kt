package app.viewmodels

import app.request.WarnMeAboutProductRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun ProductVm.warnMeAboutUnavailableProduct(request: WarnMeAboutProductRequest) {
        // Runs the request and its result handling on the IO dispatcher.
        withContext(Dispatchers.IO) {
            warnMeAboutUnavailableProductInner(request)
        }
    }
