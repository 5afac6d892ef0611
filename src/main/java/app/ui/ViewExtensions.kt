package app.ui

import android.view.View
import android.widget.TextView

/**
 * The view helpers under the name these files import: see app.extensions.ViewExtensions.
 */
object ViewExtensions {

    @JvmStatic
    fun setVisibleIf(view: View, visible: Boolean) = app.extensions.ViewExtensions.setVisible(view, visible)

    @JvmStatic
    fun styleOldPrice(view: TextView) = app.extensions.ViewExtensions.styleOldPrice(view)

    @JvmStatic
    fun stylePrice(view: TextView) = app.extensions.ViewExtensions.styleCurrentPrice(view)
}
