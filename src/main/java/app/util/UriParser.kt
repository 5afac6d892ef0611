package app.util

import android.net.Uri

/**
 * A text parsed as a link: see app.deeplink.UriParser.
 */
object UriParser {

    @JvmStatic
    fun parse(text: String): Uri = app.deeplink.UriParser.parse(text)
}
