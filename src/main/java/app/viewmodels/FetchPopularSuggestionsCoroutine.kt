/*
 * Fetches popular search queries on the IO dispatcher and builds the suggestion list as a header
 * item followed by one item per query; loading is cleared on either outcome and errors go to the
 * error state.
 */
package app.viewmodels

import app.cart.ViewStateUtils
import app.enums.LoadState
import app.search.model.SearchSuggestionsResponse
import app.search.suggestion.SuggestionItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FetchPopularSuggestionsCoroutine(private val viewModel: SearchVm) {
    suspend fun run() {
        viewModel.mutableLoading.value = true
        withContext(Dispatchers.IO) {
            val result = viewModel.orderApi.fetchPayments()
            when (result.status) {
                LoadState.ERROR -> {
                    viewModel.mutableLoading.postValue(false)
                    ViewStateUtils.postFailure(result, viewModel.mutableError)
                }
                LoadState.SUCCESS -> {
                    viewModel.mutableLoading.postValue(false)
                    // A body of another type leaves the block here, so loading is already off but
                    // no suggestions are posted.
                    val data = result.data as? SearchSuggestionsResponse ?: return@withContext
                    val list = mutableListOf<SuggestionItem>()
                    // With queries a, b and c the list holds four items, header first; with no
                    // queries it stays empty and an empty list is still posted.
                    data.queries.let { queries ->
                        if (queries.isNotEmpty()) {
                            list.add(SuggestionItem(true, "Termos mais buscados", null, null, 12))
                            queries.forEach { list.add(SuggestionItem(false, "", it, null, 10)) }
                        }
                    }
                    viewModel.mutableSuggestions.postValue(list)
                }
                else -> {}
            }
        }
    }
}
