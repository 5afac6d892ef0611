package app.telemetry

import android.content.Context

/**
 * Pages and links opened from a screen, under the name these files import: see app.navigation.CartNavigator.
 */
object ActivityNavigationUtils {

    @JvmStatic
    fun openLink(context: Context, url: String?) = app.navigation.CartNavigator.openUrl(context, url)
}
