/*
 * Shows the children of one category, taken from the fragment arguments, as a vertical list,
 * followed by one extra row rebuilt from that category itself. onCreate reads the category,
 * onCreateView inflates a layout whose root is the RecyclerView and wraps it in the binding, and
 * onViewCreated builds the adapter, attaches it and fills it. The binding must therefore exist
 * before onViewCreated reads it. The dialog listener callbacks do nothing.
 */
package br.com.syvavio.ui.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.ui.BaseFragment
import app.bindings.ThirdSubCategoriesBinding
import app.categories.SubCategoryAdapter
import app.categories.ThirdSubCategoryClickHandler
import app.category.LeanCategory
import app.dialog.ActionMessageDialog
import app.viewmodels.HomeVm
import br.com.syvavio.app.R

class ThirdSubCategoriesFragment : BaseFragment(), ActionMessageDialog.Listener {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    // Scoped to the hosting activity.
    private val viewModel: HomeVm by lazy {
        util.ViewUtils.getViewModel(activity as ViewModelStoreOwner, HomeVm::class, null, null)
    }
    private lateinit var binding: ThirdSubCategoriesBinding
    private var adapter: SubCategoryAdapter? = null
    private var category: LeanCategory? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing key, or a value that is not a LeanCategory, leaves category null, and the list
        // then stays empty.
        val category = requireArguments().getSerializable("ExtraThirdCategoryData")
        this.category = category as? LeanCategory
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.categories_third_subcategories_fragment, container, false)
            ?: throw NullPointerException("rootView")
        // The cast assumes the layout root is itself the RecyclerView, so the same view serves as
        // both arguments of the binding.
        val recyclerView = view as RecyclerView
        val binding = ThirdSubCategoriesBinding(recyclerView, recyclerView)
        this.binding = binding
        return recyclerView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter = SubCategoryAdapter(
            ThirdSubCategoryClickHandler(
                this
            )
        )
        with(binding.root) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@ThirdSubCategoriesFragment.adapter
        }
        if (category != null) {
            // When filhos is null nothing is shown, not even the row for the category itself.
            // Example: a category with children A and B yields rows A, B, then the copy of the
            // category.
            category!!.filhos?.let {
                val newData = ArrayList<LeanCategory>()
                newData.addAll(it)
                with(category!!) {
                    // The appended row copies the category's parent id, id, description, permalink
                    // and deep link, with the last flag set to false.
                    newData.add(
                        LeanCategory(
                            categoriaPaiId,
                            id,
                            descricao,
                            permalink,
                            deepLink,
                            false
                        )
                    )
                }

                adapter?.run {
                    // Clearing before adding means a repeated onViewCreated replaces the rows
                    // rather than doubling them.
                    items.clear()
                    items.addAll(newData)
                    notifyDataSetChanged()
                }
            }

        }
    }

    override fun onOk(requestCode: Int) {
    }

    override fun onDismissed(requestCode: Int) {
    }

    override fun onCancel(requestCode: Int) {
    }


}
