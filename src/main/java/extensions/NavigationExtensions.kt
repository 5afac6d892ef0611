/*
 * Fragment shortcuts that look up the fragment's NavController and navigate to a destination id,
 * with optional arguments and options. navigateTo and navigateWithOptions are plain aliases of
 * navigate and navigateWithArgs.
 */
package extensions

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController

/**
 * findNavController throws IllegalStateException when the fragment is not inside a navigation
 * host.
 */
fun Fragment.navigate(destinationId: Int, args: Bundle? = null) {
    findNavController().navigate(destinationId, args)
}

fun Fragment.navigateTo(destinationId: Int, args: Bundle? = null) = navigate(destinationId, args)

fun Fragment.navigateWithArgs(destinationId: Int, args: Bundle?, navOptions: NavOptions?) {
    findNavController().navigate(destinationId, args, navOptions)
}

fun Fragment.navigateWithOptions(destinationId: Int, args: Bundle?, navOptions: NavOptions?) =
    navigateWithArgs(destinationId, args, navOptions)
