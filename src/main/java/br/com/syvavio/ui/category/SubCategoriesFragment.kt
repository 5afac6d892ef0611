/*
 * A fragment that lists the subcategories of the item held in the activity-shared HomeVm.
 * onViewCreated binds a SubCategoryAdapter whose clicks go to SubCategoryClickHandler, then
 * observes selectedProduct with SubCategoriesObserver. The list follows whatever another screen
 * stored in the shared view model; this fragment starts no fetch of its own.
 */
package br.com.syvavio.ui.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.syvavio.app.databinding.CategoriesSubcategoriesFragmentBinding
import app.categories.SubCategoriesObserver
import app.categories.SubCategoryAdapter
import app.categories.SubCategoryClickHandler
import app.dialog.ActionMessageDialog
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.viewmodels.HomeVm
import app.base.ui.BaseFragment

class SubCategoriesFragment : BaseFragment(),
    ActionMessageDialog.Listener {

    //region DECLARATION

    lateinit var binding: CategoriesSubcategoriesFragmentBinding

    /**
     * This is the same activity-scoped HomeVm that CategoriesFragment uses.
     */
    private val viewModel: HomeVm by sharedViewModel()

    @JvmField var subCategoriesAdapter: SubCategoryAdapter? = null

    //endregion

    //region LIFECYCLE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CategoriesSubcategoriesFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    //endregion

    //region VIEW CALLBACKS

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val productClickHandler = SubCategoryClickHandler(this)
        subCategoriesAdapter = SubCategoryAdapter(productClickHandler)
        binding.rvSubCategories.let { rv ->
            rv.layoutManager = LinearLayoutManager(requireContext())
            rv.adapter = subCategoriesAdapter
        }

        viewModel.run {
            // It is observed with viewLifecycleOwner; if selectedProduct already holds a value,
            // LiveData delivers it as soon as the view is started.
            selectedProduct.observe(viewLifecycleOwner, SubCategoriesObserver(this@SubCategoriesFragment)::invoke)
        }
    }

    //endregion

    //region DIALOG CALLBACKS

    override fun onOk(code: Int) {}
    /**
     * Dialog callbacks are ignored; these bodies do nothing.
     */
    override fun onDismissed(code: Int) {}
    override fun onCancel(code: Int) {}

    //endregion


    companion object {
        const val INITIAL_STATE = 0
    }
}
