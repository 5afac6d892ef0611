/*
 * Shows the club rules page in a WebView. onCreateView requires the web view and a RelativeLayout
 * root, and onViewCreated then loads the page from the configured base URL.
 */
package br.com.syvavio.ui.fenrerix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.RelativeLayout
import app.base.ui.BaseFragment
import br.com.syvavio.app.R
import config.AppConfig
import databinding.ClubTermsBinding
import util.ViewUtils

class SCTermsFragment : BaseFragment()   {

    private lateinit var binding: ClubTermsBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.sidney_club_terms_fragment, container, false)
        // If the web view is missing, this throws with the resource name before the root cast
        // runs.
        val webView = ViewUtils.findChildViewById(view, R.id.wvSCTerms) as WebView?
        if (webView == null) {
            val resourceName = view.resources.getResourceName(R.id.wvSCTerms)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        val layout = view as RelativeLayout
        binding = ClubTermsBinding(layout, webView)
        return layout
    }

    /**
     * The path is appended with no separator, so AppConfig.baseUrl() must end with a slash for the
     * URL to be well formed. The page reloads each time the view is created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (binding.webView as WebView).loadUrl("${AppConfig.baseUrl()}clube-exemplo/regulamento/webview")
    }

    }
