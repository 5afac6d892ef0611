/*
 * Shows the store's home screen: a header with search, orders and profile shortcuts, a list of
 * home banners and, when a discount stamp is stored and in effect, a countdown banner. In
 * onViewCreated, the stamp read from preferences decides whether the countdown layout shows, with
 * which colours and for how many milliseconds. Observers bound to the view lifecycle then route
 * the shared HomeVm's LiveData to handler objects and header views. Content is fetched in the
 * background only when the view model holds no banners yet. onResume refreshes the session state
 * from the stored user, and the only countdown timer is cancelled with the view.
 */
package br.com.syvavio.ui.home

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.ui.BaseFragment
import br.com.syvavio.app.R
import coil.load
import databinding.HomeFragmentBinding
import app.dialog.ActionMessageDialog
import home.banner.HomeBannerClickEvent
import extensions.disableInput
import extensions.navigate
import extensions.navigateWithArgs
import extensions.setSpanColor
import extensions.setVisible
import app.home.BannersErrorHandler
import app.home.BannersResponseHandler
import app.home.BindingVisibilityAction
import app.home.CountdownTimerHelper
import app.home.ExpirationTokenCheck
import app.home.ExpiredSessionHandler
import app.home.SessionExpirationCheck
import app.home.HomeBannerAdapter
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger
import org.greenrobot.eventbus.Subscribe
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.qualifier.named
import app.product.ui.ProductFragmentArgs
import app.viewmodels.HomeVm
import app.viewmodels.fetchHomeContent
import app.viewmodels.fetchHomeRecommendations
import app.viewmodels.sendClickCarouselBanner

class HomeFragment : BaseFragment(), ActionMessageDialog.Listener {
    lateinit var binding: HomeFragmentBinding
    val viewModel: HomeVm by sharedViewModel()

    /** The shared home view model, as the Java handlers ask for it. */
    val homeViewModel: HomeVm get() = viewModel

    /**
     * Start and end of the countdown are parsed with the US-timezone format; the BR format is only
     * used to log the same instants.
     */
    private val usDateFormat: SimpleDateFormat by inject(named("usTimezoneFormat"))
    private val brDateFormat: SimpleDateFormat by inject(named("brFormat"))
    @JvmField var bannerAdapter: HomeBannerAdapter? = null

    /**
     * At most one timer runs at a time: it is cancelled before being replaced, and again in
     * onDestroyView.
     */
    private var countDownTimer: CountdownTimerHelper? = null

    companion object {
        const val DEFAULT_VALUE: Int = 0
        const val INITIAL_STATE: Int = 0
    }
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        intent: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, intent)

        // Only an OK result for request code 900 is handled, and only if its EAN_SCAN extra is
        // non-empty; the code is then passed to the product graph under eanProductCode.
        if (requestCode == 900 && resultCode == Activity.RESULT_OK) {
            val eanCode = intent?.getStringExtra("EAN_SCAN")
            if (!eanCode.isNullOrEmpty()) {
                navigateWithArgs(
                    R.id.navigationGraphProduct,
                    ProductFragmentArgs(hashMapOf("eanProductCode" to eanCode)).toBundle(),
                    null
                )
            }
        }
    }
    /**
     * The dialog listener callbacks onOk, onCancel and onDismissed take no action here.
     */
    override fun onOk(id: Int) {}

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)
        // Needed so that onCreateOptionsMenu is called; without it the wishlist item would never
        // appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater
    ) {
        // Only the primary flavor inflates the menu, so onOptionsItemSelected can only see the
        // wishlist item there.
        if (isPrimaryFlavor()) {
            inflater.inflate(R.menu.app_home_menu, menu)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = HomeFragmentBinding.inflate(inflater, container, false).also { binding = it }.root

    /**
     * The wishlist item is handled and returns true; any other item returns false without calling
     * super.
     */
    override fun onOptionsItemSelected(item: MenuItem) = if (item.itemId == R.id.action_menu_wishlist) {
        navigate(
            R.id.action_mainNavigationHome_to_navigationGraphUserWishlist
        )
        true
    } else false

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // With no stored stamp, the countdown layout keeps whatever visibility the layout file
        // gives it. Each failed check below logs a message and hides the layout.
        val stamp = viewModel.preferencesRepository.getDiscountStamp()
        if (stamp != null) {
            val id = stamp.cronometroCallToAction ?: ""
            val image = stamp.cronometroImagemMobileUrl ?: ""
            // The stored stamp stays for the home's next view; the splash replaces it at each start.
            val link = stamp.cronometroDeepLink ?: ""
            if (stamp.cronometroAtivo == true) {
                val vigenciaInicio = stamp.cronometroInicio
                if (vigenciaInicio.isNullOrBlank()) {
                    AppLogger.log("vigenciaInicio isNull or Empty")
                    binding.layoutHomeUltraTimer.visibility = View.GONE
                } else {
                    // SimpleDateFormat.parse throws a ParseException on text it can't read; the
                    // null check only covers a null result.
                    val dateVigenciaInicio = usDateFormat.parse(vigenciaInicio)

                    if (dateVigenciaInicio != null) {
                        val timeToStart = dateVigenciaInicio.time

                        val vigenciaFim = stamp.cronometroFim
                        if (vigenciaFim.isNullOrBlank()) {
                            AppLogger.log("vigenciaFim is Null or Empty")
                            binding.layoutHomeUltraTimer.visibility = View.GONE
                        } else {
                            val dateVigenciaFim = usDateFormat.parse(vigenciaFim)

                            if (dateVigenciaFim != null) {
                                val now = Date()
                                val timeNow = now.time

                                val timeToFinish = dateVigenciaFim.time

                                AppLogger.log("Millis Vigencia INICIO -> $timeToStart")
                                AppLogger.log("Millis Vigencia Now -> $timeNow")
                                AppLogger.log("Millis Vigencia FIM -> $timeToFinish")

                                AppLogger.log("BR Date Vigencia INICIO -> ${brDateFormat.format(dateVigenciaInicio)}")
                                AppLogger.log("BR Date Vigencia Now -> ${brDateFormat.format(now)}")
                                AppLogger.log("BR Date Vigencia FIM -> ${brDateFormat.format(dateVigenciaFim)}")

                                // The +1 means the countdown shows from one millisecond after the
                                // start and stops at the end instant itself; e.g. with start 1000
                                // and end 5000, now=1000 hides it, now=1001 shows it, and now=5000
                                // hides it.
                                if (timeToStart + 1 <= timeNow && timeNow < timeToFinish) {
                                    AppLogger.log("Cronometro em VIGENCIA!")
                                    AppLogger.log("--------------------")
                                    binding.layoutHomeUltraTimer.visibility = View.VISIBLE
                                    binding.layoutHomeUltraTimer.setOnClickListener {
                                        if (link.isNotBlank()) {
                                            // The deep link is resolved by the navigation graph as
                                            // a Uri; a blank link makes the click do nothing.
                                            findNavController().navigate(Uri.parse(link))
                                        }
                                    }
                                    // Countdown banner BEGIN
                                    if (!image.isBlank()) {
                                        binding.ivUltraTimerBackground.load(image)
                                    }
                                    val corFundo = stamp.corTexto ?: ""
                                    // Each of the three colour fields is read the same way: fewer
                                    // than 6 characters gives the default, 7 with a leading # is
                                    // parsed as is, and 6 without # gets # prefixed (so "FF0000"
                                    // becomes "#FF0000"). Anything else, such as "#12345" or an
                                    // 8-digit value, gives the default. Here the default is white;
                                    // for the other two it is colorYellowTimer.
                                    val colorCorFundo = when {
                                        corFundo.length < 6 -> ContextCompat.getColor(requireContext(), android.R.color.white)
                                        corFundo.length == 7 && corFundo.startsWith("#") -> parseColorOr(corFundo, ContextCompat.getColor(requireContext(), android.R.color.white))
                                        corFundo.length == 6 && !corFundo.startsWith("#") -> parseColorOr("#$corFundo", ContextCompat.getColor(requireContext(), android.R.color.white))
                                        else -> ContextCompat.getColor(requireContext(), android.R.color.white)
                                    }

                                    val corTitulo = stamp.corTextoBarato ?: ""
                                    val colorCorTitulo = when {
                                        corTitulo.length < 6 -> ContextCompat.getColor(requireContext(), R.color.colorYellowTimer)
                                        corTitulo.length == 7 && corTitulo.startsWith("#") -> parseColorOr(
                                            corTitulo, ContextCompat.getColor(requireContext(), R.color.colorYellowTimer)
                                        )
                                        corTitulo.length == 6 && !corTitulo.startsWith("#") -> parseColorOr(
                                            "#$corTitulo", ContextCompat.getColor(requireContext(), R.color.colorYellowTimer)
                                        )
                                        else -> ContextCompat.getColor(requireContext(), R.color.colorYellowTimer)
                                    }

                                    // The literal is 31 characters long, so the span offsets
                                    // 22..31 must change with any change to this text.
                                    binding.tvHomeUltraTimerTopLabel.text = "Aproveite para comprar + Barato"
                                    binding.tvHomeUltraTimerTopLabel.setTextColor(colorCorFundo)
                                    // Colors the trailing " + Barato" part of the label
                                    binding.tvHomeUltraTimerTopLabel.setSpanColor(colorCorTitulo, 22, 31)

                                    val corTimer = stamp.corCronometro ?: ""
                                    val colorCorTimer = when {
                                        corTimer.length < 6 -> ContextCompat.getColor(requireContext(), R.color.colorYellowTimer)
                                        corTimer.length == 7 && corTimer.startsWith("#") -> parseColorOr(
                                            corTimer, ContextCompat.getColor(requireContext(), R.color.colorYellowTimer)
                                        )
                                        corTimer.length == 6 && !corTimer.startsWith("#") -> parseColorOr(
                                            "#$corTimer", ContextCompat.getColor(requireContext(), R.color.colorYellowTimer)
                                        )
                                        else -> ContextCompat.getColor(requireContext(), R.color.colorYellowTimer)
                                    }


                                    // The countdown digits take the corTexto colour; colorCorTimer
                                    // goes only to CountdownTimerHelper.
                                    binding.tvHomeUltraTimer.setTextColor(colorCorFundo)
                                    // Countdown banner END
                                    try {
                                        this.countDownTimer?.cancel()
                                        this.countDownTimer =
                                            CountdownTimerHelper(id, binding, colorCorTimer, timeToFinish - timeNow)
                                        countDownTimer?.start()
                                    } catch (ex: Exception) {
                                        // If creating or starting the timer throws, the trace is
                                        // printed and the banner stays visible, with no countdown.
                                        ex.printStackTrace()
                                    }
                                } else {
                                    AppLogger.log("Cronometro NAO VIGENTE!")
                                    AppLogger.log("--------------------")
                                    binding.layoutHomeUltraTimer.visibility = View.GONE
                                }
                            } else {
                                AppLogger.log("dateVigenciaFim is Null")
                                binding.layoutHomeUltraTimer.visibility = View.GONE
                            }
                        }
                    } else {
                        AppLogger.log("dateVigenciaInicio is Null")
                        binding.layoutHomeUltraTimer.visibility = View.GONE
                    }
                }
            } else {
                AppLogger.log("isCronometroAtivo is False")
                binding.layoutHomeUltraTimer.visibility = View.GONE
            }
        }

        // The search field only serves as a button: tapping it opens the search graph with
        // autoFocus set.
        binding.etHomeHeaderInputSearch.disableInput()

        bannerAdapter = HomeBannerAdapter()
        binding.rvHomeBanners.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = bannerAdapter
        }


        binding.tvHomeHeaderWelcome.setOnClickListener {
            // The welcome text leads to the user project screen only in the primary flavor; the
            // username does so only while a session is active.
            if (isPrimaryFlavor()) {
                navigate(R.id.fragmentUserProject)
            }
        }

        binding.tvHomeHeaderUsername.setOnClickListener {
            if (viewModel.mutableSessionActive.value == true) {
                navigate(R.id.fragmentUserProject)
            }
        }

        binding.btHomeHeaderOrders.setOnClickListener {
            navigate(R.id.navigationGraphOrders)
        }

        binding.etHomeHeaderInputSearch.setOnClickListener {
            navigateWithArgs(
                R.id.navigationGraphSearch,
                Bundle().apply { putBoolean("autoFocus", true) },
                null
            )
        }

        // The barcode button is shown only in the primary flavor.
        binding.ibtActionBarcodeSearch.setVisible(isPrimaryFlavor())

        binding.ibtActionBarcodeSearch.setOnClickListener(app.catalog.ClickHandler(7, this))

        AppLogger.log("Home ->-> setupObservers()")
        // Each handler is given this fragment; the observers are bound to viewLifecycleOwner, so
        // they are removed when the view is destroyed and added again on the next onViewCreated.
        viewModel.loading.observe(viewLifecycleOwner, Observer(BindingVisibilityAction(this)::invoke))

        viewModel.categories.observe(viewLifecycleOwner, Observer(BannersResponseHandler(this)::invoke))

        viewModel.searchText.observe(viewLifecycleOwner, Observer(BannersErrorHandler(this)::invoke))

        // A stored session's expiry is checked as the home shows it; the store's 401 ends it too.
        viewModel.mutableSessionActive.observe(viewLifecycleOwner, Observer(ExpirationTokenCheck(this)::invoke))
        viewModel.title.observe(viewLifecycleOwner, Observer(SessionExpirationCheck(this)::invoke))
        viewModel.mutableCartVisible.observe(viewLifecycleOwner, Observer(ExpiredSessionHandler(this)::invoke))

        // A second observer on mutableSessionActive, alongside the ExpirationTokenCheck one above,
        // keeps the username view visible only while a session is active.
        viewModel.mutableSessionActive.observe(viewLifecycleOwner) { sessionActive ->
            binding.tvHomeHeaderUsername.isVisible = sessionActive
        }

        viewModel.mutableUserName.observe(viewLifecycleOwner) { userName ->
            binding.tvHomeHeaderUsername.text = userName
        }

        // The welcome text is fed from the view model only in the secondary flavor; the primary
        // flavor keeps the layout's text.
        if (isSecondaryFlavor()) {
            viewModel.welcomeText.observe(viewLifecycleOwner) {
                binding.tvHomeHeaderWelcome.text = it
            }
        }

        val homeBanners = viewModel.categories.value
        // When the view model already holds banners, for example after returning to this screen,
        // they are copied into the new adapter and the return skips the fetch below.
        if (!homeBanners.isNullOrEmpty() && bannerAdapter?.itemCount == 0) {
            bannerAdapter?.apply {
                items.clear()
                items.addAll(homeBanners)
                notifyDataSetChanged()
            }
            return
        }

        with(viewModel) {
            if (isPrimaryFlavor()) {
                // Loading is set on the main thread before the IO launch, so the loading observer
                // sees it before the request starts; only the primary flavor does this.
                mutableLoading.value = true

                // Launched in viewModelScope, so the fetch keeps running if the view is destroyed
                // and its results reach the next view through the shared view model.
                viewModelScope.launch(Dispatchers.IO) {
                    fetchHomeRecommendations()
                }
            } else {
                viewModelScope.launch(Dispatchers.IO) {
                    fetchHomeContent()
                }
            }
        }
    }

    @Subscribe
    fun onEventClickHomeBanner(event: HomeBannerClickEvent) {
        with(viewModel) {
            viewModelScope.launch {
                sendClickCarouselBanner(event.bannerId)
            }
        }
    }

    override fun onCancel(id: Int) {}

    override fun onDismissed(id: Int) {}

    override fun onResume() {
        super.onResume()

        AppLogger.log("Home ->-> onResume()")

        with(viewModel) {
            // A stored user means an active session; with none, the session is set inactive and
            // the name to null, which hides the username through the observer above.
            preferencesRepository.getUser().let {
                mutableAlert.value = it
                mutableSessionActive.value = it != null
                mutableUserName.value = it?.nomeCompleto
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The timer is started only in onViewCreated, so it is cancelled together with the view.
        countDownTimer?.cancel()
    }

    /**
     * Color.parseColor throws IllegalArgumentException for text it can't read, e.g. "#GGGGGG"; the
     * given fallback colour is then returned.
     */
    private fun parseColorOr(value: String, fallback: Int): Int =
        try {
            Color.parseColor(value)
        } catch (e: IllegalArgumentException) {
            fallback
        }
}
