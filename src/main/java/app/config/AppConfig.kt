package app.config

import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.StringQualifier

/**
 * Web addresses of the store's pages, built on the "WebViewURL" setting (it ends with "/").
 */
object AppConfig {

    private val config: Lazy<AppConfig> = lazy { AppConfig }

    /** The configuration, as the files read it before asking for an address. */
    @JvmField
    val instance: Lazy<AppConfig> = config

    @JvmStatic
    fun getBaseUrl(): String = GlobalContext.get().get(StringQualifier("WebViewURL"))

    @JvmStatic
    fun privacyPolicyUrl(): String = getBaseUrl() + "pagina/webview/politica-de-privacidade"

    /** The customer service page. */
    @JvmStatic
    fun getSupportUrl(): String = getBaseUrl() + "fale-conosco/webview"

    /** The page the institutional menu and the register screen's link open: the privacy policy. */
    @JvmStatic
    fun getDestination(): String = privacyPolicyUrl()

    @JvmStatic
    fun getUrl(): String = privacyPolicyUrl()
}
