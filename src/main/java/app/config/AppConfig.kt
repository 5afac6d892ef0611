package app.config

import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.StringQualifier

/**
 * Web addresses of the store's pages, built on the "WebViewURL" setting (it ends with "/").
 */
object AppConfig {

    @JvmStatic
    fun getBaseUrl(): String = GlobalContext.get().get(StringQualifier("WebViewURL"))

    @JvmStatic
    fun privacyPolicyUrl(): String = getBaseUrl() + "pagina/webview/politica-de-privacidade"
}
