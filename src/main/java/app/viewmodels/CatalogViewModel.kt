package app.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.cart.ViewStateUtils
import app.catalog2.LeanCatalogFilter
import app.catalog2.LeanCatalogSort
import app.catalog2.LeanProductNav
import app.enums.LoadState
import app.service.OrderApi
import app.service.SessionStore
import app.service.StoreApi
import catalog.model.CatalogFilter
import catalog.model.CatalogSort
import catalog.model.Product
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The catalog screen's view model. Linx searches (a query, optionally a hotsite) fill
 * mutableHotsiteProducts page by page; Lean catalogs (a navigation path, or a brand) fill
 * mutableSelectedVariants. Each next page is appended to the list already held.
 */
class CatalogViewModel(
    val linxRepository: OrderApi,
    val leanNavigationRepository: StoreApi,
    val sessionStore: SessionStore
) : ViewModel() {

    var isSearching = false
    var isHotsite = false
    var isLoadingMore = false
        private set
    var isNewSearch = true
        private set

    val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> get() = mutableLoading

    val mutableCategory = MutableLiveData<String?>()
    val category: LiveData<String?> get() = mutableCategory

    val mutableErrorMessage = MutableLiveData<String?>()
    val errorMessage: LiveData<String?> get() = mutableErrorMessage

    // The Linx error or redirect link of the last search
    val mutableBrand = MutableLiveData<String?>()

    @JvmField val blocked = MutableLiveData<Boolean>()

    // Lean pages: the rows of the last page, and all rows loaded so far
    val mutableRatings = MutableLiveData<List<LeanProductNav>>()
    val ratings: LiveData<List<LeanProductNav>> get() = mutableRatings
    @JvmField val mutableSelectedVariants = MutableLiveData<ArrayList<LeanProductNav>>()
    val productList: MutableLiveData<ArrayList<LeanProductNav>> get() = mutableSelectedVariants
    // All rows loaded so far as each page comes; the screen empties productList, not this, before
    // it asks for another order or filter
    private val mutableLoadedRows = MutableLiveData<ArrayList<LeanProductNav>>()
    val products: LiveData<ArrayList<LeanProductNav>> get() = mutableLoadedRows

    // Whether a next Lean page exists, and its number
    @JvmField val mutableSort = MutableLiveData<Boolean>()
    @JvmField val mutablePage = MutableLiveData<Int>()
    val currentPage: MutableLiveData<Int> get() = mutablePage

    @JvmField val mutableVariant = MutableLiveData<LeanCatalogSort?>()
    @JvmField val mutableVariants = MutableLiveData<List<LeanCatalogSort>>()
    val selectedLeanOrder = MutableLiveData<LeanCatalogSort?>()
    val selectedLinxOrder = MutableLiveData<CatalogSort?>()

    // The label of the sort in use, shown on the sort button
    val sort: LiveData<String?> = mutableVariant.map { it?.text }

    val mutableSearching = MutableLiveData<Boolean>()
    val quickFilterClick = MutableLiveData<Boolean>()

    val customFilterIds = MutableLiveData<ArrayList<Int>>()
    val selectedNavPath = MutableLiveData<String>()
    @JvmField val mutableQuery = MutableLiveData<String?>()
    val selectedProductName: LiveData<String?> get() = mutableQuery
    @JvmField val mutableFilters = MutableLiveData<String?>()
    val selectedGlobalPath: LiveData<String?> get() = mutableFilters

    // Linx pages
    @JvmField val mutableNext = MutableLiveData<Boolean>()
    val mutablePagination = MutableLiveData<String?>()
    @JvmField val mutableHotsiteProducts = MutableLiveData<ArrayList<Product>>()
    val mutableProducts = MutableLiveData<List<Product>>()
    @JvmField val mutableFullPath = MutableLiveData<String?>()
    @JvmField val mutableCatalogProducts = MutableLiveData<List<CatalogFilter>>()
    val mutableLeanProducts = MutableLiveData<List<CatalogSort>>()
    val linxQuery = MutableLiveData<String>()

    // The Lean catalog's filter kind ("vazio", "categoria" or the category tree) and its filters
    @JvmField val mutableCursor = MutableLiveData<String?>()
    @JvmField val mutableBanner = MutableLiveData<LeanCatalogFilter?>()

    // The sort options of the search in use, and the one selected
    @JvmField val linxSortSettings: LiveData<List<CatalogSort>> = mutableLeanProducts
    @JvmField val linxSortSelected: LiveData<CatalogSort?> = selectedLinxOrder
    @JvmField val leanSortSettings: LiveData<List<LeanCatalogSort>> = mutableVariants
    @JvmField val leanSortSelected: LiveData<LeanCatalogSort?> = mutableVariant

    /**
     * Once a page has been shown, a screen rebuilt over this view model keeps it instead of
     * fetching again.
     */
    val isFiltersVisible: Boolean get() = mutableSearching.value == true

    fun isHotsiteMode() = isHotsite

    fun isBlocked() = blocked.value == true

    fun isLinxEnabled() = isSearching

    fun isLinxSearch() = isSearching

    /**
     * A next page is asked for: the list keeps what it holds.
     */
    fun setNewSearch(newSearch: Boolean) {
        isNewSearch = newSearch
    }

    fun setFilterFlags(isSearching: Boolean, isHotsite: Boolean) {
        this.isSearching = isSearching
        this.isHotsite = isHotsite
    }

    fun setLoadingMore(loadingMore: Boolean) {
        isLoadingMore = loadingMore
    }

    fun fetchLinxCatalogProducts(linxQuery: String, selectedFilterLinkData: String, page: Int) {
        fetchLinx(linxQuery, selectedFilterLinkData, page, false)
    }

    @JvmOverloads
    fun fetchLinxCatalogHotsiteProducts(linxQuery: String?, selectedFilterLinkData: String?, page: Int = 1) {
        if (page <= 1) mutableHotsiteProducts.value = ArrayList()
        fetchLinx(linxQuery ?: "", selectedFilterLinkData ?: "", page, true)
    }

    /**
     * Applies a Linx filter or sort link to the current search, from its first page.
     */
    fun applySearchFilters(link: String) {
        mutableHotsiteProducts.value = ArrayList()
        fetchLinx(linxQuery.value ?: "", link, 1, isHotsite)
    }

    /**
     * The next Linx page, from the pagination link of the last one.
     */
    fun fetchNextLinxPage() {
        val next = mutablePagination.value
        if (mutableNext.value == true && !next.isNullOrEmpty()) {
            fetchLinx(linxQuery.value ?: "", next, 1, isHotsite)
        }
    }

    /**
     * A search runs through fetchLinxCatalogProducts (its redirects included); a hotsite is asked
     * for here.
     */
    private fun fetchLinx(query: String, filterLink: String, page: Int, hotsite: Boolean) {
        linxQuery.value = query
        if (!hotsite) {
            fetchLinxCatalogProducts(query, filterLink, "", page, PAGE_SIZE)
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            mutableLoading.postValue(true)
            mutableCategory.postValue(query)
            val response = linxRepository.createOrder(filterLink, query, "", page, PAGE_SIZE)
            mutableLoading.postValue(false)
            when (response.status) {
                LoadState.SUCCESS -> response.data?.let { data ->
                    val next = data.pagination?.next
                    mutableNext.postValue(!next.isNullOrEmpty())
                    if (!next.isNullOrEmpty()) mutablePagination.postValue(next)
                    val products = data.products ?: emptyList()
                    val loaded = mutableHotsiteProducts.value
                    if (loaded.isNullOrEmpty()) {
                        mutableHotsiteProducts.postValue(ArrayList(products))
                    } else {
                        mutableHotsiteProducts.postValue(ArrayList(loaded).apply { addAll(products) })
                    }
                    mutableFullPath.postValue(data.removeAllFiltersLink)
                    mutableCatalogProducts.postValue(data.filters ?: emptyList())
                    mutableLeanProducts.postValue(data.sort ?: emptyList())
                    mutableProducts.postValue(products)
                    mutableSearching.postValue(true)
                }
                LoadState.ERROR -> ViewStateUtils.postFailure(response, mutableBrand)
                else -> {}
            }
        }
    }

    @JvmOverloads
    fun fetchLeanCatalogProducts(navPath: String, sortFilter: String? = null, filterIds: List<Int>? = null, page: Int = 1) {
        selectedNavPath.value = navPath
        viewModelScope.launch(Dispatchers.IO) {
            mutableLoading.postValue(true)
            val sort = sortFilter ?: selectedLeanOrder.value?.value ?: ""
            val ids = filterIds ?: customFilterIds.value ?: emptyList()
            val response = leanNavigationRepository.searchProducts(navPath, ids, sort, page, PAGE_SIZE)
            mutableLoading.postValue(false)
            when (response.status) {
                LoadState.SUCCESS -> response.data?.let { body ->
                    val rows = body.vitrine ?: emptyList()
                    postLeanPage(rows, page)
                    body.opcoesOrdenacao?.let { options ->
                        options.lastOrNull { it.selected }?.let { mutableVariant.postValue(it) }
                        mutableVariants.postValue(options)
                    }
                    val name = body.titulo
                    if (!name.isNullOrEmpty()) mutableCategory.postValue(name)
                    mutableCursor.postValue(body.tipoFiltro)
                    mutableBanner.postValue(body.filtros)
                    mutableSearching.postValue(true)
                }
                LoadState.ERROR -> ViewStateUtils.postFailure(response, mutableErrorMessage)
                else -> {}
            }
        }
    }

    /**
     * A brand's catalog, by its product name or by its global path.
     */
    @JvmOverloads
    fun fetchBrandCatalogProducts(productName: String?, globalPath: String?, selectedFilter: String? = null, page: Int = 1, pageSize: Int = BRAND_PAGE_SIZE) {
        mutableQuery.value = productName
        mutableFilters.value = globalPath
        viewModelScope.launch(Dispatchers.IO) {
            fetchCatalogProducts(globalPath ?: "", productName ?: "", selectedFilter ?: "", page, pageSize)
        }
    }

    /**
     * Appends a page to the rows loaded so far; a full page means a next one may follow.
     */
    private fun postLeanPage(rows: List<LeanProductNav>, page: Int) {
        val loaded = mutableSelectedVariants.value
        val all = if (loaded.isNullOrEmpty() || page <= 1) ArrayList(rows) else ArrayList(loaded).apply { addAll(rows) }
        mutableSelectedVariants.postValue(all)
        mutableLoadedRows.postValue(all)
        if (!isHotsite) {
            mutableSort.postValue(rows.size == PAGE_SIZE)
            if (rows.size == PAGE_SIZE) mutablePage.postValue(page + 1)
        }
        mutableRatings.postValue(rows)
    }

    companion object {
        const val PAGE_SIZE = 20
        const val BRAND_PAGE_SIZE = 16
    }
}

typealias CatalogVm = CatalogViewModel
