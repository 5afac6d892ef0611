package app.telemetry

import android.view.View
import android.widget.EditText

/**
 * The view helpers under the name these files import: see app.extensions.ViewExtensions.
 */
object ViewExtensions {

    @JvmStatic
    fun hideKeyboard(view: View) = app.extensions.ViewExtensions.hideKeyboard(view)

    @JvmStatic
    fun showKeyboard(editText: EditText) = app.extensions.ViewExtensions.showKeyboard(editText)
}
