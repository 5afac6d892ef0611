package g5

import android.view.View

/**
 * The view helpers under the name these files import: see app.extensions.ViewExtensions.
 */
object ViewExtensions {

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) = app.extensions.ViewExtensions.setVisible(view, visible)
}
