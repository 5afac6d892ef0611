package g5

import android.view.View
import extensions.setVisible

/**
 * The view helpers as the More screen's Java observer calls them.
 */
object ViewExtensions {

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) = view.setVisible(visible)
}
