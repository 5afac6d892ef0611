/*
 * Hosts the main navigation screen: it builds its view binding by hand, may switch the app-wide
 * night mode from a settings flag, and connects the action bar and bottom navigation to a shared
 * NavController. A badge attached to the cart tab shows a count from the preference LiveData of
 * homeViewModel, and an UpdateCartBadgeEvent refreshes it. On first launch a privacy dialog
 * appears first, and the notification permission is requested after it closes. If the rationale
 * dialog is shown, its onOk callback launches the permission request. binding, navController and
 * cartBadge are set in onCreate, so the public helpers work only after it has run.
 */
package br.com.syvavio.ui.main

import android.Manifest
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.navigation.NavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.FirebaseMessaging
import br.com.syvavio.app.R
import app.base.ui.BaseActivity
import app.services.CollectorTask
import app.bindings.MainNavigationBinding
import app.bindings.SearchBarBinding
import app.dialog.ActionMessageDialog
import app.dialog.PrivacyDialogFragment
import app.events.UpdateCartBadgeEvent
import app.logging.AppLogger
import app.messages.showContextualMessage
import org.greenrobot.eventbus.Subscribe
import util.ViewUtils
import app.viewmodels.HomeViewModel

class MainActivitySyvavio: BaseActivity(), ActionMessageDialog.Listener {

    companion object {
        /**
         * Marks the rationale dialog so onOk can tell its confirmation apart from other dialogs.
         */
        private const val X_USER_PERMISSION_MESSAGE_CODE = 9059
        const val DEFAULT_INT = 0

        /**
         * Empty strings clear the text rather than showing blank space: title "" sets the title to
         * null, and subtitle null or "" sets the subtitle to null.
         */
        fun showToolbarWithTextTitles(activity: MainActivitySyvavio, title: String = "",
                                          subtitle: String? = "", showBackButton: Boolean = false) {
            AppLogger.log("NavComponent -> showToolbarWithTextTitles($title, $subtitle, $showBackButton)")

            activity.supportActionBar?.setDisplayShowTitleEnabled(true)
            activity.supportActionBar?.setDisplayHomeAsUpEnabled(showBackButton)
            activity.supportActionBar?.title = if(title.isEmpty()) null else title
            activity.supportActionBar?.subtitle = if(subtitle.isNullOrEmpty()) null else subtitle

        }
    }

    /**
     * Created on first access, which happens early in onCreate.
     */
    val homeViewModel: HomeViewModel by lazy {
        ViewUtils.getViewModel(this, HomeViewModel::class, null, null)
    }

    /**
     * Registered as a field initializer, so registration happens before the activity starts, as
     * registerForActivityResult requires.
     */
    val permissionLauncher = registerForActivityResult(RequestPermission()) {

    }

    /**
     * Assigned in onCreate; calling selectOffers, selectCart or redirectToMainPage earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: MainNavigationBinding
    lateinit var cartBadge: TextView
    lateinit var navController: NavController

    fun selectOffers() {
        // Setting selectedItemId lets the listener from setupWithNavController navigate to that
        // destination.
        binding.bottomNavigation.selectedItemId = R.id.mainNavigationOffers
    }

    fun selectCart() {
        binding.bottomNavigation.selectedItemId = R.id.mainNavigationCart
    }

    fun redirectToMainPage() {
        binding.bottomNavigation.selectedItemId = R.id.mainNavigationHome
    }

    fun goToHome() = redirectToMainPage()

    fun showBottomNavigation() {
        binding.bottomNavigation.visibility = View.VISIBLE
    }

    /** The toolbar's back arrow on screens that draw their own toolbar. */
    fun onToolbarNavigationClick() {
        navController.navigateUp()
    }

    /**
     * Only API 33 and above need a runtime grant for notifications; below that, or when already
     * granted, nothing happens. When a rationale is due, the answer comes back through onOk with
     * X_USER_PERMISSION_MESSAGE_CODE.
     */
    fun requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= 33) {
            val permission = Manifest.permission.POST_NOTIFICATIONS
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                if (shouldShowRequestPermissionRationale(permission)) {
                    val title = getString(R.string.notification_permission_title)
                    val message = getString(R.string.notification_permission_message)
                    val yesButton = getString(R.string.notification_permission_action)
                    showContextualMessage(title, message, true,
                        noButton = "Cancelar", yesButton = yesButton,
                        requestCode = X_USER_PERMISSION_MESSAGE_CODE, cancelable = true)
                } else {
                    // Any exception thrown by the launch is printed and ignored.
                    try {
                        permissionLauncher.launch(permission)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Order matters: binding and content view come first, then the theme check, action bar,
     * navigation, cart badge and startup calls.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = layoutInflater.inflate(R.layout.activity_main_syvavio, null, false)
        // Each required view is looked up by ID, and a missing one fails immediately with its
        // resource name in the message.
        val appbar = ViewUtils.findChildViewById(view, R.id.appbar) as AppBarLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.appbar))
        val root = view as CoordinatorLayout
        val bottomNavigation = ViewUtils.findChildViewById(view, R.id.homeBottomNavigationView) as BottomNavigationView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.homeBottomNavigationView))
        val toolbarView = ViewUtils.findChildViewById(view, R.id.navigationToolbar) as View?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.navigationToolbar))
        binding = MainNavigationBinding(root, bottomNavigation, SearchBarBinding.bind(toolbarView))
        setContentView(root)

        // If the settings or the flag are null, the theme is left alone.
        val customer = homeViewModel.preferencesRepository.appSettings
        val isBfVigente = customer?.ultraBlackFriday?.estaVigente
        isBfVigente?.let {
            val currentNightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            AppLogger.log("::ThemeCheck > isBlack? $currentNightMode")
            // A switch happens only on a mismatch: flag true while the UI is light turns night
            // mode on, and flag false while it is dark turns it off. Any other case keeps the
            // current mode.
            when {
                it && currentNightMode == Configuration.UI_MODE_NIGHT_NO -> {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                    AppLogger.log( "::ThemeCheck > Changing to Black")
                }
                !it && currentNightMode == Configuration.UI_MODE_NIGHT_YES -> {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                    AppLogger.log( "::ThemeCheck > Changing to Light")
                }
            }
        }

        // The root of the toolbar binding must be a Toolbar, or this cast throws.
        setSupportActionBar(binding.navHost.rootView as Toolbar)

        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        val topLevelDestinationsSet = HashSet<Int>()
        topLevelDestinationsSet.addAll(setOf(
            R.id.mainNavigationHome,
            R.id.mainNavigationOffers,
            R.id.mainNavigationCategories,
            R.id.mainNavigationCart,
            R.id.mainNavigationMore
        ))
        // Destinations in this set show no up arrow in the action bar.
        val appBarConfiguration = AppBarConfiguration(topLevelDestinationsSet)
        navController = (supportFragmentManager.findFragmentById(R.id.mainNavHostFragment) as NavHostFragment).navController
        navController.addOnDestinationChangedListener { _, _, _ -> }
        setupActionBarWithNavController(navController, appBarConfiguration)
        binding.bottomNavigation.setupWithNavController(navController)

        // Assumes the first child of the bottom navigation is its menu view and that the item at
        // index 3 hosts the badge; a different layout makes these casts throw.
        val menuView = binding.bottomNavigation.getChildAt(0) as BottomNavigationMenuView
        val cartItem = menuView.getChildAt(3) as BottomNavigationItemView

        // With attachToRoot true, inflate returns cartItem, and findViewById then locates the
        // badge inside it.
        cartBadge = LayoutInflater.from(this)
            .inflate(R.layout.cart_view_navigation_badge_counter, cartItem, true)
            .findViewById(R.id.cartNavigationBadge)

        // For example, 5 shows "5", 150 shows "99+", and 0 hides the badge while keeping its
        // layout space.
        homeViewModel.preference.observe(this) {
            cartBadge.run {
                text = when {
                    it <= 99 -> it.toString()
                    else -> "99+"
                }

                isInvisible = it < 1
            }
        }
        // Starts the load whose result reaches the observer above.
        homeViewModel.loadPreference()

        analyticsTracker.trackAppOpen()

        FirebaseMessaging.getInstance().token.addOnCompleteListener(CollectorTask(0, this))

        val preferencesRepository = homeViewModel.preferencesRepository

        // The flag is saved before the dialog is shown, so the dialog appears at most once even if
        // it is left without being dismissed.
        val legalTermsAccepted = preferencesRepository.hasViewedNewTerms()
        if(!legalTermsAccepted) {
            preferencesRepository.markNewTermsViewed()
        }
        if (!legalTermsAccepted) {
            // In this case the permission request runs only from the dialog's dismiss callback.
            val dialog = PrivacyDialogFragment().apply {
                arguments = Bundle()
                dismissCallback = {
                    requestNotificationPermission()
                }
            }
            dialog.show(supportFragmentManager, "LGPDPrivacyDialogFragment")
        } else {
            requestNotificationPermission()
        }
    }

    /**
     * Reloading the preference pushes a new count to the badge observer.
     */
    @Subscribe
    fun onEvent(event: UpdateCartBadgeEvent) {
        homeViewModel.loadPreference()
    }

    override fun onCancel(requestCode: Int) { }

    /**
     * Responds only to the notification rationale on API 33 and above; confirmations for other
     * request codes are ignored.
     */
    override fun onOk(requestCode: Int) {
        if (Build.VERSION.SDK_INT >= 33) {
            if(requestCode == X_USER_PERMISSION_MESSAGE_CODE) {
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    override fun onDismissed(requestCode: Int) { }

    /**
     * Delegates to navController, which returns false when there is no destination to go up to.
     */
    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp()
    }
}
