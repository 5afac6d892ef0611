package f6

import android.view.View

/**
 * The shared view helpers under the name these files import: see util.ViewUtils.
 */
object ViewUtils {

    @JvmStatic
    fun <T : View> findChild(rootView: View, id: Int): T? = util.ViewUtils.findChildViewById(rootView, id)

    @JvmStatic
    fun formatCurrency(value: Double): String = util.ViewUtils.formatCurrency(value)
}
