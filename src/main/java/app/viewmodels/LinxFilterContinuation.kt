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
    // Set before switching to IO, so loading shows while the request runs.
    mutableLoading.value = true
    withContext(Dispatchers.IO) {
        // Results are requested 30 per page.
        val response = linxRepository.updateOrder(
            filterKey,
            filterValue,
            sortMethod,
            currentPage,
            30
        )
        when (response.status) {
            LoadState.SUCCESS -> {
                mutableLoading.value = false
                // Null data clears loading but keeps the previous sort key and results.
                response.data?.let { data ->
                    val filters = data.filters
                    mutableSortKey.value = data.removeAllFiltersLink
                    mutableResults.value = filters
                }
            }
            LoadState.ERROR -> { mutableLoading.value = false }
            else -> Unit
        }
    }
}
