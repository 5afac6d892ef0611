package app.view

import android.content.Context
import android.view.View

/**
 * The shared view helpers under the name these files import: see util.ViewUtils.
 */
object ViewUtils {

    @JvmStatic
    fun <T : View> findChildView(rootView: View, id: Int): T? = util.ViewUtils.findChildViewById(rootView, id)

    @JvmStatic
    fun formatCurrency(value: Double): String = util.ViewUtils.formatCurrency(value)

    @JvmStatic
    fun getImageLoader(context: Context): f6.e_2 = util.ViewUtils.getImageLoader(context)
}
