package app.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import catalog.model.CatalogFilter
import catalog.model.CatalogFilterValue
import app.service.OrderApi
import kotlinx.coroutines.launch

/**
 * The Linx filter screen's view model: the category values, the price and brand filters of the
 * search, and the filters the search offers once a filter link is applied or removed.
 */
class LinxFilterViewModel(val linxRepository: OrderApi) : ViewModel() {

    val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> get() = mutableLoading

    // The price filter, the category values and the brand filter
    @JvmField val mutableFilter = MutableLiveData<CatalogFilter?>()
    val mutableFilters = MutableLiveData<ArrayList<CatalogFilterValue>>()
    val mutableSelectedFilter = MutableLiveData<CatalogFilter?>()
    val filter: LiveData<ArrayList<CatalogFilterValue>> get() = mutableFilters
    val filters: LiveData<CatalogFilter?> get() = mutableFilter
    val selectedFilter: LiveData<CatalogFilter?> get() = mutableSelectedFilter

    val mutableResults = MutableLiveData<List<CatalogFilter>>()
    val results: LiveData<List<CatalogFilter>> get() = mutableResults

    // The link that removes every filter, the search's filter link, and the price filter's ids
    @JvmField val mutableSortKey = MutableLiveData<String?>()
    @JvmField val mutableQuery = MutableLiveData<String?>()
    @JvmField val selectedLinkData: LiveData<String?> = mutableQuery
    @JvmField val mutablePage = MutableLiveData<Int>()
    @JvmField val mutablePageSize = MutableLiveData<Int>()

    /**
     * Applies a filter link, or removes the filter when the link is one that removes it; the
     * search answers with the filters left to offer.
     */
    fun toggleLinxFilter(link: String) {
        mutableQuery.value = link
        viewModelScope.launch {
            applyOrRemoveLinxFilter(link, "", "", 1)
        }
    }

    companion object {
        /** The filter toggle in the static form the Java listeners call. */
        @JvmStatic
        fun toggleLinxFilter(viewModel: LinxFilterViewModel, link: String) = viewModel.toggleLinxFilter(link)
    }
}

typealias FiltersVm = LinxFilterViewModel
typealias FilterViewModel = LinxFilterViewModel
