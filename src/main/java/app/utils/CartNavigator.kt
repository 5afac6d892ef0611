package app.utils

import androidx.fragment.app.Fragment

/**
 * Pages and links opened from a screen, under the name these files import: see app.navigation.CartNavigator.
 */
object CartNavigator {

    @JvmStatic
    fun navigate(fragment: Fragment, url: String?) = app.navigation.CartNavigator.openUrl(fragment, url)
}
