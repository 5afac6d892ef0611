package config

/**
 * The store's web addresses under the name these files import: see app.config.AppConfig.
 */
object AppConfig {

    @JvmField
    val instance: Lazy<app.config.AppConfig> = app.config.AppConfig.instance

    @JvmField
    val lazyInstance: Lazy<app.config.AppConfig> = app.config.AppConfig.instance

    @JvmStatic
    fun baseUrl(): String = app.config.AppConfig.getBaseUrl()

    @JvmStatic
    fun getSupportUrl(): String = app.config.AppConfig.getSupportUrl()

    @JvmStatic
    fun getBaseUrl(): String = app.config.AppConfig.getBaseUrl()
}
