package app.image

import android.content.Context
import android.view.View

/**
 * The shared view helpers under the name these files import: see util.ViewUtils.
 */
object ViewUtils {

    @JvmStatic
    fun <T : View> findView(rootView: View, id: Int): T? = util.ViewUtils.findChildViewById(rootView, id)

    @JvmStatic
    fun getImageLoader(context: Context): f6.e_2 = util.ViewUtils.getImageLoader(context)
}
