/*
 * Hosts the club landing screen as an activity. onCreate inflates the layout, confirms that the
 * app bar, button, toolbar and five item text views exist, binds the layout, button and toolbar,
 * and sets up the toolbar with a title and an up arrow. The button click is handed to
 * SwitchClickListener. onActivityResult closes this screen with RESULT_OK when request 9423 comes
 * back OK, passing that success on to its own caller.
 */
package br.com.syvavio.ui.fenrerix

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.base.ui.BaseActivity
import br.com.syvavio.app.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import databinding.ClubLandingPageBinding
import app.dialog.ActionMessageDialog
import app.cart.SwitchClickListener
import util.ViewUtils

class SCLandingPageActivity : BaseActivity(), ActionMessageDialog.Listener {

    companion object {
        const val DEFAULT_VALUE = 0
        const val CLASS_INIT = 0

        /**
         * Builds an explicit intent for this activity with no extras, so the screen takes no input
         * from its caller.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, SCLandingPageActivity::class.java)
        }
    }

    /** newIntent as the Java screens call it. */
    object IntentFactory {
        @JvmStatic
        fun createIntent(context: Context): Intent = newIntent(context)
    }

    private lateinit var binding: ClubLandingPageBinding

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 9423 with RESULT_OK closes this screen, and it reports RESULT_OK to
        // its own caller first; any other code, or a cancel, leaves it open.
        if (requestCode == 9423 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated with no parent, because setContentView installs the root directly below.
        val view = layoutInflater.inflate(R.layout.sidney_club_landing_page_activity, null, false)
        // id of the view being looked up, reported if it is missing
        var id = R.id.appbar
        // The app bar and the five item text views are looked up only to confirm they exist; the
        // binding keeps just the layout, button and toolbar. Past the first two checks, failures
        // set id in their else branches, so the message still names the first missing view, such
        // as the item-one indicator when only that view is absent.
        if (ViewUtils.findChildViewById(view, R.id.appbar) as AppBarLayout? != null) {
            id = R.id.btSCAgreementAndRules
            val button = ViewUtils.findChildViewById(view, R.id.btSCAgreementAndRules) as MaterialButton?
            if (button != null) {
                val layout = view as CoordinatorLayout
                val toolbar = ViewUtils.findChildViewById(view, R.id.scLandingToolbar) as Toolbar?
                if (toolbar != null) {
                    if (ViewUtils.findChildViewById(view, R.id.tvSidneyClubItemFourIndicator) as TextView? != null) {
                        if (ViewUtils.findChildViewById(view, R.id.tvSidneyClubItemFourtText) as TextView? != null) {
                            if (ViewUtils.findChildViewById(view, R.id.tvSidneyClubItemOneIndicator) as TextView? != null) {
                                if (ViewUtils.findChildViewById(view, R.id.tvSidneyClubItemThreeIndicator) as TextView? != null) {
                                    if (ViewUtils.findChildViewById(view, R.id.tvSidneyClubItemTwoIndicator) as TextView? != null) {
                                        binding = ClubLandingPageBinding(layout, button, toolbar)
                                        setContentView(layout)
                                        setupToolbar(binding.toolbar)
                                        // toolbarController() may return null, in which case the
                                        // title and up arrow are skipped without error.
                                        toolbarController()?.setTitle("Clube Exemplo")
                                        toolbarController()?.setDisplayHomeAsUpEnabled(true)
                                        binding.button.setOnClickListener(SwitchClickListener(13, this))
                                        return
                                    }
                                    id = R.id.tvSidneyClubItemTwoIndicator
                                } else {
                                    id = R.id.tvSidneyClubItemThreeIndicator
                                }
                            } else {
                                id = R.id.tvSidneyClubItemOneIndicator
                            }
                        } else {
                            id = R.id.tvSidneyClubItemFourtText
                        }
                    } else {
                        id = R.id.tvSidneyClubItemFourIndicator
                    }
                } else {
                    id = R.id.scLandingToolbar
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            // Up navigation finishes the activity, but the call still falls through to the
            // superclass, and its return value is passed back.
            android.R.id.home -> finish()
            else -> {}
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The dialog callbacks are ignored here.
     */
    override fun onOk(requestCode: Int) = Unit

    override fun onDismissed(requestCode: Int) = Unit

    override fun onCancel(requestCode: Int) = Unit}
