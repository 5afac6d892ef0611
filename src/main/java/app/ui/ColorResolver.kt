package app.ui

import android.content.Context

/**
 * The colour lookup under the name these files import: see colors.ColorResolver.
 */
object ColorResolver {

    @JvmStatic
    fun getColor(context: Context, id: Int): Int = colors.ColorResolver.getColor(context, id)
}
