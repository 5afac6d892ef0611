package config

/**
 * The link parser under the name these files import: see app.deeplink.UriParser.
 */
object UriParser {

    @JvmField
    val instance: Lazy<app.deeplink.UriParser> = app.deeplink.UriParser.lazyInstance
}
