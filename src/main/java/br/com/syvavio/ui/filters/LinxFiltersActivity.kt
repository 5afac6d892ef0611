/*
 * Shows the catalog filters received in the launching intent, split into price, brand and category
 * groups, with a range picker for prices and a tree list. onCreate registers observers on five
 * view-model streams. It then groups the incoming filters by their attribute text and posts each
 * group into its own mutable stream, setting the sort key first when a remove link was passed.
 * buildTree turns filter values and their nested filters into tree items with a depth level.
 */
package br.com.syvavio.ui.filters

import android.os.Bundle
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.ui.BaseActivity
import app.bindings.ActivityFiltersBinding
import app.cart.CartResultObserver
import app.cart.ClickDispatcher
import app.cart.ListingForwarder
import app.cart.LiveDataForwarder
import app.cart.MainScreenObserver
import app.cart.ScreenObserver
import app.cart.SwitchClickListener
import app.dialog.ActionMessageDialog
import app.filters.list.LinxFilterAdapter
import app.filters.list.FilterOptionArgs as LinxFilterItem
import app.filters.list.filterValue
import app.filters.list.LinxFiltersObserver
import app.filters.list.LinxFiltersTreeBinder
import app.filters.list.LinxLoadingObserver
import app.filters.list.LinxPriceFilterBinder
import app.filters.list.LinxPriceRangeListener
import app.filters.list.LinxTreeObserver
import util.ViewUtils as ViewModelResolver
import catalog.model.CatalogFilter
import catalog.model.CatalogFilterValue
import app.viewmodels.LinxFilterViewModel

class LinxFiltersActivity : BaseActivity(), ActionMessageDialog.Listener {

    lateinit var binding: ActivityFiltersBinding

    lateinit var adapter: LinxFilterAdapter
    lateinit var adapterCategories: LinxFilterAdapter

    /**
     * The slider range, step and value and the price-filter flag start at 0 and false, and
     * onCreate does not set them.
     */
    @JvmField var rangeMin = 0
    @JvmField var rangeMax = 0
    @JvmField var sliderStep = 0
    @JvmField var sliderValue = 0
    @JvmField var hasPriceFilter = false
    /**
     * Assigned only when the filters extra is present; reading it otherwise throws
     * UninitializedPropertyAccessException.
     */
    lateinit var existingRemoveLink: String

    /**
     * The view model is resolved on first access. Renaming its JVM getter keeps it from clashing
     * with the public getViewModel() function.
     */
    @get:JvmName("lazyViewModel")
    private val viewModel: LinxFilterViewModel by lazy {
        ViewModelResolver.getViewModel(this, LinxFilterViewModel::class, null, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFiltersBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = "Filtros"
        supportActionBar?.subtitle = null
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val priceListener = LinxPriceRangeListener(this)
        binding.rubberRangePicker.setOnRubberRangePickerChangeListener(priceListener)

        val layoutManager = LinearLayoutManager(this)
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = layoutManager
        recyclerView.setAccordion(false)
        recyclerView.setToggleItemOnClick(false)

        binding.okButton.setOnClickListener(SwitchClickListener(6, this))

        binding.cancelButton.setOnClickListener(ClickDispatcher(5, this))

        // Each stream is observed with this activity as lifecycle owner before any value is posted
        // at the end of onCreate.
        viewModel.loading
            .observe(this, ListingForwarder(LinxLoadingObserver(this), 7))

        viewModel.filter.observe(this, ScreenObserver(LinxTreeObserver(this), 9))

        viewModel.filters.observe(this, MainScreenObserver(LinxPriceFilterBinder(this), 9))

        viewModel.selectedFilter.observe(this, CartResultObserver(LinxFiltersTreeBinder(this), 9))

        viewModel.results.observe(this, LiveDataForwarder(LinxFiltersObserver(this), 9))

        if (intent.hasExtra("ExtraFiltersData")) {
            val filterExtra = intent.getSerializableExtra("ExtraFiltersData") as ArrayList<CatalogFilter>
            // The remove-link extra must be present whenever the filters extra is, because !!
            // throws on a missing string.
            existingRemoveLink = intent.getStringExtra("ExtraFiltersRemoveLinkExists")!!

            if (filterExtra.isNotEmpty()) {
                val allCategories = arrayListOf<CatalogFilterValue>()
                var allPrices: CatalogFilter? = null
                var allBrands: CatalogFilter? = null

                // The tests run in order, so an attribute that matches more than one test lands in
                // the first matching group. A later price or brand filter replaces an earlier one,
                // while the values of every category filter are appended into one list.
                for (filter in filterExtra) {
                    if (filter.attribute.contains("Pre\u00e7o")) {
                        allPrices = filter
                    } else if (filter.attribute.contains("Brand")) {
                        allBrands = filter
                    } else if (filter.attribute.contains("Categoria")) {
                        for (value in filter.values) {
                            allCategories.add(value)
                        }
                    }
                }

                // An empty remove link leaves the sort key unchanged. setValue updates the key
                // immediately on this main thread, before the three posted values are delivered.
                if (existingRemoveLink.isNotEmpty()) {
                    getViewModel().mutableSortKey.setValue(existingRemoveLink)
                }

                // When no price or brand filter was found, null is posted for that stream. The
                // category stream always gets a list, which may be empty.
                getViewModel().mutableFilter.postValue(allPrices)
                getViewModel().mutableFilters.postValue(allCategories)
                getViewModel().mutableSelectedFilter.postValue(allBrands)
            }
        }
    }

    // Wraps the filter values into tree items, one level deeper for each generation of children.
    fun buildTree(level: Int, list: List<CatalogFilterValue>): ArrayList<LinxFilterItem> {
        val items = ArrayList<LinxFilterItem>()
        for (value in list) {
            // For a value at level 0 with two nested filters, the result holds one item at level 0
            // whose children are two items at level 1. Null or empty filters leave children unset.
            val item = LinxFilterItem(0)
            item.filterValue = value
            item.level = level
            val children = value.filters
            if (children != null && children.isNotEmpty()) {
                item.children = buildTree(level + 1, children)
            }
            items.add(item)
        }
        return items
    }

    override fun onOk(id: Int) {

    }

    override fun onCancel(id: Int) {

    }

    override fun onDismissed(id: Int) {

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // finish() runs, but the event is still passed to super, whose result is returned.
            android.R.id.home -> {
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    fun getViewModel() = viewModel

    companion object {
        const val FILTERS_DATA_REQUEST = 0
        const val INITIAL_STATE = 0

    }
}
