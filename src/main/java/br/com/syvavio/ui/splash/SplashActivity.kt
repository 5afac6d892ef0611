/*
 * Runs the launch screen: onCreate wires three view-model LiveData streams to handler objects and
 * then starts exactly one request, chosen by login and anonymous-token state. routeFromLaunch
 * picks the main screen class from isMainBrand and reads an incoming link from the "url" extra or
 * the intent data. It rewrites https links into an internal ultradeeplinks URI and attaches the
 * result to the intent. It then hands that intent to routeAfterLaunch on the lifecycle scope.
 */
package br.com.syvavio.ui.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.base.ui.BaseActivity
import br.com.syvavio.app.R
import br.com.syvavio.ui.main.MainActivitySyvavio
import app.dialog.ActionMessageDialog
import kotlinx.coroutines.launch
import app.logging.AppLogger
import app.services.MainActivityBase
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.splash.SplashMessageHandler
import app.splash.SplashNoticeHandler
import app.splash.StartAllowedHandler
import app.viewmodels.SplashVm

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity(),
    ActionMessageDialog.Listener {

    companion object {

        const val DEFAULT_FLAG = 0

        const val INITIAL_STATE = 0

        @JvmStatic
        fun routeFromLaunch(activity: SplashActivity) {

            // Starts as the plain main-screen intent and is replaced below only when the link
            // mapping yields a non-empty string.
            var finalIntent: Intent

            if(activity.isMainBrand() ) {
                finalIntent = Intent(activity, MainActivitySyvavio::class.java)
                // CLEAR_TASK only takes effect together with NEW_TASK, so the pair makes the new
                // screen the sole root of a fresh task.
                finalIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            } else {
                finalIntent = Intent(activity, MainActivityBase::class.java).apply {
                    this.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                }
            }

            val bundle = activity.intent.extras
            // The "url" extra wins over the intent data; with neither, the string is empty and no
            // link is built.
            val deeplinkUrl = bundle?.getString("url") ?: (activity.intent.data?.toString() ?: "")

            // Maps incoming web app links to the internal deep link scheme
            val newDeeplink = if (deeplinkUrl.isNotBlank() && deeplinkUrl.isNotBlank()) {

                // Yields the internal URI string, or empty when the plain main screen should open.
                val corrected = Uri.parse(deeplinkUrl).let {
                    val scheme = it.scheme
                    val host = it.host
                    val path = it.path
                    val segments = it.pathSegments

                    // A link without a scheme or host, such as a bare path, yields empty and is
                    // dropped.
                    if (scheme.isNullOrBlank() || host.isNullOrBlank()) return@let ""

                    // Only https links are rewritten; any other scheme, including a link already
                    // in the internal form, passes through unchanged.
                    if (scheme == "https") {

                        AppLogger.log("::DeepLinkChecker > AppLink FULL: `${it}`")
                        AppLogger.log("::DeepLinkChecker > AppLink Scheme: `${scheme}`")
                        AppLogger.log("::DeepLinkChecker > AppLink Host: `${host}`")
                        AppLogger.log("::DeepLinkChecker > AppLink Path: `${path}`")
                        AppLogger.log("::DeepLinkChecker > AppLink PathSegments: `${segments}`")

                        host.replace("www.", "")

                        AppLogger.log("::DeepLinkChecker > AppLink Host Match!")

                        val pathKey = segments.firstOrNull()?.lowercase()

                        // Account, contact, checkout and content pages map to empty, so they open
                        // the plain main screen without a link.
                        when (pathKey) {
                            "promocoes" -> {
                                Uri
                                    .Builder()
                                    .apply {
                                        scheme("ultradeeplinks")
                                        authority("catalogo")

                                        val query = it.getQueryParameter("q") ?: ""
                                        if (query.isNotEmpty()) {
                                            appendQueryParameter("query", query)
                                        }

                                        val isHotsite = pathKey == "hotsite" || pathKey == "hotsites"
                                        if (isHotsite) {
                                            appendQueryParameter("query", segments.lastOrNull())
                                            appendQueryParameter("hotsite", "true")
                                        }

                                        if (query.isEmpty() && !isHotsite) {
                                            appendQueryParameter("path", segments.joinToString("/"))
                                        }
                                    }
                                    .toString()
                            }

                            "hotsites",
                            "busca",
                            "marca",
                            "hotsite",
                            "categoria", -> {
                                Uri
                                    .Builder()
                                    .apply {
                                        scheme("ultradeeplinks")
                                        authority("catalogo")

                                        val query = it.getQueryParameter("q") ?: ""
                                        if (query.isNotEmpty()){
                                            appendQueryParameter("query", query)
                                        }

                                        // Hotsite links add the last segment as "query" plus
                                        // hotsite=true: /hotsite/natal gives
                                        // query=natal&hotsite=true, and with a "q" parameter both
                                        // query values are appended.
                                        val isHotsite = pathKey == "hotsite" || pathKey == "hotsites"
                                        if (isHotsite){
                                            appendQueryParameter("query", segments.lastOrNull())
                                            appendQueryParameter("hotsite", "true")
                                        }

                                        // Path is the fallback only for non-hotsite links without
                                        // a search term, e.g. /marca/acme gives a path parameter
                                        // of marca/acme.
                                        if (query.isEmpty() && !isHotsite){
                                            appendQueryParameter("path", segments.joinToString("/"))
                                        }
                                    }
                                    .toString()
                            }

                            "fale-com-fulano-de-tal",
                            "central-do-cliente",
                            "identificacao",
                            "trabalhe-conosco",
                            "fale-conosco",
                            "pagina",
                            "checkout",
                            "faq", -> {
                                ""
                            }

                            // No first segment, as for the site root, also yields empty.
                            null -> ""

                            else -> {
                                Uri
                                    .Builder()
                                    .apply {
                                        scheme("ultradeeplinks")
                                        authority("produto")
                                        appendQueryParameter("path", pathKey)
                                    }
                                    .toString()
                            }
                        }
                    } else {
                        deeplinkUrl
                    }
                }
                corrected
            } else {
                ""
            }

            // The main-brand screen receives the link as intent data and the other screen as the
            // ExtraKeyDeeplink extra, so each target must read it from its own place.
            if (newDeeplink.isNotEmpty()) {

                if(activity.isMainBrand()) {

                    finalIntent = Intent(activity, MainActivitySyvavio::class.java)
                    finalIntent.data = Uri.parse(newDeeplink)
                    finalIntent.flags =
                        Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                }
                else {

                    finalIntent = Intent(activity, MainActivityBase::class.java).apply {
                        this.putExtra("ExtraKeyDeeplink", newDeeplink)
                        this.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                }
            }

            // lifecycleScope runs this on the main thread and cancels it if the splash is
            // destroyed before it starts.
            activity.lifecycleScope.launch {

                activity.routeAfterLaunch(finalIntent)
            }
        }
    }

    /**
     * Koin creates the view model lazily on first access, scoped to this activity.
     */
    val viewModel: SplashVm by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.splash_activity)

        // Each stream goes to a handler holding this activity; with the activity as owner,
        // delivery stops once it is destroyed.
        viewModel.isLoaded.observe(
            this,
            Observer<Boolean>(StartAllowedHandler(this)::invoke)
        )

        viewModel.error.observe(
            this,
            Observer<String>(SplashMessageHandler(this)::invoke)
        )

        viewModel.settings.observe(
            this,
            Observer<String>(SplashNoticeHandler(this)::invoke)
        )

        // Logged-in users drop any anonymous token and fetch settings, first-time anonymous users
        // fetch a token, and returning anonymous users fetch settings only.
        if (viewModel.preferencesRepository.isLoggedIn()) {

            AppLogger.log("::UPrefs -> Splash -> Real User -> Clearing annon token and Gettings the Stamp Settings")
            viewModel.preferencesRepository.clearAnonymousToken()
            viewModel.fetchApplicationSettings()
        } else if (viewModel.preferencesRepository.anonymousToken.isEmpty()) {

            AppLogger.log("::UPrefs -> Splash -> New Annonymous User -> Gettings the temp Token")
            viewModel.fetchAnonymousToken()
        }
        else {

            AppLogger.log("::UPrefs -> Splash -> Already Annonymous User -> Gettings Only Stamp Settings")
            viewModel.fetchApplicationSettings()
        }
    }

    /**
     * Opens the main screen the launch was routed to; the splash leaves the back stack.
     */
    fun routeAfterLaunch(intent: Intent) {
        startActivity(intent)
        finish()
    }

    /**
     * Dialog callbacks are accepted but have no effect on this screen.
     */
    override fun onOk(callbackCode: Int) {}

    override fun onCancel(callbackCode: Int) {}

    override fun onDismissed(callbackCode: Int) {}
}
