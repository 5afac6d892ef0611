package app.utils

import android.view.View

/**
 * The view helpers under the name these files import: see app.extensions.ViewExtensions.
 */
object ViewExtensions {

    @JvmStatic
    fun hideKeyboard(view: View) = app.extensions.ViewExtensions.hideKeyboard(view)
}
