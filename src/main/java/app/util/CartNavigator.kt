package app.util

import androidx.fragment.app.Fragment

/**
 * Pages and links opened from a screen, under the name these files import: see app.navigation.CartNavigator.
 */
object CartNavigator {

    @JvmStatic
    fun openUrl(fragment: Fragment, url: String?) = app.navigation.CartNavigator.openUrl(fragment, url)

    @JvmStatic
    fun openWebView(fragment: Fragment, url: String?) = app.navigation.CartNavigator.openUrl(fragment, url)

    @JvmStatic
    fun showMessage(fragment: Fragment, message: String) = app.navigation.CartNavigator.showMessage(fragment, message)
}
