/*
 * Asks linxRepository.updateOrder for a filtered, sorted page on the IO dispatcher and posts the
 * returned filters and removeAllFiltersLink to the view model.
 */
package app.viewmodels

import app.enums.LoadState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FiltersVm.applyOrRemoveLinxFilter(
    filterKey: String,
    filterValue: String,
    sortMethod: String,
    currentPage: Int
) {
    // This is set directly on the caller's thread before the dispatcher switch; inside the IO
    // block, postValue is used instead.
    mutableLoading.value = true
    withContext(Dispatchers.IO) {
        val response = linxRepository.updateOrder(
            filterKey,
            filterValue,
            sortMethod,
            currentPage,
            30
        )
        when (response.status) {
            LoadState.SUCCESS -> {
                mutableLoading.postValue(false)
                // A success with null data clears loading but leaves the sort key and results
                // unchanged.
                response.data?.let { data ->
                    val filters = data.filters
                    mutableSortKey.postValue(data.removeAllFiltersLink)
                    mutableResults.postValue(filters)
                }
            }
            LoadState.ERROR -> { mutableLoading.postValue(false) }
            else -> Unit
        }
    }
}
