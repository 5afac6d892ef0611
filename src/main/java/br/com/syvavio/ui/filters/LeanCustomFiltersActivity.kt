/*
 * Shows a category tree of filters that a user can tick, starting from the categories and the
 * earlier selection passed in the launching intent. onCreate first wires the view model's loading,
 * subcategory and selected-id streams to observers. It then marks the already selected ids in the
 * received tree, sorts the tree and posts it to the view model. The recursive helpers keep two
 * flags on each category, selected and selectedOnAdapter, in step with the view model's set of
 * selected ids. checkChildren pushes a state down the tree, checkParents and uncheckParents carry
 * it up to parents found in a flat item list, and uncheckAll clears the flags without telling the
 * view model.
 */
package br.com.syvavio.ui.filters

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.ui.BaseActivity
import app.bindings.ActivityFiltersBinding
import app.cart.CartResultObserver
import app.cart.LiveDataForwarder
import app.cart.MainScreenObserver
import app.cart.MultiClickListener
import app.catalog.ClickHandler
import app.category.LeanCategory
import app.dialog.ActionMessageDialog
import app.catalog2.LeanCatalogFilterInfos
import app.filters.list.FilterAdapter
import app.filters.list.LeanCategoryArgs as LeanCategoryItem
import app.filters.list.category
import app.filters.list.LeanCustomLoadingObserver
import app.filters.list.LeanCustomTreeObserver
import app.filters.list.SelectedCategoriesLogger
import util.ViewUtils as ViewModelResolver
import logging.AppLogger
import app.viewmodels.LeanCategoriesVm

class LeanCustomFiltersActivity : BaseActivity(), ActionMessageDialog.Listener {

    lateinit var binding: ActivityFiltersBinding
    @JvmField var adapter: FilterAdapter? = null

    /**
     * Holds the selection taken from the intent; onCreate marks each entry of its ca list as a
     * selected category id.
     */
    private var selectedInfos: LeanCatalogFilterInfos? = null

    /**
     * The view model is resolved on first access. Renaming its JVM getter keeps it from clashing
     * with the public getViewModel() function.
     */
    @get:JvmName("lazyViewModel")
    private val viewModel: LeanCategoriesVm by lazy {
        ViewModelResolver.getViewModel(this, LeanCategoriesVm::class, null, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFiltersBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = "Filtros"
        supportActionBar?.subtitle = null
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.loadingView.visibility = View.GONE

        val layoutManager = LinearLayoutManager(this)

        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = layoutManager
        recyclerView.setAccordion(false)
        recyclerView.setToggleItemOnClick(false)

        binding.okButton.setOnClickListener(MultiClickListener(7, this))

        binding.cancelButton.setOnClickListener(ClickHandler(6, this))

        // All three streams are observed with this activity as lifecycle owner, so delivery stops
        // when the activity is destroyed.
        viewModel.loading.observe(this, MainScreenObserver(LeanCustomLoadingObserver(this), 8))

        viewModel.subcategoryListLiveData
            .observe(this, CartResultObserver(LeanCustomTreeObserver(this), 8))

        viewModel
            .selectedIdsLiveData
            .observe(this, LiveDataForwarder(SelectedCategoriesLogger.INSTANCE, 8))

        // Both extras are read together. The selected-infos extra must be present whenever the
        // filters extra is, because casting a missing (null) extra to the non-null type throws.
        if (intent.hasExtra("ExtraFiltersData")) {
            val filterExtra = intent.getSerializableExtra("ExtraFiltersData") as ArrayList<LeanCategory>
            val selectedExtra = intent.getSerializableExtra("ExtraFilterSelectedInfosData") as LeanCatalogFilterInfos
            selectedInfos = selectedExtra

            // An empty list skips both selection and posting, so categoriesLiveData is left
            // untouched.
            if (filterExtra.isNotEmpty()) {
                // Selection flags are set on the received objects before sorting and posting, so
                // the posted list already carries them. For example, with ca = [5] and a tree 1 →
                // [5, 6], category 5 ends up selected and is passed to selectCategory.
                selectedInfos?.let { infos ->
                    infos.ca.forEach { categoryId ->
                        AppLogger.log("::Filters Checking Selected Category -> $categoryId")
                        checkById(categoryId, filterExtra)
                    }
                }

                val categoriesVm = getViewModel()
                LeanCategoriesVm.sortCategories(filterExtra)
                // postValue hands the list to the main thread asynchronously, so observers see it
                // only after onCreate returns.
                categoriesVm.categoriesLiveData.postValue(filterExtra)
            }
        }
    }

    fun getViewModel(): LeanCategoriesVm = viewModel

    /**
     * Depth-first search by id that does not stop at the first match, so every category with that
     * id is selected. It descends into a category's filhos only when that category does not match,
     * so the descendants of a matching category are not visited. Null or empty filhos end a
     * branch.
     */
    private fun checkById(id: Int, list: List<LeanCategory>) {
        list.forEach { category ->
            if (id == category.id) {
                category.selected = true
                category.selectedOnAdapter = true
                getViewModel().selectCategory(id)
            } else {
                category.filhos?.let {
                    if (it.isNotEmpty()) checkById(id, it)
                }
            }
        }
    }

    // Wraps the categories into tree items, one level deeper for each generation of children.
    fun buildTree(level: Int, list: ArrayList<LeanCategory>): ArrayList<LeanCategoryItem> {
        val items = ArrayList<LeanCategoryItem>()
        for (category in list) {
            // Each item is built with argument 0 and gets its category and its depth. For a root
            // with two children at level 0, the result holds one item at level 0 whose children
            // are two items at level 1.
            val item = LeanCategoryItem(0)
            item.category = category
            item.level = level
            val children = category.filhos
            if (children != null && children.isNotEmpty()) {
                // The cast requires filhos to be an ArrayList at runtime; any other list type
                // throws ClassCastException.
                item.children = buildTree(level + 1, children as ArrayList<LeanCategory>)
            }
            items.add(item)
        }
        return items
    }

    // Selects the top-level item that holds the given child and continues with that item's id.
    fun checkParents(items: ArrayList<LeanCategoryItem>, childId: Int?) {
        // A null child id ends the upward walk at once.
        if (childId == null) return
        // Only the direct filhos of each entry in items are checked. The method returns after the
        // first parent it finds, so at most one parent is selected per level.
        for (item in items) {
            // Every item must carry a category, since !! throws otherwise.
            val category = item.category!!
            val parentId = category.id
            val children = category.filhos ?: continue
            if (children.any { it.id == childId }) {
                category.selectedOnAdapter = true
                category.selected = true
                getViewModel().selectCategory(parentId)
                // Recursing with the parent's id over the same list selects that parent's own
                // parent, as long as it is also among items. The walk stops when no entry lists
                // the id as a direct child.
                checkParents(items, parentId)
                return
            }
        }
    }

    // Unselects a parent of the given child once none of its children is selected any more.
    fun uncheckParents(items: ArrayList<LeanCategoryItem>, childId: Int?) {
        if (childId == null) return
        // Unlike checkParents, the loop does not return after a match, so every entry that lists
        // the child is examined.
        for (item in items) {
            val category = item.category!!
            val parentId = category.id
            AppLogger.log("::Filters UncheckParent Verify -> ${category.nome}")
            val children = category.filhos
            if (children != null) {
                var checkMe = false
                var count = 0
                // count holds the number of selected children, and checkMe notes whether childId
                // is one of them. With children A and B both unselected and childId = A, count is
                // 0 and the parent is cleared. If B is still selected, count is 1 and the parent
                // stays.
                for (child in children) {
                    if (child.selected != null && child.selected!!) {
                        count++
                    }
                    if (child.id == childId) {
                        checkMe = true
                    }
                }
                AppLogger.log("::Filters UncheckParent -> checkMe? $checkMe")
                AppLogger.log("::Filters UncheckParent -> Count -> $count")
                if (checkMe && count == 0) {
                    category.selectedOnAdapter = false
                    category.selected = false
                    getViewModel().unselectCategory(parentId)
                    // Clearing a parent may leave its own parent with no selected children, so the
                    // same check repeats one level up.
                    uncheckParents(items, parentId)
                }
            }
        }
    }

    // Applies the checked state to the categories and all their descendants.
    fun checkChildren(list: List<LeanCategory>, checked: Boolean) {
        // The selected flag is set before it is read back with !!, so the read never sees null and
        // the view model call always matches checked.
        for (category in list) {
            category.selectedOnAdapter = checked
            category.selected = checked
            if (category.selected!!) {
                getViewModel().selectCategory(category.id)
            } else {
                getViewModel().unselectCategory(category.id)
            }
            val children = category.filhos
            if (children != null && children.isNotEmpty()) {
                // The recursion reaches every descendant, so ticking one category also updates its
                // whole subtree in the view model.
                checkChildren(children, checked)
            }
        }
    }

    // Clears the selection of the categories and all their descendants.
    fun uncheckAll(list: List<LeanCategory>) {
        // Only the two flags change and the view model's selected ids stay as they are, so callers
        // that need both must update the view model separately.
        for (category in list) {
            category.selectedOnAdapter = false
            category.selected = false
            val children = category.filhos
            if (children != null && children.isNotEmpty()) {
                uncheckAll(children)
            }
        }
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

    companion object {
        const val FILTERS_DATA_REQUEST = 0
        const val INITIAL_STATE = 0

    }
}
