/*
 * A fragment that shows the home category list from an activity-shared HomeVm, plus a toolbar menu
 * with search and wishlist entries. onViewCreated builds the adapter and observes the view model's
 * submitting, products and storeName LiveData through helper observers bound to this fragment. It
 * then starts fetchHomeCategories in the view model's scope. The menu items navigate through
 * NavigationHelper, and both the wishlist menu item and the adapter follow isWishlistEnabled.
 */
package br.com.syvavio.ui.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import ak.AppLogger
import br.com.syvavio.app.R
import br.com.syvavio.app.databinding.CategoriesFragmentBinding
import app.categories.CategoriesListObserver
import app.categories.CategoryAdapter
import app.categories.CategoryClickHandler
import app.categories.ErrorMessageObserver
import app.categories.LoadingStateObserver
import app.dialog.ActionMessageDialog
import g5.NavigationHelper
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.viewmodels.HomeVm
import app.viewmodels.fetchHomeCategories
import app.base.ui.BaseFragment

class CategoriesFragment : BaseFragment(),
    ActionMessageDialog.Listener {

    //region DECLARATION

    lateinit var binding: CategoriesFragmentBinding

    /**
     * Koin's sharedViewModel scopes this HomeVm to the host activity, so SubCategoriesFragment
     * gets the same instance.
     */
    val viewModel: HomeVm by sharedViewModel()

    @JvmField var categoriesAdapter: CategoryAdapter? = null

    //endregion

    //region LIFECYCLE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are never called.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = CategoriesFragmentBinding.inflate(inflater, container, false).apply {
        binding = this
    }.root

    //endregion

    //region MENU CALLBACKS

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.app_general_menu, menu)
        // The wishlist entry is hidden when the wishlist is disabled.
        menu.findItem(R.id.action_menu_wishlist).isVisible = isWishlistEnabled()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning false for other ids lets the remaining handlers process the item.
        return when (item.itemId) {
            R.id.action_menu_search -> {
                AppLogger.log("Click Menu Search on Categories!")
                NavigationHelper.navigate(this, R.id.navigationGraphSearch)
                true
            }
            R.id.action_menu_wishlist -> {
                NavigationHelper.navigate(this, R.id.action_mainNavigationCategories_to_navigationGraphUserWishlist)
                true
            }
            else -> false
        }
    }

    //endregion

    //region VIEW CALLBACKS

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val isWishlistEnabled = isWishlistEnabled()

        val productClickHandler = CategoryClickHandler(this)
        categoriesAdapter = CategoryAdapter(productClickHandler, isWishlistEnabled)
        binding.rvCategories.let { rv ->
            rv.layoutManager = LinearLayoutManager(requireContext())
            rv.adapter = categoriesAdapter
        }

        viewModel.run {
            // Observers are tied to viewLifecycleOwner, so they detach when the view is destroyed
            // and are not stacked when it is recreated.
            submitting.observe(viewLifecycleOwner, LoadingStateObserver(this@CategoriesFragment)::invoke)
            products.observe(viewLifecycleOwner, CategoriesListObserver(this@CategoriesFragment)::invoke)
            storeName.observe(viewLifecycleOwner, ErrorMessageObserver(this@CategoriesFragment)::invoke)

            // The fetch runs in viewModelScope, so it outlives this view and is started again each
            // time the view is created.
            viewModelScope.launch {
                fetchHomeCategories()
            }
        }
    }

    //endregion

    //region DIALOG CALLBACKS

    override fun onOk(code: Int) {}
    /**
     * Dialog results are ignored; these bodies do nothing.
     */
    override fun onDismissed(code: Int) {}
    override fun onCancel(code: Int) {}

    //endregion


    companion object {
        const val DEFAULT_ARGUMENT_INDEX = 0
    }
}
