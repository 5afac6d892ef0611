/*
 * Builds the main screen around one NavController. onCreate makes the toolbar the action bar, ties
 * the bottom navigation and action bar to the controller, and adds a cart counter. It also stores
 * the push token and, on first creation only, follows a deep link. binding, navController and
 * counterBadge are set only there, so the other members need onCreate to have run.
 */
package app.services

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import app.base.ui.BaseActivity
import app.bindings.MainNavigationBinding
import app.bindings.SearchBarBinding
import app.dialog.ActionMessageDialog
import app.logging.AppLogger
import app.viewmodels.HomeViewModel
import appbar.ToolbarController
import br.com.syvavio.app.R
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.FirebaseMessaging
import util.ViewUtils

/**
 * Main screen of the other brand: the same bottom navigation as the main brand's, with the
 * toolbar titled per destination by NavDestinationListener. The splash hands a deep link over in
 * the "ExtraKeyDeeplink" extra.
 */
class MainActivityBase : BaseActivity(), ActionMessageDialog.Listener {

    companion object {
        const val INITIAL_STATE = 0
        const val DEFAULT_INT = 0
        const val EXTRA_KEY_DEEPLINK = "ExtraKeyDeeplink"

        /**
         * Bits of mask select the default for the matching argument: 1 the title (""), 4 the up
         * arrow (false). The subtitle is always cleared.
         */
        @JvmStatic
        fun setToolbarTitle(activity: MainActivityBase, title: String?, showBackButton: Boolean, mask: Int) {
            // Example: mask 5 (bits 1 and 4) gives an empty title and no up arrow, whatever was
            // passed; mask 0 uses the title, or "" when it is null, and showBackButton as given.
            val text = if (mask and 1 != 0) "" else title ?: ""
            val showBack = if (mask and 4 != 0) false else showBackButton
            AppLogger.log("NavComponent -> setToolbarTitle($text, $showBack)")
            activity.supportActionBar?.setDisplayUseLogoEnabled(false)
            activity.supportActionBar?.setDisplayShowTitleEnabled(true)
            activity.supportActionBar?.setDisplayHomeAsUpEnabled(showBack)
            // An empty title is set as null, so the bar shows no text.
            activity.supportActionBar?.title = text.ifEmpty { null }
            activity.supportActionBar?.subtitle = null
        }
    }

    /**
     * Built on first access, which happens in onCreate when the preference observer is attached.
     */
    val homeViewModel: HomeViewModel by lazy {
        ViewUtils.getViewModel(this, HomeViewModel::class, null, null)
    }

    lateinit var binding: MainNavigationBinding
    lateinit var navController: NavController

    @JvmField
    var counterBadge: TextView? = null

    /**
     * A new wrapper on each call; null while no action bar is set, that is before onCreate calls
     * setSupportActionBar.
     */
    fun getToolbarController(): ToolbarController? = supportActionBar?.let { ToolbarController(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = layoutInflater.inflate(R.layout.activity_main_syvavio, null, false)
        // A missing view fails here with its resource name in the message, rather than later with
        // a bare null.
        val bottomNavigation = ViewUtils.findChildViewById(view, R.id.homeBottomNavigationView) as BottomNavigationView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.homeBottomNavigationView))
        val toolbarView = ViewUtils.findChildViewById<android.view.View>(view, R.id.navigationToolbar)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.navigationToolbar))
        // The layout's root must be a CoordinatorLayout, or this cast throws.
        binding = MainNavigationBinding(view as CoordinatorLayout, bottomNavigation, SearchBarBinding.bind(toolbarView))
        setContentView(view)

        // Must come before setupActionBarWithNavController, which needs an action bar set through
        // setSupportActionBar.
        setSupportActionBar(binding.navHost.rootView as Toolbar)

        navController = (supportFragmentManager.findFragmentById(R.id.mainNavHostFragment) as NavHostFragment).navController
        navController.addOnDestinationChangedListener(NavDestinationListener(this))
        // These five destinations count as top level, so the bar shows no up arrow on them.
        setupActionBarWithNavController(navController, AppBarConfiguration(setOf(
            R.id.mainNavigationHome,
            R.id.mainNavigationOffers,
            R.id.mainNavigationCategories,
            R.id.mainNavigationCart,
            R.id.mainNavigationMore
        )))
        binding.bottomNavigation.setupWithNavController(navController)

        // The cart entry is the fourth item of the bottom navigation.
        val menuView = binding.bottomNavigation.getChildAt(0) as BottomNavigationMenuView
        // With fewer than four items, getChildAt returns null and the cast throws.
        val cartItem = menuView.getChildAt(3) as BottomNavigationItemView
        // inflate with attachToRoot true returns cartItem itself, so findViewById searches the
        // item for the badge.
        counterBadge = LayoutInflater.from(this)
            .inflate(R.layout.cart_view_navigation_badge_counter, cartItem, true)
            .findViewById(R.id.cartNavigationBadge)
        homeViewModel.preference.observe(this, Observer(UpdateCounterBadge(this)::invoke))
        homeViewModel.loadPreference()

        // The push token is kept with the session, for the store's messages.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                homeViewModel.preferencesRepository.setPushToken(task.result ?: "")
            }
        }

        // Only on first creation: after a recreation savedInstanceState is non-null and the
        // NavController restores its own back stack, so the link is not followed twice.
        intent.getStringExtra(EXTRA_KEY_DEEPLINK)?.takeIf { it.isNotBlank() && savedInstanceState == null }?.let { link ->
            try {
                navController.navigate(NavDeepLinkRequest.Builder.fromUri(Uri.parse(link)).build())
            } catch (e: IllegalArgumentException) {
                AppLogger.log("NavComponent -> no destination for $link")
            }
        }
    }

    override fun onOk(callbackCode: Int) { }

    override fun onCancel(callbackCode: Int) { }

    override fun onDismissed(callbackCode: Int) { }

    /**
     * Pops the NavController's back stack; returns false when there is nothing to go up to.
     */
    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp()
    }
}
