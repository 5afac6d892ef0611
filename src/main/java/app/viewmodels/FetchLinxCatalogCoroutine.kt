package app.viewmodels

import androidx.lifecycle.viewModelScope
import app.cart.ViewStateUtils
import app.compare.state.CompareItemViewModel
import app.enums.LoadState
import catalog.model.LinxRedirect302
import com.google.gson.Gson
import logging.AppLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException

internal fun CatalogVm.fetchLinxCatalogProducts(catalogId: String, searchQuery: String, sortField: String, page: Int, pageSize: Int) {
    viewModelScope.launch(Dispatchers.Main) {

        mutableLoading.postValue(true)
        // The category is posted before the request, so observers get it even when the search
        // fails.
        mutableCategory.postValue(catalogId)

        /**
         * Operação da Thread Secundária
         */
        withContext(Dispatchers.IO) {

            // updateOrder takes the search query first and the catalog id second.
            val searchResponse = linxRepository.updateOrder(searchQuery, catalogId, sortField, page, pageSize)
            when (searchResponse.status) {
                LoadState.ERROR -> {
                    mutableLoading.postValue(false)

                    val mutableRedirect = mutableBrand

                    // A 302 is a redirect. Its error body is parsed into a LinxRedirect302, and
                    // that object's link goes to mutableBrand instead of the generic failure.
                    if (searchResponse.statusCode == 302) {
                        // Try to parse retrofit exception thrown
                        var exception: LinxRedirect302? = null
                        val retrofitException = searchResponse.exception
                        retrofitException.printStackTrace()

                        if (retrofitException is HttpException) {
                            // The error body's string() consumes the stream, so it can be read
                            // only once.
                            retrofitException.response()?.errorBody()?.let {
                                try {
                                    val listType = CompareItemViewModel().type
                                    exception = Gson().fromJson(it.string(), listType)
                                } catch (ex: Exception) {
                                    ex.printStackTrace()
                                }
                            }
                        }

                        // A missing body, a non-HttpException or a parse error leaves exception
                        // null, and the generic failure is posted instead.
                        if (exception == null) {
                            ViewStateUtils.postFailure(searchResponse, mutableRedirect)
                        } else {
                            // The !! is needed because exception is a var assigned inside a
                            // lambda, so smart casting is not possible.
                            mutableRedirect.postValue(exception!!.link)
                        }

                    } else {
                        ViewStateUtils.postFailure(searchResponse, mutableRedirect)
                    }

                }
                LoadState.SUCCESS -> {
                    mutableLoading.postValue(false)

                    searchResponse.data?.let { data ->

                        if (!isHotsiteMode()) {

                            // Pagination state is only updated outside hotsite mode.
                            val next = data.pagination.next

                            // ======================================================================================
                            // Verifica se tem uma próxima página para se determinar o Lazy Loading de produtos, até
                            // que não tenha mais
                            // ======================================================================================
                            if (next.isNullOrEmpty()) {
                                mutableNext.postValue(false)
                            } else {
                                AppLogger.log("Catalog -> fetchLinxCatalogProducts() -> Setting Next Pagination -> $next")
                                mutablePagination.postValue(next)
                                mutableNext.postValue(true)
                            }

                        }

                        val minCartValue = sessionStore.stampShowcaseUrl
                        val saldo = sessionStore.icmsTax

                        val lean = data.sort
                        val aggregatedFilters = data.filters
                        val products = data.products
                        // Each product is changed in place before any list is posted.
                        products.forEach {
                            it.applyIncrease(saldo)
                            it.setUltraDiscountStamp(minCartValue)
                        }

                        // Adiciona os novos productos para os arrays
                        val oldProducts = mutableHotsiteProducts.value
                        // When the current list is empty, this page replaces it. Otherwise a
                        // copy of the current list with the page appended is posted for lazy
                        // loading, so 20 loaded items plus a 20-item page gives 40.
                        if (oldProducts.isNullOrEmpty()) {
                            mutableHotsiteProducts.postValue(ArrayList(products))
                        } else {
                            val mergedProducts = ArrayList(oldProducts)
                            mergedProducts.addAll(products)
                            mutableHotsiteProducts.postValue(mergedProducts)
                        }

                        // Set new full path
                        mutableFullPath.postValue(data.removeAllFiltersLink)

                        // Keep Searching
                        mutableCatalogProducts.postValue(aggregatedFilters)
                        mutableLeanProducts.postValue(lean)
                        // mutableProducts gets only this page, not the accumulated list.
                        mutableProducts.postValue(products)

                        mutableSearching.postValue(true)
                    }

                }
                else -> {}
            }

        }

    }
}
