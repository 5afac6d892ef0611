package extensions

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController

fun Fragment.navigate(destinationId: Int) {
    findNavController().navigate(destinationId)
}

fun Fragment.navigateWithArgs(destinationId: Int, args: Bundle?, navOptions: NavOptions?) {
    findNavController().navigate(destinationId, args, navOptions)
}
