package app.util

import android.view.View
import android.widget.EditText
import android.widget.TextView

/**
 * The view helpers under the name these files import: see app.extensions.ViewExtensions.
 */
object ViewExtensions {

    @JvmStatic
    fun applyStyle(view: TextView, colorRes: Int, start: Int, end: Int) = app.extensions.ViewExtensions.setColorSpan(view, colorRes, start, end)

    @JvmStatic
    fun hideKeyboard(view: View) = app.extensions.ViewExtensions.hideKeyboard(view)

    @JvmStatic
    fun moveCursorToEnd(editText: EditText) = app.extensions.ViewExtensions.moveCursorToEnd(editText)

    @JvmStatic
    fun setClick(view: View, action: () -> Any?) = app.extensions.ViewExtensions.setClickListener(view, action)

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) = app.extensions.ViewExtensions.setVisible(view, visible)

    @JvmStatic
    fun show(view: View) = app.extensions.ViewExtensions.show(view)

    @JvmStatic
    fun showKeyboard(editText: EditText) = app.extensions.ViewExtensions.showKeyboard(editText)

    /** The search card's current price (the row sets the plain amount), as the home card's. */
    @JvmStatic
    fun strikeThrough(view: TextView) = app.extensions.ViewExtensions.styleCurrentPrice(view)
}
