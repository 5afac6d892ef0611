/*
 * Two paths feed one suggestion list. The popular path clears title and delegates to
 * FetchPopularSuggestionsCoroutine. The term path stores the term in title and queries the order
 * API on the IO dispatcher. There, loading drops after the call whatever its status, and failures
 * reach error through ViewStateUtils.
 */
package app.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cart.ViewStateUtils
import app.enums.LoadState
import app.search.suggestion.SuggestionItem
import app.service.OrderApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The search screen's suggestions: the most searched terms, or the terms and products that
 * match what was typed.
 */
class SearchViewModel(val orderApi: OrderApi) : ViewModel() {

    val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> get() = mutableLoading

    val mutableError = MutableLiveData<String?>()
    val error: LiveData<String?> get() = mutableError

    val mutableSuggestions = MutableLiveData<List<SuggestionItem>>()
    val items: LiveData<List<SuggestionItem>> get() = mutableSuggestions

    // The term the current suggestions were fetched for
    private val mutableTitle = MutableLiveData<String?>()
    val title: LiveData<String?> get() = mutableTitle

    fun fetchLinxPopularSuggestions() {
        // A null title marks the suggestions that follow as popular ones, not tied to a typed
        // term.
        mutableTitle.value = null
        viewModelScope.launch {
            FetchPopularSuggestionsCoroutine(this@SearchViewModel).run()
        }
    }

    fun fetchLinxSuggestionsByTerm(term: String) {
        mutableTitle.value = term
        // Because this runs on Dispatchers.IO, every LiveData write inside must use postValue.
        viewModelScope.launch(Dispatchers.IO) {
            mutableLoading.postValue(true)
            val result = orderApi.checkStock(term)
            mutableLoading.postValue(false)
            when (result.status) {
                LoadState.SUCCESS -> {
                    // A SUCCESS without data posts nothing, so the previous suggestions stay
                    // shown.
                    val data = result.data ?: return@launch
                    val list = mutableListOf<SuggestionItem>()
                    // Queries are added before products. For example, 2 queries and 3 products
                    // yield five items in that order, with 10 and 6 as their last arguments.
                    data.queries?.forEach { list.add(SuggestionItem(false, "", it, null, 10)) }
                    data.products?.forEach { list.add(SuggestionItem(false, "", null, it, 6)) }
                    mutableSuggestions.postValue(list)
                }
                LoadState.ERROR -> ViewStateUtils.postFailure(result, mutableError)
                else -> {}
            }
        }
    }
}

typealias SearchVm = SearchViewModel
