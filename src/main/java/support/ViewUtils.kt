package support

import android.view.View
import app.order.ShippingInfo

/**
 * The shared view helpers under the name these files import: see util.ViewUtils.
 */
object ViewUtils {

    @JvmStatic
    fun <T : View> findChildViewById(rootView: View, id: Int): T? = util.ViewUtils.findChildViewById(rootView, id)

    @JvmStatic
    fun formatAddress(shipping: ShippingInfo): String = util.ViewUtils.formatAddress(shipping)
}
