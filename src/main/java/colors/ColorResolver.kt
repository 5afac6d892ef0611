/*
 * Reads colours and colour state lists from resources through ContextCompat, so the same call
 * works on every API level and applies the context's theme. resolve is another name for getColor.
 */
package colors

import android.content.Context
import android.content.res.ColorStateList
import androidx.core.content.ContextCompat

/**
 * Colour resources read through the context's theme (ContextCompat).
 */
object ColorResolver {

    @JvmStatic
    fun getColor(context: Context, id: Int): Int = ContextCompat.getColor(context, id)

    @JvmStatic
    fun resolve(context: Context, id: Int): Int = getColor(context, id)

    @JvmStatic
    fun getColorStateList(context: Context, id: Int): ColorStateList? = ContextCompat.getColorStateList(context, id)
}
