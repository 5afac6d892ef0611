package app.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.fragment.app.Fragment

/**
 * Opens the store's web pages and outside links, and shows short confirmations, from a screen.
 */
object CartNavigator {

    /** Opens the address in the browser; no address does nothing. */
    @JvmStatic
    fun openUrl(context: Context, url: String?) {
        if (url.isNullOrBlank()) return
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    @JvmStatic
    fun openUrl(fragment: Fragment, url: String?) = openUrl(fragment.requireContext(), url)

    @JvmStatic
    fun openLink(context: Context, url: String?) = openUrl(context, url)

    @JvmStatic
    fun openWebView(fragment: Fragment, url: String?) = openUrl(fragment, url)

    @JvmStatic
    fun navigateTo(fragment: Fragment, url: String?) = openUrl(fragment, url)

    @JvmStatic
    fun navigate(fragment: Fragment, url: String?) = openUrl(fragment, url)

    @JvmStatic
    fun showMessage(fragment: Fragment, message: String) {
        Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}
