package app.view

import android.view.View
import android.widget.TextView

/**
 * The view helpers under the name these files import: see app.extensions.ViewExtensions.
 */
object ViewExtensions {

    @JvmStatic
    fun applyOldPriceStyle(view: TextView) = app.extensions.ViewExtensions.styleOldPrice(view)

    @JvmStatic
    fun applyStrikeThrough(view: TextView) = app.extensions.ViewExtensions.styleOldPrice(view)

    @JvmStatic
    fun applyStyle(view: TextView, colorRes: Int, start: Int, end: Int) = app.extensions.ViewExtensions.setColorSpan(view, colorRes, start, end)

    @JvmStatic
    fun setOnClick(view: View, action: () -> Any?) = app.extensions.ViewExtensions.setClickListener(view, action)
}
