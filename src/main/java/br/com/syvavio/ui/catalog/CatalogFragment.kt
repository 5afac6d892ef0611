/*
 * Shows catalog products in a two-column staggered grid and chooses between two flows when the
 * view is created. The main flow loads a search, hotsite or category listing from navigation
 * arguments. The brand flow loads a brand's catalog by id or slug. Arguments are read and a first
 * fetch is started only when the view model reports filters as not visible; otherwise its existing
 * state is kept. View model live data drives the sort button, title, list and empty layout. Sort
 * dialogs and filter screens clear the shown adapter and make the view model fetch again, and
 * every handler relies on binding having been set in onCreateView.
 */
package br.com.syvavio.ui.catalog

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.NavArgsLazy
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.base.ui.BaseFragment
import br.com.syvavio.app.R
import com.google.android.material.button.MaterialButton
import util.ViewUtils as AndroidExtensions
import app.bindings.CatalogBinding as CatalogFragmentBinding
import extensions.navigateTo
import extensions.prepareRootView
import extensions.setVisible
import app.catalog2.LeanCatalogSort as LeanSortOption
import catalog.model.CatalogSort as LinxSortOption
import logging.Logger
import app.ui.recycler.EndlessScrollListener as PaginationScrollListener
import app.dialog.ProductRecommendationAdapter as ProductAdapter
import app.dialog.ActionMessageDialog as ProductDialog
import app.catalog.CatalogFragmentArgs
import app.catalog.CatalogPaginationListener
import app.catalog.CallbackDispatcher
import app.catalog.CatalogFilterClickListener
import app.cart.SwitchClickListener
import app.catalog.CatalogResponseObserver
import app.catalog.CatalogProductsHandler
import app.catalog.CatalogTitleHandler
import app.catalog.PaginationStateObserver
import app.catalog.PaginationToggleObserver
import app.cart.ListingForwarder
import androidx.lifecycle.Observer
import app.catalog.MultiCallbackDispatcher
import app.catalog.ProductAdapter as LinxProductAdapter
import app.catalog.CatalogScrollListener as MainCatalogPaginationListener
import app.viewmodels.CatalogViewModel

class CatalogFragment : BaseFragment(), ProductDialog.Listener, CatalogSortDialogFragment.OnSortSelectedListener {

    /**
     * Created on first access through AndroidExtensions.getViewModel with this fragment as owner.
     * Both flows and every handler share it, so its isFiltersVisible and isSearching flags decide
     * what gets refetched.
     */
    val viewModel: CatalogViewModel by lazy {
        AndroidExtensions.getViewModel(this, CatalogViewModel::class, null, null)
    }

    /**
     * Arguments are parsed into CatalogFragmentArgs on first read and throw IllegalStateException
     * when the fragment has no arguments bundle.
     */
    private val navArgs by NavArgsLazy(CatalogFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    /**
     * productAdapter serves category and brand listings and linxAdapter serves search results; the
     * main flow recreates both each time its view is set up.
     */
    @JvmField var productAdapter: ProductAdapter? = null
    @JvmField var linxAdapter: LinxProductAdapter? = null
    private var gridLayoutManager: StaggeredGridLayoutManager? = null
    @JvmField var scrollListener: PaginationScrollListener? = null

    lateinit var binding: CatalogFragmentBinding

    @JvmField var hotsite = false
    /**
     * These three are assigned only in the main flow when filters are not visible, so reading them
     * before that throws UninitializedPropertyAccessException; the later reads in onViewCreated
     * sit under the same condition.
     */
    lateinit var linxQuery: String
    lateinit var linxFilter: String
    lateinit var catalogNavPath: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so onCreateOptionsMenu and onOptionsItemSelected get called.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching, since the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.catalog_fragment, container, false)

        // Finds a required child view, failing with its resource name when it is missing
        fun requireChild(id: Int): View = AndroidExtensions.findChildViewById(view, id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        // Each lookup goes through requireChild, so a layout lacking any of these ids stops view
        // creation with an error naming the resource.
        val btCatalogEmptySeeOffers = requireChild(R.id.btCatalogEmptySeeOffers) as MaterialButton
        val btCatalogOpenFilters = requireChild(R.id.btCatalogOpenFilters) as MaterialButton
        val btCatalogSort = requireChild(R.id.btCatalogSort) as MaterialButton
        val layoutCatalog = requireChild(R.id.layoutCatalog) as ConstraintLayout
        requireChild(R.id.layoutCatalogTabActions) as CardView
        val layoutEmptyCatalog = requireChild(R.id.layoutEmptyCatalog) as RelativeLayout
        val rvCatalogContent = requireChild(R.id.rvCatalogContent) as RecyclerView
        requireChild(R.id.tvCatalogEmpty) as TextView
        requireChild(R.id.tvCatalogLabel2Empty) as TextView
        val viewCatalogDividerFilters = requireChild(R.id.viewCatalogDividerFilters)

        // Assumes the layout root is a FrameLayout; any other root fails here with a
        // ClassCastException.
        val rootView = view as FrameLayout
        binding = CatalogFragmentBinding(
            rootView,
            btCatalogEmptySeeOffers,
            btCatalogOpenFilters,
            btCatalogSort,
            layoutCatalog,
            layoutEmptyCatalog,
            rvCatalogContent,
            viewCatalogDividerFilters
        )
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.prepareRootView()

        // isMainBrand picks between the search or category flow and the brand flow below.
        if (isMainBrand) {

            // When filters are visible the view model already holds the listing, so the arguments
            // are not read again and nothing is tracked.
            if (!viewModel.isFiltersVisible) {
                linxQuery = navArgs.linxQuery ?: ""
                linxFilter = navArgs.linxFilter ?: ""
                hotsite = navArgs.linxHotsite

                catalogNavPath = navArgs.navigationPath ?: ""


                Logger.debug("::Catalog:: Query ->$linxQuery<- | Filter ->$linxFilter<- | Hotsite ->$hotsite<- | NavPath ->$catalogNavPath<-")

                // An empty string and the literal "@null" both count as absent. For example, a
                // query of "@null" tracks no search and leaves isSearching false.
                if (linxQuery.isNotEmpty() && linxQuery != "@null") sessionStore.trackSearch(linxQuery)
                if (catalogNavPath.isNotEmpty() && catalogNavPath != "@null") sessionStore.trackCategoryView(catalogNavPath)

                viewModel.setFilterFlags(
                    isSearching = linxQuery.isNotEmpty() && linxQuery != "@null",
                    isHotsite = hotsite
                )
            }

            // The loading-more flag follows isFiltersVisible: true when coming back to existing
            // results, false for a fresh load.
            viewModel.setLoadingMore(viewModel.isFiltersVisible)

            // Must run before the fetch below, since setupViewListeners creates the adapters that
            // the when branches put on the RecyclerView.
            setupObservers()
            setupViewListeners()

            if (!viewModel.isFiltersVisible) {
                // The query wins over the navigation path: with both set, only the search fetch
                // runs. With neither set, no fetch runs and the adapter chosen in
                // setupViewListeners stays.
                when {
                    linxQuery.isNotEmpty() && linxQuery != "@null" -> {
                        binding.rvCatalogContent.adapter = linxAdapter
                        // Normalizes a "@null" filter to an empty string before it reaches the
                        // view model.
                        linxFilter = if (linxFilter.isNotEmpty() && linxFilter != "@null") linxFilter else ""

                        // hotsite only switches which fetch is used; both start at page 1 with the
                        // same query and filter.
                        if (hotsite) viewModel.fetchLinxCatalogHotsiteProducts(
                            linxQuery = linxQuery,
                            selectedFilterLinkData = linxFilter,
                            page = 1
                        )
                        else viewModel.fetchLinxCatalogProducts(
                            linxQuery = linxQuery,
                            selectedFilterLinkData = linxFilter,
                            page = 1
                        )
                    }
                    catalogNavPath.isNotEmpty() && catalogNavPath != "@null" -> {
                        binding.rvCatalogContent.adapter = productAdapter
                        viewModel.fetchLeanCatalogProducts(
                            catalogNavPath
                        )
                    }
                }

                Logger.debug(
                    "Query: $linxQuery\n" +
                            "Filters: $linxFilter\n" +
                            "NavPath: $catalogNavPath\n"
                )
            } else {
                Logger.debug("Catalog -> onActivityCreated -> Requesting None")
            }

        } else {
            // Brand catalog flow
            Logger.debug("::CatalogSO > Arguments > $navArgs")

            // catalogNavigationSearch decides whether linxQuery is sent as a product name or
            // navigationPath as a global path.
            val isBrandSearch = navArgs.catalogNavigationSearch
            val brandId = navArgs.linxQuery
            val brandSlug = navArgs.navigationPath

            with(binding) {
                // The brand flow has no filter screen, so its button and divider are hidden.
                btCatalogOpenFilters.setVisible(false)
                viewCatalogDividerFilters.setVisible(false)
                gridLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                // The pagination listener shares the grid's layout manager and is reset to its
                // start state before being attached.
                scrollListener = CatalogPaginationListener(gridLayoutManager!!, this@CatalogFragment).apply { reset() }
                productAdapter = ProductAdapter(true, isPartnerBrand)
                rvCatalogContent.run {
                    layoutManager = gridLayoutManager
                    adapter = productAdapter
                    scrollListener?.let { addOnScrollListener(it) }
                }
                btCatalogSort.setOnClickListener(CatalogFilterClickListener(this@CatalogFragment, 0))
            }

            viewModel.setLoadingMore(viewModel.isFiltersVisible)
            // The sort button is disabled while loading, so no sort can be picked while a fetch
            // runs.
            viewModel.loading.observe(viewLifecycleOwner) { isLoading -> binding.btCatalogSort.isEnabled = !isLoading }
            viewModel.category.observe(viewLifecycleOwner) { Logger.debug("category -> $it") }
            viewModel.category.observe(viewLifecycleOwner, Observer(CatalogTitleHandler(this@CatalogFragment)::invoke))
            viewModel.ratings.observe(viewLifecycleOwner, Observer(CatalogProductsHandler(this@CatalogFragment)::invoke))
            viewModel.errorMessage.observe(viewLifecycleOwner) { handleErrorLoadingCatalogue(it) }
            // A null sort leaves the button's current label in place.
            viewModel.sort.observe(viewLifecycleOwner) {
                if (it != null) {
                    binding.btCatalogSort.text = it
                }
            }

            // Exactly one of productName and globalPath is passed non-null, depending on
            // isBrandSearch.
            if (!viewModel.isFiltersVisible) {
                if (isBrandSearch) {
                    viewModel.fetchBrandCatalogProducts(
                        productName = brandId,
                        globalPath = null
                    )
                } else {
                    viewModel.fetchBrandCatalogProducts(
                        productName = null,
                        globalPath = brandSlug
                    )
                }
            }
        }
    }

    /**
     * The general menu is inflated on every call, with no per-flow items.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) = inflater.inflate(R.menu.app_general_menu, menu)

    /**
     * Returns true only for the search and wishlist items; false lets other handlers take any
     * other item.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        R.id.action_menu_search -> {
            navigateTo(R.id.action_navigationCatalog_to_navigationSearch)
            true
        }
        R.id.action_menu_wishlist -> {
            navigateTo(R.id.action_navigationCatalog_to_navigationGraphUserWishlist)
            true
        }
        else -> false
    }

    /**
     * A sort without applyLink is ignored entirely: the list is not cleared and the order is not
     * stored.
     */
    override fun onLinxSortSelected(selectedSort: LinxSortOption) {
        selectedSort.applyLink?.let { finalFilter ->
            linxAdapter?.run {
                // Clears the shown results at once so old items are gone before the sorted page
                // arrives.
                items.clear()
                notifyDataSetChanged()
            }
            // Marks the next load as a fresh one rather than a further page.
            viewModel.setLoadingMore(false)
            viewModel.selectedLinxOrder.setValue(selectedSort)
            viewModel.applySearchFilters(finalFilter)
        }
    }

    /**
     * Every lean sort clears the list and stores the order, then refetches in a way that depends
     * on the flow.
     */
    override fun onLeanSortSelected(selectedSort: LeanSortOption) {
        productAdapter?.run {
            items.clear()
            notifyDataSetChanged()
        }
        viewModel.setLoadingMore(false)
        viewModel.selectedLeanOrder.setValue(selectedSort)
        if (isMainBrand) {
            val sortFilter = selectedSort.value
            Logger.debug("Catalog -> applyLeanSortFilters()")
            // Resets the page to 1 and empties the list through postValue, which is applied later
            // on the main thread. It then fetches by the stored nav path, and the !! throws if
            // none was selected.
            viewModel.currentPage.postValue(1)
            viewModel.productList.postValue(ArrayList())
            viewModel.fetchLeanCatalogProducts(
                navPath = viewModel.selectedNavPath.value!!,
                sortFilter = sortFilter
            )
        } else {
            // The brand flow reuses the stored product name and global path, turning a null path
            // into an empty string.
            val sortFilter = selectedSort.value
            Logger.debug("Catalog -> applyNorthwindCatalogPagination()")
            viewModel.productList.postValue(ArrayList())
            val productName = viewModel.selectedProductName.value
            val globalPath = viewModel.selectedGlobalPath.value ?: ""
            // selectedLeanOrder was just set synchronously with setValue, so this normally yields
            // selectedSort.value; sortFilter covers a null value.
            val selectedFilter = viewModel.selectedLeanOrder.value?.value ?: sortFilter
            viewModel.fetchBrandCatalogProducts(
                productName = productName,
                globalPath = globalPath,
                selectedFilter = selectedFilter
            )
        }
    }

    /**
     * The dialog listener callbacks are deliberately ignored.
     */
    override fun onOk(index: Int) {
        // no-op
    }

    override fun onCancel(index: Int) {
        // no-op
    }

    override fun onDismissed(index: Int) {
        // no-op
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK is acted on, for request codes 932, 933 and 934. 932 applies only while
        // searching, while the other two apply only when not searching. A missing extra leaves
        // everything unchanged.
        if (requestCode == 932 && resultCode == Activity.RESULT_OK) {
            if (viewModel.isSearching && data != null) {
                // The returned link data is passed as is to applySearchFilters.
                data.getStringExtra("ExtraFilterSelectedLinkData")?.let {
                    linxAdapter?.run {
                        items.clear()
                        notifyDataSetChanged()
                    }
                    viewModel.applySearchFilters(it)
                }
            }
        } else if (requestCode == 933 && resultCode == Activity.RESULT_OK) {
            if (!viewModel.isSearching && data != null) {
                // For 933 the returned link data becomes the new nav path and the fetch restarts
                // at page 1.
                data.getStringExtra("ExtraFilterSelectedLinkData")?.let {
                    productAdapter?.run {
                        items.clear()
                        notifyDataSetChanged()
                    }
                    Logger.debug("Catalog -> applyLeanCategoryFilters()")
                    viewModel.currentPage.postValue(1)
                    viewModel.productList.postValue(ArrayList())
                    viewModel.fetchLeanCatalogProducts(
                        navPath = it,
                        page = 1
                    )
                }
            }
        } else if (requestCode == 934 && resultCode == Activity.RESULT_OK) {
            if (!viewModel.isSearching && data != null) {
                // For 934 the extra is a list of integer ids; it is stored in customFilterIds and
                // sent with the stored nav path, and the !! throws if no nav path was selected.
                val filterSelectedIds = data.getIntegerArrayListExtra("ExtraFiltersRemoveLinkExists")
                filterSelectedIds?.let {
                    productAdapter?.run {
                        items.clear()
                        notifyDataSetChanged()
                    }
                    Logger.debug("Catalog -> applyLeanCustomCategoryFilters()")
                    viewModel.currentPage.postValue(1)
                    viewModel.customFilterIds.postValue(filterSelectedIds)
                    viewModel.productList.postValue(ArrayList())
                    viewModel.fetchLeanCatalogProducts(
                        navPath = viewModel.selectedNavPath.value!!,
                        filterIds = filterSelectedIds,
                        page = 1
                    )
                }
            }
        }
    }

    private fun setupObservers() {
        Logger.debug("Catalog -> setupObservers")

        viewModel.loading.observe(viewLifecycleOwner) { isLoading -> binding.btCatalogSort.isEnabled = !isLoading }
        // Product updates reach loadLeanProducts only outside search mode.
        viewModel.products.observe(viewLifecycleOwner) {
            if (!viewModel.isSearching) loadLeanProducts(it)
        }
        viewModel.quickFilterClick.observe(viewLifecycleOwner, ::handleQuickFilterClick)
        // category has two observers here: one sets the sort button's visibility and one sets the
        // title.
        viewModel.category.observe(viewLifecycleOwner, ::updateLeanSortVisibility)
        viewModel.category.observe(viewLifecycleOwner, Observer(CatalogTitleHandler(this)::invoke))
        viewModel.mutableNext.observe(viewLifecycleOwner, ListingForwarder(PaginationStateObserver(this), 2))
        viewModel.mutableSort.observe(viewLifecycleOwner, ListingForwarder(PaginationToggleObserver(this, binding), 3))
        viewModel.ratings.observe(viewLifecycleOwner, MultiCallbackDispatcher(0, this))
        viewModel.errorMessage.observe(viewLifecycleOwner, ::handleErrorLoadingCatalogue)
        viewModel.sort.observe(viewLifecycleOwner) { binding.btCatalogSort.text = it }
        viewModel.mutableProducts.observe(viewLifecycleOwner, CatalogResponseObserver(this, 0))
        viewModel.mutableBrand.observe(viewLifecycleOwner, CallbackDispatcher(0, this))
    }

    private fun setupViewListeners() {
        Logger.debug("Catalog -> setupViewListeners")

        // A new layout manager and new adapters are made on every call, replacing earlier
        // references. isSearching picks which adapter is shown first.
        gridLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

        linxAdapter = LinxProductAdapter()
        productAdapter = ProductAdapter(true, false)

        binding.rvCatalogContent.run {
            layoutManager = gridLayoutManager
            adapter = if (viewModel.isSearching) linxAdapter else productAdapter
        }

        // The !! holds because gridLayoutManager was assigned just above; the listener is reset
        // before it is attached.
        scrollListener = MainCatalogPaginationListener(gridLayoutManager!!, this).apply { reset() }
        binding.rvCatalogContent.addOnScrollListener(scrollListener!!)

        // The empty state's button acts as a back press.
        binding.btCatalogEmptySeeOffers.setOnClickListener { requireActivity().onBackPressed() }
        binding.btCatalogOpenFilters.setOnClickListener(CatalogFilterClickListener(this, 1))
        binding.btCatalogSort.setOnClickListener(SwitchClickListener(2, this))
    }

    private fun updateLeanSortVisibility(category: Any?) {
        // Sort shows once a catalog, a search's or a lean one, has come
        binding.btCatalogSort.visibility = if (category == null) View.GONE
        else View.VISIBLE
    }

    private fun loadLeanProducts(products: List<*>?) {
        Logger.debug("Catalog -> loadLeanProducts")

        // A null or empty list shows the empty layout. Otherwise only productAdapter is notified,
        // and the list itself is not handed to it here.
        if (products.isNullOrEmpty()) showEmptyCatalogLayout()
        else productAdapter?.notifyDataSetChanged()
    }

    private fun handleQuickFilterClick(isUnionFilter: Boolean) {
        Logger.debug("Catalog -> handleQuickFilterClick")

        // isUnionFilter chooses the union filters screen over the regular one.
        if (isUnionFilter) navigateTo(R.id.action_navigationCatalog_to_navigationFiltersUnion)
        else navigateTo(R.id.action_navigationCatalog_to_navigationFilters)
    }

    private fun handleErrorLoadingCatalogue(errorMessage: String?) {
        Logger.debug("Catalog -> handleErrorLoadingCatalogue")

        // A null or empty message leaves the current layout as it is.
        if (!errorMessage.isNullOrEmpty()) {
            showEmptyCatalogLayout()
        }
    }

    fun showEmptyCatalogLayout() {
        Logger.debug("Catalog -> showEmptyCatalogLayout")

        // Swaps the content layout for the empty layout; nothing in this fragment switches them
        // back.
        binding.layoutCatalog.visibility = View.GONE
        binding.layoutEmptyCatalog.visibility = View.VISIBLE
    }

    companion object {
        const val DEFAULT_INDEX = 0
        const val INITIAL_STATE = 0
    }
}
