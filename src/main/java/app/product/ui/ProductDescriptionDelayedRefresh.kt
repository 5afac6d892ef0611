/*
 * Waits two seconds, then calls the activity's delayed setup; cancellation skips the call.
 */
package app.product.ui

import br.com.syvavio.ui.product.ProductDescriptionActivity
import kotlinx.coroutines.delay

internal suspend fun ProductDescriptionDelayedRefresh(activity: ProductDescriptionActivity) {
    delay(2000L)
    activity.runDelayedSetup()
}
