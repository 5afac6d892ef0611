package support

import android.content.Context
import android.view.View
import app.order.ShippingInfo
import coil.Coil

/**
 * The shared view helpers under the name these files import: see util.ViewUtils.
 */
object ViewUtils {

    @JvmStatic
    fun <T : View> findChildViewById(rootView: View, id: Int): T? = util.ViewUtils.findChildViewById(rootView, id)

    @JvmStatic
    fun imageLoader(context: Context): ImageFetcher = ImageFetcher(Coil.imageLoader(context))

    @JvmStatic
    fun formatAddress(shipping: ShippingInfo): String = util.ViewUtils.formatAddress(shipping)
}
