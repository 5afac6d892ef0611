/*
 * Forwards each call to util.ViewUtils so that code importing app.views reaches the same helpers;
 * findView and findChildViewById do the same lookup under two names.
 */
package app.views

import android.view.View
import android.widget.TextView
import app.user.UserAddress

/**
 * The shared view helpers under the name these files import: see util.ViewUtils.
 */
object ViewUtils {

    @JvmStatic
    fun <T : View> findChildViewById(rootView: View, id: Int): T? = util.ViewUtils.findChildViewById(rootView, id)

    @JvmStatic
    fun <T : View> findView(rootView: View, id: Int): T? = util.ViewUtils.findChildViewById(rootView, id)

    @JvmStatic
    fun formatAddress(address: UserAddress): String = util.ViewUtils.formatAddress(address)

    @JvmStatic
    fun setTextColor(view: TextView, color: Int) = util.ViewUtils.setTextColor(view, color)
}
