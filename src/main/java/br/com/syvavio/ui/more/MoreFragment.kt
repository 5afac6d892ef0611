/*
 * Builds the "more" screen. onCreateView inflates the layout and binds each child view by hand
 * into FragmentMoreBinding. onViewCreated then attaches click handlers and an observer to that
 * binding. Rows lead to navigation actions, an external store intent or helper listeners built
 * with this fragment, and several rows and their dividers are shown only when isPrimaryBrand() is
 * true. onResume reloads the stored user into the shared HomeVm. Logout goes through a
 * confirmation dialog with request code 230, whose onOk deletes the messaging token and then ends
 * the session with a RestartAppAction.
 */
package br.com.syvavio.ui.more

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import app.base.ui.BaseFragment
import br.com.syvavio.app.BuildConfig
import br.com.syvavio.app.R
import com.google.firebase.messaging.FirebaseMessaging
import app.bindings.ClubHeaderBinding
import app.bindings.FragmentMoreBinding
import app.dialog.ActionMessageDialog
import extensions.navigate
import extensions.setVisible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import l5.MoreAuthObserver
import l5.MoreMenuAccountClickListener
import l5.MoreMenuDevClickListener
import l5.MoreMenuFacebookClickListener
import l5.MoreMenuInstagramClickListener
import l5.MoreMenuStoresClickListener
import logging.AppLogger
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.qualifier.named
import app.viewmodels.HomeVm

/**
 * Receives ActionMessageDialog results through onOk, onDismissed and onCancel, each given the
 * request code; only 230 is acted on.
 */
class MoreFragment : BaseFragment(), ActionMessageDialog.Listener {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException, so
     * setupViewListeners must not run before onCreateView.
     */
    lateinit var binding: FragmentMoreBinding
    /**
     * Koin scopes this view model to the host activity, so the session LiveData set here is the
     * same instance that other fragments sharing it observe.
     */
    val viewModel: HomeVm by sharedViewModel()

    /**
     * Resolved lazily from Koin by qualifier name on first access; it forms the id in the store
     * link built by onActionRateOurAppClickListener.
     */
    val playStoreId: String by inject(named("AppPlayStoreID"))
    /**
     * Also resolved lazily on first access, when setupViewListeners writes the version label.
     */
    val appVersion: String by inject(named("AppVersion"))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the framework never calls onCreateOptionsMenu or onOptionsItemSelected
        // for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.app_general_menu, menu)
        // Hides the wishlist menu action for the secondary brand; the wishlist row is likewise
        // gated on brand in setupViewListeners.
        if (isSecondaryBrand()) {
            menu.findItem(R.id.action_menu_wishlist).isVisible = false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val view = inflater.inflate(R.layout.more_fragment, container, false)
        // Every child view is required; a missing one fails with its resource name
        fun missingView(id: Int) = NullPointerException(
            "Missing required view with ID: ".plus(view.resources.getResourceName(id))
        )
        // The header is an included layout, so it gets its own ClubHeaderBinding, which is then
        // passed into the parent binding.
        val headerClub = ViewBindings.findChildViewById<View>(view, R.id.headerSidneyClub)
            ?: throw missingView(R.id.headerSidneyClub)
        val header = ClubHeaderBinding.bind(headerClub)
        val tvMoreMenuItemDeveloperMode =
            ViewBindings.findChildViewById<TextView>(view, R.id.moreMenuItemDeveloperMode)
                ?: throw missingView(R.id.moreMenuItemDeveloperMode)
        val tvMoreActionInstitutional =
            ViewBindings.findChildViewById<TextView>(view, R.id.tvMoreActionInstitutional)
                ?: throw missingView(R.id.tvMoreActionInstitutional)
        val tvMoreActionMedicalRecipes =
            ViewBindings.findChildViewById<TextView>(view, R.id.tvMoreActionMedicalRecipes)
                ?: throw missingView(R.id.tvMoreActionMedicalRecipes)
        val tvMoreActionMyAccount =
            ViewBindings.findChildViewById<TextView>(view, R.id.tvMoreActionMyAccount)
                ?: throw missingView(R.id.tvMoreActionMyAccount)
        val tvMoreActionMyOrders =
            ViewBindings.findChildViewById<TextView>(view, R.id.tvMoreActionMyOrders)
                ?: throw missingView(R.id.tvMoreActionMyOrders)
        val tvMoreActionOpenSocialFacebook =
            ViewBindings.findChildViewById<TextView>(view, R.id.tvMoreActionOpenSocialFacebook)
                ?: throw missingView(R.id.tvMoreActionOpenSocialFacebook)
        val tvMoreActionOpenSocialInstagram =
            ViewBindings.findChildViewById<TextView>(view, R.id.tvMoreActionOpenSocialInstagram)
                ?: throw missingView(R.id.tvMoreActionOpenSocialInstagram)
        val tvMoreActionRateOurApp =
            ViewBindings.findChildViewById<TextView>(view, R.id.tvMoreActionRateOurApp)
                ?: throw missingView(R.id.tvMoreActionRateOurApp)
        val tvMoreActionStores =
            ViewBindings.findChildViewById<TextView>(view, R.id.tvMoreActionStores)
                ?: throw missingView(R.id.tvMoreActionStores)
        val tvMoreActionSupport =
            ViewBindings.findChildViewById<TextView>(view, R.id.tvMoreActionSupport)
                ?: throw missingView(R.id.tvMoreActionSupport)
        val tvMoreActionSwap =
            ViewBindings.findChildViewById<TextView>(view, R.id.tvMoreActionSwap)
                ?: throw missingView(R.id.tvMoreActionSwap)
        val tvMoreActionWishlist =
            ViewBindings.findChildViewById<TextView>(view, R.id.tvMoreActionWishlist)
                ?: throw missingView(R.id.tvMoreActionWishlist)
        val tvMoreAppVersion =
            ViewBindings.findChildViewById<TextView>(view, R.id.tvMoreAppVersion)
                ?: throw missingView(R.id.tvMoreAppVersion)
        val tvMoreHeaderLogout =
            ViewBindings.findChildViewById<TextView>(view, R.id.tvMoreHeaderLogout)
                ?: throw missingView(R.id.tvMoreHeaderLogout)
        val tvMoreHeaderUserEmail =
            ViewBindings.findChildViewById<TextView>(view, R.id.tvMoreHeaderUserEmail)
                ?: throw missingView(R.id.tvMoreHeaderUserEmail)
        val tvMoreHeaderWelcome =
            ViewBindings.findChildViewById<TextView>(view, R.id.tvMoreHeaderWelcome)
                ?: throw missingView(R.id.tvMoreHeaderWelcome)
        val viewDividerRecipes =
            ViewBindings.findChildViewById<View>(view, R.id.viewDividerRecipes)
                ?: throw missingView(R.id.viewDividerRecipes)
        val viewDividerSwap =
            ViewBindings.findChildViewById<View>(view, R.id.viewDividerSwap)
                ?: throw missingView(R.id.viewDividerSwap)
        val viewMenuItemDeveloperModeDivider =
            ViewBindings.findChildViewById<View>(view, R.id.viewMenuItemDeveloperModeDivider)
                ?: throw missingView(R.id.viewMenuItemDeveloperModeDivider)
        // The cast throws ClassCastException if the layout root is not a NestedScrollView.
        // Arguments must follow the constructor's parameter order, and many share the TextView
        // type, so swapping two would still compile but wire the wrong views.
        binding = FragmentMoreBinding(
            view as NestedScrollView,
            header,
            tvMoreMenuItemDeveloperMode,
            tvMoreActionInstitutional,
            tvMoreActionMedicalRecipes,
            tvMoreActionMyAccount,
            tvMoreActionMyOrders,
            tvMoreActionOpenSocialFacebook,
            tvMoreActionOpenSocialInstagram,
            tvMoreActionRateOurApp,
            tvMoreActionStores,
            tvMoreActionSupport,
            tvMoreActionSwap,
            tvMoreActionWishlist,
            tvMoreAppVersion,
            tvMoreHeaderLogout,
            tvMoreHeaderUserEmail,
            tvMoreHeaderWelcome,
            viewDividerRecipes,
            viewDividerSwap,
            viewMenuItemDeveloperModeDivider
        )
        return view
    }

    /**
     * Returns true when the item is handled so dispatch stops; any other id returns false so the
     * host can handle it.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_menu_search -> {
                AppLogger.log("Click Menu Search on More!")
                // The wishlist menu action below uses the same navigation action as the wishlist
                // row's handler.
                navigate(R.id.navigationGraphSearch)
                true
            }

            R.id.action_menu_wishlist -> {
                navigate(R.id.action_mainNavigationMore_to_navigationGraphUserWishlist)
                true
            }

            else -> false
        }
    }

    override fun onResume() {
        super.onResume()
        // Reads the stored user each time the screen resumes, for example after coming back from
        // the account screen; a null user sets the active flag to false. LiveData.value is set
        // directly because onResume runs on the main thread.
        val sessionActive = viewModel.preferencesRepository.getUser()
        viewModel.sessionUserLiveData.value = sessionActive
        viewModel.sessionActiveLiveData.value = sessionActive != null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both steps use the binding created in onCreateView, which runs before this method.
        setupViewListeners()
        setupObservers()
    }

    private fun setupObservers() {
        AppLogger.log("setupObservers()")
        // Observing with viewLifecycleOwner ties the observer to the view, so it stops when the
        // view is destroyed and a fresh one is added on the next onViewCreated, with no
        // duplicates.
        viewModel.alertLiveData.observe(
            viewLifecycleOwner, MoreAuthObserver(this)::invoke
        )
    }

    private fun setupViewListeners() {
        AppLogger.log("setupViewListeners()")
        // The account row, the welcome text and the e-mail text all open the same account screen.
        binding.tvMoreActionMyAccount.setOnClickListener {
            onActionMyAccountClickListener()
        }
        binding.tvMoreActionMyOrders.setOnClickListener {
            onActionMyOrdersClickListener()
        }
        binding.tvMoreHeaderWelcome.setOnClickListener {
            onActionMyAccountClickListener()
        }
        binding.tvMoreHeaderUserEmail.setOnClickListener {
            onActionMyAccountClickListener()
        }
        // The wishlist, recipes, swap, Facebook and Instagram rows, and the recipes and swap
        // dividers, are visible only when isPrimaryBrand() is true.
        with(binding.tvMoreActionWishlist) {
            setVisible(isPrimaryBrand())
            setOnClickListener {
                onActionWishListClickListener()
            }
        }
        with(binding.viewDividerRecipes) {
            setVisible(isPrimaryBrand())
        }
        with(binding.tvMoreActionMedicalRecipes) {
            setVisible(isPrimaryBrand())
            setOnClickListener {
                onActionMedicalRecipesClickListener()
            }
        }
        binding.tvMoreActionSupport.setOnClickListener {
            onActionSupportClickListener()
        }
        binding.tvMoreActionStores.setOnClickListener {
            onActionStoresClickListener()
        }
        with(binding.viewDividerSwap) {
            setVisible(isPrimaryBrand())
        }
        with(binding.tvMoreActionSwap) {
            setVisible(isPrimaryBrand())
            setOnClickListener {
                onActionSwapClickListener()
            }
        }
        binding.tvMoreActionInstitutional.setOnClickListener {
            onActionInstitutionalClickListener()
        }
        binding.tvMoreActionRateOurApp.setOnClickListener {
            onActionRateOurAppClickListener()
        }
        binding.tvMoreHeaderLogout.setOnClickListener {
            onActionMyAccountLogoutClickListener()
        }
        // The developer-mode row and its divider follow the stored flag, which is read only once
        // here, so a change shows only after the view is created again.
        with(binding.tvMoreMenuItemDeveloperMode) {
            isVisible = viewModel.preferencesRepository.isDeveloperMode
        }
        with(binding.viewMenuItemDeveloperModeDivider) {
            isVisible = viewModel.preferencesRepository.isDeveloperMode
        }
        with(binding.tvMoreMenuItemDeveloperMode) {
            setOnClickListener {
                onActionDevToolsClickListener()
            }
        }
        with(binding.tvMoreActionOpenSocialFacebook) {
            setVisible(isPrimaryBrand())
            // The Facebook and Instagram rows get listener objects that hold this fragment instead
            // of lambdas; the integer argument is passed as given.
            setOnClickListener(MoreMenuFacebookClickListener(this@MoreFragment, 0))
        }
        with(binding.tvMoreActionOpenSocialInstagram) {
            setVisible(isPrimaryBrand())
            setOnClickListener(MoreMenuInstagramClickListener(this@MoreFragment, 0))
        }
        // The label is fixed text followed by the injected version string.
        binding.tvMoreAppVersion.text = "Versão $appVersion"
    }

    fun onActionSupportClickListener() {
        navigate(R.id.action_mainNavigationMore_to_navigationGraphSupport)
    }

    fun onActionInstitutionalClickListener() {
        navigate(R.id.action_mainNavigationMore_to_navigationGraphInstitutional)
    }

    fun onActionStoresClickListener() {
        // Creates a new listener on each call and invokes it directly, passing the stores row as
        // the clicked view.
        MoreMenuStoresClickListener(this, 1).onClick(binding.tvMoreActionStores)
    }

    fun onActionRateOurAppClickListener() {
        // The market scheme needs an installed app that handles it; if none resolves the intent,
        // startActivity throws ActivityNotFoundException.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$playStoreId")))
    }

    fun onActionSwapClickListener() {
        // The swap row reuses the account listener type, with argument 2.
        MoreMenuAccountClickListener(this, 2).onClick(binding.tvMoreActionSwap)
    }

    fun onActionDevToolsClickListener() {
        // The developer tools row works the same way, with the developer-mode row passed as the
        // clicked view.
        MoreMenuDevClickListener(this, 0).onClick(binding.tvMoreMenuItemDeveloperMode)
    }

    fun onActionWishListClickListener() {
        navigate(R.id.action_mainNavigationMore_to_navigationGraphUserWishlist)
    }

    fun onActionMedicalRecipesClickListener() {
        navigate(R.id.action_mainNavigationMore_to_navigationGraphMedicalRecipes)
    }

    fun onActionMyOrdersClickListener() {
        navigate(R.id.action_mainNavigationMore_to_nav_graph_user_orders)
    }

    fun onActionMyAccountLogoutClickListener() {
        // Request code 230 is the value onOk matches to carry out the logout.
        showInfo(
            message = getString(R.string.action_message_logout_user_confirmation),
            callbackTag = R.id.action_message_logout_user_confirmation,
            requestCode = 230
        )
    }

    fun onActionMyAccountClickListener() {
        navigate(R.id.action_mainNavigationMore_to_nav_graph_user_register)
    }

    fun onActionOpenInstagramClickListener() {
        // launchWhenCreated runs the block only while the lifecycle is at least CREATED and
        // suspends it otherwise. Both social handlers navigate to the same web view destination
        // and differ only in the title and URL put in the bundle.
        lifecycleScope.launchWhenCreated {
            navigate(
                R.id.action_mainNavigationMore_to_webViewFragmentSocial,
                bundleOf(
                    Keys.KEY_SOCIAL_TITLE to getString(R.string.instagram_title),
                    Keys.KEY_SOCIAL_URL to BuildConfig.INSTAGRAM_URL
                )
            )
        }
    }

    fun onActionOpenFacebookClickListener() {
        lifecycleScope.launchWhenCreated {
            navigate(
                R.id.action_mainNavigationMore_to_webViewFragmentSocial,
                bundleOf(
                    Keys.KEY_SOCIAL_TITLE to getString(R.string.facebook_title),
                    Keys.KEY_SOCIAL_URL to BuildConfig.FACEBOOK_URL
                )
            )
        }
    }

    /**
     * Only 230 is handled; any other code matches no branch and has no effect.
     */
    override fun onOk(requestCode: Int) {
        when (requestCode) {
            // Logout confirmed
            230 -> {
                // The loading indicator stays up until RestartAppAction hides it.
                showLoading()
                // addOnCompleteListener runs on success and on failure, so the session ends after
                // the token deletion finishes whatever its outcome.
                FirebaseMessaging.getInstance().deleteToken().addOnCompleteListener {
                    // The coroutine switches to Main at once, so finishUserSession and the restart
                    // callback run on the main thread.
                    CoroutineScope(Dispatchers.IO).launch {
                        withContext(Dispatchers.Main) {
                            viewModel.finishUserSession("logout", RestartAppAction(this@MoreFragment))
                        }
                    }
                }
            }
        }
    }

    /**
     * Dismissing or cancelling the dialog does nothing, so the session stays active.
     */
    override fun onDismissed(requestCode: Int) {}

    override fun onCancel(requestCode: Int) {}

    /** The club header belongs to the partner brand's club. */
    fun isClubEnabled() = isSecondaryBrand()

    companion object {
        const val REQUEST_NONE = 0
        const val INITIAL_STATE = 0
    }
}
