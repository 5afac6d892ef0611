/*
 * Shows the Lean categories passed in ExtraFiltersData, sorted, through LeanCategoriesVm. The view
 * model's loading, list and selection LiveData drive observer classes that are given this
 * activity, and the apply and clear buttons both use click handlers built with code 5. onCreate
 * itself makes no request: the list comes only from the intent.
 */
package br.com.syvavio.ui.filters

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.ui.BaseActivity
import app.cart.CartResultObserver
import app.cart.LiveDataForwarder
import app.cart.NavigationForwarder
import app.catalog.ClickHandler
import app.category.LeanCategory
import app.dialog.ActionMessageDialog
import app.filters.list.LeanCategoryAdapter
import app.filters.list.LeanCategoryClickListener
import app.filters.list.LeanCategoryListObserver
import app.filters.list.LeanCategoryLoadingObserver
import app.filters.list.LeanCategorySelectionObserver
import app.viewmodels.LeanCategoriesVm
import br.com.syvavio.app.R
import util.ViewUtils

/**
 * Picks one Lean category to filter the catalog by. OK returns the chosen category's path as
 * ExtraFilterSelectedLinkData; the clear button drops the choice.
 */
class LeanCategoryFiltersActivity : BaseActivity(), ActionMessageDialog.Listener {

    @JvmField
    var filterAdapter: LeanCategoryAdapter? = null

    /**
     * Renames the lazy property's JVM getter so it does not clash with the public getViewModel()
     * below, which has the same JVM signature.
     */
    @get:JvmName("lazyViewModel")
    private val viewModel: LeanCategoriesVm by lazy {
        ViewUtils.getViewModel(this, LeanCategoriesVm::class, null, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.filters_lean_category_activity)
        setSupportActionBar(findViewById<Toolbar>(R.id.leanCategoryFiltersToolbar))
        supportActionBar?.title = "Filtros"
        supportActionBar?.subtitle = null
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        filterAdapter = LeanCategoryAdapter(LeanCategoryClickListener(this))
        findViewById<RecyclerView>(R.id.rvLeanCategoryFilters).run {
            layoutManager = LinearLayoutManager(this@LeanCategoryFiltersActivity)
            adapter = filterAdapter
        }

        // Apply and clear use two different ClickHandler classes, both built with the same code
        // and this activity.
        findViewById<View>(R.id.btLeanCategoryFiltersApply).setOnClickListener(ui.actions.ClickHandler(5, this))
        findViewById<View>(R.id.btLeanCategoryFiltersClear).setOnClickListener(ClickHandler(5, this))

        viewModel.loading.observe(this, NavigationForwarder(LeanCategoryLoadingObserver(this), 5))
        viewModel.categoryListLiveData.observe(this, LiveDataForwarder(LeanCategoryListObserver(this), 7))
        viewModel.selectedCategoryLiveData.observe(this, CartResultObserver(LeanCategorySelectionObserver(this), 7))

        // Without the extra, categoryList keeps whatever the view model already holds.
        if (intent.hasExtra("ExtraFiltersData")) {
            // Only the cast to ArrayList is checked; the elements are not checked to be
            // LeanCategory at this point.
            @Suppress("UNCHECKED_CAST")
            val categories = intent.getSerializableExtra("ExtraFiltersData") as ArrayList<LeanCategory>
            // Sorts the list in place before the view model receives it, so observers see it
            // already ordered.
            LeanCategoriesVm.sortCategories(categories)
            viewModel.categoryList.value = categories
        }
    }

    /**
     * Public access to the private lazy view model, creating it if it does not exist yet.
     */
    fun getViewModel(): LeanCategoriesVm = viewModel

    /**
     * Dialog callbacks do nothing on this screen.
     */
    override fun onOk(id: Int) {
    }

    override fun onCancel(id: Int) {
    }

    override fun onDismissed(id: Int) {
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val DEFAULT_ID = 0
        const val INITIAL_STATE = 0
        const val COMPANION_MARKER = 0
    }
}
