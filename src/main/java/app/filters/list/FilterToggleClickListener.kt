/*
 * Serves two click actions, chosen by which constructor is used: mode 0 flips a category filter's
 * selection in LeanCustomFiltersActivity, and mode 1 opens the catalog for a search suggestion.
 * The primary constructor is private, so mode is only ever 0 or 1, and target and extra are cast
 * to match it.
 */
package app.filters.list

import android.view.View
import br.com.syvavio.app.R
import br.com.syvavio.ui.filters.LeanCustomFiltersActivity
import app.catalog.CatalogFragmentArgs
import app.bindings.FilterItemBinding
import app.category.LeanCategory
import app.search.suggestion.SuggestionItem
import app.navigation.NavigationHelper

class FilterToggleClickListener private constructor(
    private val mode: Int,
    private val target: Any?,
    private val view: View,
    private val extra: Any?
) : View.OnClickListener {

    override fun onClick(view: View) {

        // mode 0 toggles a category filter, any other mode opens the catalog for a suggestion
        when (mode) {
            0 -> {
                val filterItemBinding = target as FilterItemBinding
                val category = extra as LeanCategory?
                val button = filterItemBinding.selectButton
                // The button flips at once from its own state, even when the category is null or
                // missing from the list below.
                val wasSelected = button.isSelected
                button.isSelected = !wasSelected

                val activity = this.view.context as LeanCustomFiltersActivity
                if (category != null) {
                    val categoryId = category.getId()
                    val treeNodes = activity.adapter?.items
                    // The category is looked up by id in the adapter's items, so the instance
                    // changed is the one the adapter binds, and the first match wins.
                    val node2 = treeNodes?.find { it.category?.getId() == categoryId }
                    if (node2 != null) {
                        val category2 = node2.category!!
                        val subCategories = category2.getFilhos()
                        val selectionState = category2.getSelected() ?: false
                        // The new state is the inverse of the list category's flag, with null read
                        // as false, so an unset category becomes selected.
                        val newSelectionState = !selectionState
                        category2.setSelectedOnAdapter(newSelectionState)
                        category2.setSelected(newSelectionState)
                        // Selecting propagates upward through checkParents and reports to the view
                        // model, while deselecting does the reverse with uncheckParents and
                        // unselectCategory.
                        if (category2.getSelected()!!) {
                            activity.checkParents(treeNodes, category2.getId())
                            activity.getViewModel().selectCategory(category2.getId())
                        } else {
                            activity.uncheckParents(treeNodes, category2.getId())
                            activity.getViewModel().unselectCategory(category2.getId())
                        }
                        // Children follow the parent's new state. Both branches end with a full
                        // refresh, so every bound row re-reads its flags and selected counts.
                        if (subCategories != null && subCategories.isNotEmpty()) {
                            activity.checkChildren(subCategories, newSelectionState)
                            activity.adapter?.notifyDataSetChanged()
                        } else {
                            activity.adapter?.notifyDataSetChanged()
                        }
                    }
                }
            }
            else -> {
                val suggestionItem = target as SuggestionItem
                @Suppress("UNCHECKED_CAST")
                val onSelected = extra as (String) -> Unit
                // A suggestion without a term throws here before anything else runs.
                val suggestionProduct = suggestionItem.getSuggestionTerm()!!
                val query = suggestionProduct.getQuery()
                val argsMap = HashMap<String, Any?>()
                argsMap["catalogNavigationSearch"] = true
                argsMap["linxQuery"] = query
                argsMap["linxFilter"] = ""
                // A null query throws before the callback or navigation runs, so neither happens
                // for it. linxFilter and the toolbar subtitle are always empty strings.
                if (query == null) throw IllegalArgumentException("Argument \"catalogToolbarTitle\" is marked as non-null but was passed a null value.")
                argsMap["catalogToolbarTitle"] = query
                argsMap["catalogToolbarSubtitle"] = ""
                val navArgs = CatalogFragmentArgs(argsMap)
                // The callback receives the query before navigation to the catalog graph starts.
                onSelected(query)
                NavigationHelper.navigate(this.view, R.id.navigationGraphCatalog, navArgs.toBundle(), null)
            }
        }
    }

    constructor(binding: FilterItemBinding, view: View, category: LeanCategory?) : this(0, binding, view, category)

    constructor(suggestion: SuggestionItem, callback: (String) -> Unit, view: View) : this(1, suggestion, view, callback)

}
