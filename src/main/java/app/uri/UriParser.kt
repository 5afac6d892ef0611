package app.uri

import android.net.Uri

/**
 * The product page's deep link under the name these files import: see app.deeplink.UriParser.
 */
object UriParser {

    @JvmField
    val defaultConfig: Lazy<app.deeplink.UriParser> = app.deeplink.UriParser.lazyInstance

    /** The product page's deep link for the product id the files pass. */
    @JvmStatic
    fun parse(productId: String): Uri = app.deeplink.UriParser.productUri(productId)
}
