package config

/**
 * The link parser under the name these files import: see app.deeplink.UriParser.
 */
object UriParser {

    @JvmField
    val instance: df.j_2<app.deeplink.UriParser> = app.deeplink.UriParser.lazyInstance
}
