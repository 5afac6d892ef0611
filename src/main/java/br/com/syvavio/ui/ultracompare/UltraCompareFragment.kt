/*
 * Shows a vertical list of comparison products in a RecyclerView that is itself the root of the
 * inflated layout. After the view exists, the fragment creates the adapter and connects three
 * LiveData values from the view model, loading, menu items and title, to observer objects tied to
 * the view lifecycle. It then sets loading to true and starts the fetch in the view model's
 * coroutine scope. The dialog listener callbacks do nothing.
 */
package br.com.syvavio.ui.ultracompare

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.ui.BaseFragment
import br.com.syvavio.app.R
import app.compare.ui.LoadingStateObserver
import app.compare.ui.MessageObserver
import app.compare.ui.ProductListObserver
import app.compare.ui.UltraCompareAdapter
import app.dialog.ActionMessageDialog
import kotlinx.coroutines.launch
import app.layouts.ProgressItemBinding
import utils.ViewUtils
import app.viewmodels.UltraCompareViewModel

class UltraCompareFragment : BaseFragment(),
    ActionMessageDialog.Listener {
    /**
     * Set in onCreateView, and onViewCreated reads its recyclerView, so the two must run in that
     * order, as the fragment lifecycle does.
     */
    lateinit var binding: ProgressItemBinding
    lateinit var adapter: UltraCompareAdapter

    companion object {
        const val INITIAL_POSITION = 0
    }

    /**
     * Created on first access, which is in onViewCreated, once the fragment is attached.
     */
    val viewModel by lazy {
        ViewUtils.getViewModel(this, UltraCompareViewModel::class, null, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view: View = inflater.inflate(R.layout.ultra_compare_fragment, container, false)
            ?: throw NullPointerException("rootView")
        // The cast throws ClassCastException if the layout's root is not a RecyclerView; the same
        // view fills both view slots of the binding.
        val recyclerView = view as RecyclerView
        binding = ProgressItemBinding(3, recyclerView, recyclerView)
        return recyclerView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter = UltraCompareAdapter()

        (binding.recyclerView as RecyclerView).apply {
            layoutManager = LinearLayoutManager(
                requireContext(), LinearLayoutManager.VERTICAL,
                false
            )
            // The qualified this is needed because inside apply a plain adapter names the
            // RecyclerView's own property.
            adapter = this@UltraCompareFragment.adapter
        }
        viewModel.loading.observe(viewLifecycleOwner, Observer(LoadingStateObserver(this)::invoke))
        viewModel.menuItems.observe(viewLifecycleOwner, Observer(ProductListObserver(this)::invoke))
        viewModel.title.observe(viewLifecycleOwner, Observer(MessageObserver(this)::invoke))
        // The loading observer is already registered, so it sees the loading state before the
        // fetch starts.
        viewModel.mutableLoading.value = true
        // viewModelScope lives until the view model is cleared, so a view destroyed mid-fetch does
        // not cancel the fetch.
        viewModel.viewModelScope.launch {
            viewModel.fetchMenuList()
        }
    }

    override fun onCancel(requestCode: Int) {}

    override fun onOk(requestCode: Int) {}

    override fun onDismissed(requestCode: Int) {}
}
