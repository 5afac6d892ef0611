/*
 * Runs the club sign-up terms screen. onCreate inflates the layout, checks each required view,
 * builds a LeanCategoryFiltersBinding and sets up the toolbar. It then wires four ClubViewModel
 * LiveData streams to terms observers, attaches click handlers and loads the rules page into the
 * web view. Each observer receives this activity and each listener receives the binding, so they
 * reach the views through them. Dialog callbacks are ignored.
 */
package br.com.syvavio.ui.fenrerix

import app.catalog.ActionClickListener
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.base.ui.BaseActivity
import br.com.syvavio.app.R
import app.fenrerix.observers.TermsSignUpAcceptObserver
import app.fenrerix.observers.TermsSignUpErrorObserver
import app.fenrerix.observers.TermsSignUpFinishObserver
import app.fenrerix.observers.TermsSignUpLoadingObserver
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import app.cart.LiveDataDispatcher
import app.recipes.LiveDataObserver
import app.cart.MainScreenObserver
import app.cart.ScreenObserver
import config.AppConfig
import app.bindings.LeanCategoryFiltersBinding
import app.dialog.ActionMessageDialog
import app.checkout.handlers.MultiClickListener
import util.ViewUtils
import app.viewmodels.ClubViewModel

class SCTermsSignUpActivity : BaseActivity(), ActionMessageDialog.Listener {

    companion object {
        const val DEFAULT_VALUE = 0
        const val COMPANION_MARKER = 0
        const val INITIAL_STATE = 0
    }

    private lateinit var binding: LeanCategoryFiltersBinding

    /**
     * Not private, so any code holding the activity reaches the same ViewModel; it is built on
     * first access, which is the first observe call in onCreate.
     */
    val viewModel by lazy {
        ViewUtils.getViewModel(this, ClubViewModel::class, null, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated with no parent, because setContentView installs the root directly.
        val view = layoutInflater.inflate(R.layout.sidney_club_terms_sign_up_activity, null, false)
        // id of the view being looked up, reported if it is missing
        var id = R.id.aaa
        // The first three lookups keep their id when they fail, and the rest set it in else
        // branches, so the thrown message always names the first missing view. For example, with
        // the divider absent, the error reports the divider id.
        if (ViewUtils.findChildViewById(view, R.id.aaa) as LinearLayout? != null) {
            id = R.id.appbar
            if (ViewUtils.findChildViewById(view, R.id.appbar) as AppBarLayout? != null) {
                id = R.id.btSidneyClubActionAgree
                val button = ViewUtils.findChildViewById(view, R.id.btSidneyClubActionAgree) as MaterialButton?
                if (button != null) {
                    // The root must be a CoordinatorLayout, or this cast throws
                    // ClassCastException.
                    val layout = view as CoordinatorLayout
                    val divider = ViewUtils.findChildViewById(view, R.id.scDivider) as View?
                    if (divider != null) {
                        val toolbar = ViewUtils.findChildViewById(view, R.id.scSignUpToolbar) as Toolbar?
                        if (toolbar != null) {
                            val agreeWithTerms =
                                ViewUtils.findChildViewById(view, R.id.tvSidneyClubAgreeWithTerms) as TextView?
                            if (agreeWithTerms != null) {
                                val webView = ViewUtils.findChildViewById(view, R.id.wvSCTerms) as WebView?
                                if (webView != null) {
                                    binding = LeanCategoryFiltersBinding(
                                        layout, button, layout, divider, toolbar, agreeWithTerms, webView
                                    )
                                    setContentView(layout)

                                    setupToolbar(binding.toolbar)

                                    // Both toolbar calls are skipped if toolbarController()
                                    // returns null.
                                    toolbarController()?.setTitle("Clube Exemplo")
                                    toolbarController()?.setDisplayHomeAsUpEnabled(true)

                                    // Each observer is bound to the activity lifecycle, so updates
                                    // arrive only while the activity is at least started, and the
                                    // observers are removed when it is destroyed.
                                    viewModel.getLoadingLiveData().observe(
                                        this, LiveDataDispatcher(
                                            TermsSignUpLoadingObserver(this), 13
                                        )
                                    )


                                    viewModel.getClubLiveData().observe(
                                        this, LiveDataObserver(
                                            TermsSignUpAcceptObserver(this), 16
                                        )
                                    )

                                    viewModel.getErrorLiveData().observe(
                                        this, ScreenObserver(
                                            TermsSignUpErrorObserver(this), 19
                                        )
                                    )

                                    viewModel.getFollowingLiveData().observe(
                                        this, MainScreenObserver(
                                            TermsSignUpFinishObserver(this), 22
                                        )
                                    )

                                    (binding.agreeWithTerms as TextView).setOnClickListener(MultiClickListener(8, binding))
                                    // The agree text and the button each get a listener holding
                                    // the binding, and the button's listener also holds the
                                    // activity. The terms page load starts last, after every
                                    // observer and listener is in place, and joins the path to
                                    // AppConfig.baseUrl() with no separator.
                                    binding.button.setOnClickListener(ActionClickListener(5, binding, this))

                                    (binding.webView as WebView).loadUrl("${AppConfig.baseUrl()}clube-exemplo/regulamento/webview")
                                    return
                                }
                                id = R.id.wvSCTerms
                            } else {
                                id = R.id.tvSidneyClubAgreeWithTerms
                            }
                        } else {
                            id = R.id.scSignUpToolbar
                        }
                    } else {
                        id = R.id.scDivider
                    }
                }
            }
        }
        // Reached only when a required view is missing.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
 }

    /**
     * Up navigation finishes the activity, and the superclass result is still returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            android.R.id.home -> finish()
            else -> {}
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The dialog callbacks do nothing here.
     */
    override fun onOk(requestCode: Int) = Unit

    override fun onDismissed(requestCode: Int) = Unit

    override fun onCancel(requestCode: Int) = Unit}
