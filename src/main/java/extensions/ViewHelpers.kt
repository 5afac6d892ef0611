/*
 * Static wrappers, callable from Java, that forward each TextView or View call to
 * app.extensions.ViewExtensions. Several names reach the same target: applyStrikeThrough and
 * styleOldPrice both call styleOldPrice, setColorSpan and setTextStyle both call setColorSpan, and
 * setVisible and setVisibleIf both call setVisible. A change to one target therefore changes each
 * of its aliases.
 */
package extensions

import android.view.View
import android.widget.TextView

/**
 * The view helpers under the name these files import: see app.extensions.ViewExtensions.
 */
object ViewExtensions {

    @JvmStatic
    fun applyStrikeThrough(view: TextView) = app.extensions.ViewExtensions.styleOldPrice(view)

    @JvmStatic
    fun applyStyle(view: TextView, start: Int, end: Int) = app.extensions.ViewExtensions.setStyleSpan(view, start, end)

    @JvmStatic
    fun formatPrice(view: TextView) = app.extensions.ViewExtensions.formatPrice(view)

    /**
     * From Java, action arrives as a Kotlin Function0, and the helper receives its result as Any?.
     */
    @JvmStatic
    fun setClickListener(view: View, action: () -> Any?) = app.extensions.ViewExtensions.setClickListener(view, action)

    @JvmStatic
    fun setClickSpan(view: TextView, start: Int, end: Int, action: () -> Any?) = app.extensions.ViewExtensions.setClickableSpan(view, start, end, action)

    @JvmStatic
    fun setColorSpan(view: TextView, colorRes: Int, start: Int, end: Int) = app.extensions.ViewExtensions.setColorSpan(view, colorRes, start, end)

    @JvmStatic
    fun setTextStyle(view: TextView, colorRes: Int, start: Int, end: Int) = app.extensions.ViewExtensions.setColorSpan(view, colorRes, start, end)

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) = app.extensions.ViewExtensions.setVisible(view, visible)

    @JvmStatic
    fun setVisibleIf(view: View, visible: Boolean) = app.extensions.ViewExtensions.setVisible(view, visible)

    @JvmStatic
    fun styleNewPrice(view: TextView) = app.extensions.ViewExtensions.styleCurrentPrice(view)

    @JvmStatic
    fun styleOldPrice(view: TextView) = app.extensions.ViewExtensions.styleOldPrice(view)
}
