package app.util

import android.view.View

/**
 * The shared view helpers under the name these files import: see util.ViewUtils.
 */
object ViewUtils {

    @JvmStatic
    fun <T : View> findChildViewById(rootView: View, id: Int): T? = util.ViewUtils.findChildViewById(rootView, id)

    @JvmStatic
    fun formatPrice(value: Double?): String = util.ViewUtils.formatPrice(value)
}
