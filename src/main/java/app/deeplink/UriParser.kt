package app.deeplink

import android.net.Uri

/**
 * Links of the app: a text parsed as a link, and the app's deep link to a product page.
 */
object UriParser {

    private val parser: Lazy<UriParser> = lazy { UriParser }

    /** The parser, as the files read it before building a link. */
    @JvmField
    val lazyInstance: Lazy<UriParser> = parser

    @JvmStatic
    fun parse(text: String): Uri = Uri.parse(text)

    /** The product page's deep link: ultradeeplinks://produto?path=<the product's id or path>. */
    @JvmStatic
    fun productUri(productPath: String): Uri = Uri.Builder()
        .scheme("ultradeeplinks")
        .authority("produto")
        .appendQueryParameter("path", productPath)
        .build()
}
