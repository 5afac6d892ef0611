package app.view

import android.view.View
import android.widget.TextView

/**
 * The view helpers under the name these files import: see app.extensions.ViewExtensions.
 */
object ViewExtensions {

    @JvmStatic
    fun applyOldPriceStyle(view: TextView) = app.extensions.ViewExtensions.styleOldPrice(view)

    /** The recommendation card's current price (the row sets the plain amount). */
    @JvmStatic
    fun applyStrikeThrough(view: TextView) = app.extensions.ViewExtensions.styleCurrentPrice(view)

    @JvmStatic
    fun applyStyle(view: TextView, colorRes: Int, start: Int, end: Int) = app.extensions.ViewExtensions.setColorSpan(view, colorRes, start, end)

    @JvmStatic
    fun setOnClick(view: View, action: () -> Any?) = app.extensions.ViewExtensions.setClickListener(view, action)
}
