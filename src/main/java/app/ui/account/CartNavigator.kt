package app.ui.account

import androidx.fragment.app.Fragment

/**
 * Pages and links opened from a screen, under the name these files import: see app.navigation.CartNavigator.
 */
object CartNavigator {

    @JvmStatic
    fun openUrl(context: Fragment, url: String?) = app.navigation.CartNavigator.openUrl(context, url)
}
