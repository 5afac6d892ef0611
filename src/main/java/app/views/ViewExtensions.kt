package app.views

import android.widget.TextView

/**
 * The view helpers under the name these files import: see app.extensions.ViewExtensions.
 */
object ViewExtensions {

    @JvmStatic
    fun applyTextStyle(view: TextView, start: Int, end: Int) = app.extensions.ViewExtensions.setStyleSpan(view, start, end)
}
