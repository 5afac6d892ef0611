package app.extensions

import androidx.fragment.app.Fragment

/**
 * Pages and links opened from a screen, under the name these files import: see app.navigation.CartNavigator.
 */
object CartNavigator {

    @JvmStatic
    fun showMessage(fragment: Fragment, message: String) = app.navigation.CartNavigator.showMessage(fragment, message)
}
