package app.navigation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigator
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController

/**
 * Navigation from a screen or a list item: to a destination or action of the navigation graph, or
 * to a link. A link the graph knows (the app's deep links) opens its destination; any other link
 * (a web page) opens outside the app.
 */
object NavigationHelper {

    @JvmStatic
    fun navigate(fragment: Fragment, destinationId: Int) {
        fragment.findNavController().navigate(destinationId)
    }

    /** The Java form of navigate(destinationId, args): the last argument marks the left-out ones. */
    @JvmStatic
    fun navigate(fragment: Fragment, destinationId: Int, args: Bundle?, mask: Int) {
        fragment.findNavController().navigate(destinationId, args)
    }

    @JvmStatic
    fun navigateFromFragment(fragment: Fragment, destinationId: Int, args: Bundle?, mask: Int) =
        navigate(fragment, destinationId, args, mask)

    @JvmStatic
    fun navigate(view: View, destinationId: Int, args: Bundle?, extras: Navigator.Extras?) {
        view.findNavController().navigate(destinationId, args, null, extras)
    }

    @JvmStatic
    fun navigateFromView(view: View, destinationId: Int, args: Bundle?, extras: Navigator.Extras?) =
        navigate(view, destinationId, args, extras)

    @JvmStatic
    fun navigate(view: View, uri: Uri) = open(view.findNavController(), view.context::startActivity, uri)

    @JvmStatic
    fun navigateToUri(view: View, uri: Uri) = navigate(view, uri)

    @JvmStatic
    fun openUri(view: View, uri: Uri) = navigate(view, uri)

    @JvmStatic
    fun openDeepLink(view: View, uri: Uri) = navigate(view, uri)

    @JvmStatic
    fun openDeepLink(fragment: Fragment, uri: Uri) =
        open(fragment.findNavController(), fragment::startActivity, uri)

    private fun open(navController: NavController, startActivity: (Intent) -> Unit, uri: Uri) {
        if (navController.graph.hasDeepLink(uri)) {
            navController.navigate(uri)
        } else {
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    }
}
