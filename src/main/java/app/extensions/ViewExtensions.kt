package app.extensions

import android.view.View
import extensions.setVisible

/**
 * The view helpers as the Java screens call them.
 */
object ViewExtensions {

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) = view.setVisible(visible)
}
