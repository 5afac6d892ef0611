package common

/**
 * The store's web addresses under the name these files import: see app.config.AppConfig.
 */
object AppConfig {

    @JvmField
    val instance: Lazy<app.config.AppConfig> = app.config.AppConfig.instance

    @JvmStatic
    fun getBaseUrl(): String = app.config.AppConfig.getBaseUrl()
}
