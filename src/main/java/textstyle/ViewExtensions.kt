package textstyle

import android.widget.TextView

/**
 * The view helpers under the name these files import: see app.extensions.ViewExtensions.
 */
object ViewExtensions {

    @JvmStatic
    fun colorRange(view: TextView, colorRes: Int, start: Int, end: Int) = app.extensions.ViewExtensions.setColorSpan(view, colorRes, start, end)
}
