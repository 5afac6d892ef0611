/*
 * Forwards each call unchanged to the matching navigate overload of
 * app.navigation.NavigationHelper, returning whatever it returns.
 */
package app.ui

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.Navigator

/**
 * Navigation under the name these files import: see app.navigation.NavigationHelper.
 */
object NavigationHelper {

    @JvmStatic
    fun navigate(fragment: Fragment, destinationId: Int) = app.navigation.NavigationHelper.navigate(fragment, destinationId)

    /**
     * mask goes through unchanged; the called overload decides what it means.
     */
    @JvmStatic
    fun navigate(fragment: Fragment, destinationId: Int, args: Bundle?, mask: Int) =
        app.navigation.NavigationHelper.navigate(fragment, destinationId, args, mask)

    @JvmStatic
    fun navigate(view: View, destinationId: Int, args: Bundle?, extras: Navigator.Extras?) =
        app.navigation.NavigationHelper.navigate(view, destinationId, args, extras)

    @JvmStatic
    fun navigate(view: View, uri: Uri) = app.navigation.NavigationHelper.navigate(view, uri)

    /**
     * Another name for navigate(view, uri): both reach the same overload with the same arguments.
     */
    @JvmStatic
    fun navigateToUri(view: View, uri: Uri) = app.navigation.NavigationHelper.navigate(view, uri)
}
