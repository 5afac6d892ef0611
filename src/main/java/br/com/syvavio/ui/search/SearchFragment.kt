/*
 * Runs the search screen, in one of two modes chosen by isFullSearchEnabled. Full mode wires view
 * model suggestions into a list, a text watcher, a barcode scanner and an optional auto focus.
 * Reduced mode hides the barcode button and offers typed search only. Typed queries leave through
 * navigateToCatalog with trimmed text, and a scanned code comes back through onActivityResult and
 * opens the product screen. The binding is set in onCreateView and must exist before onViewCreated
 * or any observer touches the views.
 */
package br.com.syvavio.ui.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.ui.BaseFragment
import app.bindings.SearchBinding2
import br.com.syvavio.app.R
import br.com.syvavio.ui.barcode.BarcodeProductScanActivity as BarCodeReaderActivity
import app.catalog.CatalogFragmentArgs
import app.dialog.ActionMessageDialog
import extensions.navigateTo
import extensions.navigateWithOptions
import extensions.setVisible
import extensions.showKeyboard
import logging.AppLogger
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.product.ui.ProductFragmentArgs
import app.search.NoOpStringCallback
import app.search.SearchEditorActionListener
import app.search.SearchEditorActionListenerAlt
import app.search.SearchFragmentArgs
import app.search.SearchTextWatcher
import app.search.SuggestionAdapter
import app.viewmodels.SearchViewModel
import app.search.suggestion.SuggestionItem

class SearchFragment : BaseFragment(), ActionMessageDialog.Listener {

    private val navArgs: SearchFragmentArgs by navArgs()
    private val viewModel: SearchViewModel by viewModel()
    /**
     * Assigned in onCreateView, so reading it before the view is inflated throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: SearchBinding2
    /**
     * Stays null in reduced mode, which is why every use goes through a safe call.
     */
    @JvmField var adapter: SuggestionAdapter? = null
    /**
     * Kept so setupViewListeners can detach the previous watcher before adding a new one;
     * otherwise a rebuilt view on the same fragment would get duplicate text callbacks.
     */
    private var searchTextWatcher: SearchTextWatcher? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.search_fragment, container, false).apply {
            binding = SearchBinding2.bind(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only the full mode registers observers, so in reduced mode view model updates never
        // reach the screen.
        if (isFullSearchEnabled()) {
            setupObservers()
            setupViewListeners()

            // Registered before the editor action listener is replaced, so tapping the button and
            // pressing the keyboard action both end in navigateToCatalog.
            binding.ibtActionInputSearch.setOnClickListener {
                navigateToCatalog(binding.etSearchInput.text.toString().trim())
            }

            adapter = SuggestionAdapter(NoOpStringCallback.INSTANCE)
            binding.rvSearchSuggestions.apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = this@SearchFragment.adapter
            }

            binding.ibtActionBarcodeSearch.setOnClickListener {
                openBarCodeScanner()
            }

            binding.btSearchEmptySeeOffers.setOnClickListener {
                navigateToCatalog(binding.etSearchInput.text.toString().trim())
            }

            // The view model can outlive the fragment's view, so items it already holds are shown
            // at once. A popular suggestions fetch runs only when that list is null or empty.
            val cacheData: List<SuggestionItem>? = viewModel.items.value
            if (cacheData != null && cacheData.isNotEmpty()) {
                AppLogger.log("""::Search suggestionCachedData(VALID)""")
                showSuggestionsLayout()
                adapter?.setItems(cacheData)
            } else {
                viewModel.fetchLinxPopularSuggestions()
            }

            // The field gets focus and the keyboard after the listeners are attached, so typing
            // goes straight to the watcher.
            if (navArgs.autoFocus) {
                AppLogger.log("""::Search AutoFocus()""")
                binding.etSearchInput.requestFocus()
                binding.etSearchInput.showKeyboard()
            }
        } else {
            // Simplified search without barcode scanning
            binding.ibtActionBarcodeSearch.setVisible(false)
            binding.layoutSearchMessageSidneyOliveira.setVisible(true)
            binding.etSearchInput.apply {
                text?.clear()
                setOnEditorActionListener(SearchEditorActionListener(this@SearchFragment))
                binding.ibtActionInputSearch.setOnClickListener {
                    navigateToCatalog(binding.etSearchInput.text.toString().trim())
                }
                requestFocus()
            }.showKeyboard()
        }

    }

    private fun setupObservers() {
        AppLogger.log("""::Search setupObservers()""")
        // A null value counts as not loading, so the spinner is hidden.
        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading == true) {
                binding.progressSearch.visibility = View.VISIBLE
            } else {
                binding.progressSearch.visibility = View.GONE
            }
        }
        // Empty lists are ignored, so the screen keeps the last shown suggestions or the empty
        // layout rather than blanking.
        viewModel.items.observe(viewLifecycleOwner) { suggestions ->
            if (suggestions.isNotEmpty()) {
                showSuggestionsLayout()
                adapter?.setItems(suggestions)
            }
        }
        viewModel.title.observe(viewLifecycleOwner) { searchTerm ->
        }
    }

    private fun setupViewListeners() {
        AppLogger.log("""::Search setupViewListeners()""")
        searchTextWatcher?.let {
            AppLogger.log("""::Search setupViewListeners() -> removeTextChangedListener searchTextWatcher!!""")
            binding.etSearchInput.removeTextChangedListener(it)
        }
        binding.etSearchInput.run {
            // Text is cleared before the new watcher is attached, so clearing it doesn't fire that
            // watcher.
            text?.clear()
            searchTextWatcher = SearchTextWatcher(this@SearchFragment)
            addTextChangedListener(searchTextWatcher)
            setOnEditorActionListener(SearchEditorActionListenerAlt(this@SearchFragment))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // Any other request code and any cancelled scan fall through with no action.
            requestCode == BARCODE_SEARCH_REQUEST_CODE && resultCode == Activity.RESULT_OK -> {
                val value: String? = data?.getStringExtra("EAN_SCAN")
                // Both null and "" are skipped, so only a real scanned code opens the product
                // screen.
                if (value.isNullOrEmpty() == false) {
                    navigateToProduct(value)
                }
            }
        }
    }

    private fun navigateToProduct(code: String?) {
        val args = ProductFragmentArgs.Builder()
                .setEanProductCode(code)
                .build()
        return navigateWithOptions(R.id.navigationGraphProduct, args.toBundle(), null)
    }

    fun navigateToCatalog(query: String?) {
        AppLogger.log("""::Search HomeSearchActionQueryEvent -> $query""")
        // The trimmed query serves as both search term and toolbar title, with empty filter and
        // subtitle. For example, "  shoes " arrives as "shoes" for both.
        val args = CatalogFragmentArgs.Builder()
                .setCatalogNavigationSearch(true)
                .setLinxQuery(query)
                .setLinxFilter("")
                .setCatalogToolbarTitle(query)
                .setCatalogToolbarSubtitle("")
                .build()
        navigateTo(R.id.navigationGraphCatalog, args.toBundle())
    }

    private fun openBarCodeScanner() {
        // The request code is what lets onActivityResult match the scanner's result.
        startActivityForResult(Intent(requireContext(), BarCodeReaderActivity::class.java),
                BARCODE_SEARCH_REQUEST_CODE)
    }

    override fun onCancel(dialogId: Int) {
        // NOTHING!
    }

    override fun onOk(dialogId: Int) {
        // NOTHING!
    }

    override fun onDismissed(dialogId: Int) {
        // NOTHING!
    }

    /**
     * Shows the list and hides the empty layout; nothing in this class switches them back.
     */
    fun showSuggestionsLayout() {
        AppLogger.log("""::Search showSuggestionsLayout()""")
        binding.rvSearchSuggestions.visibility = View.VISIBLE
        binding.layoutEmptySearch.visibility = View.GONE
    }

    companion object {

        const val COMPANION_MARKER = 0
        const val CLASS_INIT = 0

        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        @JvmStatic
        fun SearchFragment.onHomeSearchTerm(term: String) {
            AppLogger.log("::Search HomeSearchTermEvent -> $term")
            // Length is checked without trimming, so " " fetches term suggestions, and only ""
            // falls back to popular suggestions.
            if (term.length > ZERO) {
                viewModel.fetchLinxSuggestionsByTerm(term)
            } else {
                viewModel.fetchLinxPopularSuggestions()
            }
        }

        const val ZERO = 0

        private const val BARCODE_SEARCH_REQUEST_CODE = 900
    }
}
