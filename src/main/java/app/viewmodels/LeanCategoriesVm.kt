package app.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.category.LeanCategory
import app.service.StoreApi

/**
 * Holds the category lists and a duplicate-free list of selected ids.
 */
class LeanCategoriesVm(val leanNavigationRepository: StoreApi) : ViewModel() {
    val loading = MutableLiveData<Boolean>()
    val categoryList: MutableLiveData<ArrayList<LeanCategory>> = MutableLiveData()
    val categoryListLiveData: LiveData<ArrayList<LeanCategory>>
        get() = categoryList
    @JvmField val selectedCategory: MutableLiveData<LeanCategory> = MutableLiveData()
    val selectedCategoryLiveData: LiveData<LeanCategory>
        get() = selectedCategory
    private val subcategoryList: MutableLiveData<ArrayList<LeanCategory>> = MutableLiveData()
    val subcategoryListLiveData: LiveData<ArrayList<LeanCategory>>
        get() = subcategoryList
    // The filter screen hands its category tree to the list it shows through this name
    val categoriesLiveData: MutableLiveData<ArrayList<LeanCategory>>
        get() = subcategoryList
    private val selectedIds: MutableLiveData<ArrayList<Int>> = MutableLiveData()
    val selectedIdsLiveData: LiveData<ArrayList<Int>>
        get() = selectedIds
    val selectedFilters: MutableLiveData<ArrayList<Int>>
        get() = selectedIds

    init {
        // The value is set at once, so a selection made right after creation is kept; the select
        // methods still fall back to an empty list if it is null.
        selectedIds.value = ArrayList<Int>()
    }

    fun selectCategory(i: Int) {
        val selectedIds = this.selectedIds.value ?: ArrayList()
        if (!selectedIds.contains(i)) {
            selectedIds.add(i)
        }
        // The same list instance is mutated and set again so observers are notified on every call.
        this.selectedIds.value = selectedIds
    }

    fun unselectCategory(i: Int) {
        val selectedIds = this.selectedIds.value ?: ArrayList()
        if (selectedIds.isNotEmpty() && selectedIds.contains(i)) {
            // Removes the id itself, not the element at index i
            selectedIds.remove(i)
        }
        this.selectedIds.value = selectedIds
    }

    companion object {
        // Sorts the categories by name, then their children recursively
        fun sortCategories(categories: ArrayList<LeanCategory>) {
            // Lists of zero or one item skip sorting but still have their children visited.
            if (categories.size > 1) {
                categories.sortWith(object : Comparator<LeanCategory> {
                    public override fun compare(
                        leanCategory: LeanCategory,
                        leanCategory2: LeanCategory
                    ): Int {
                        // compareValues puts a null nome before any non-null one.
                        return compareValues(leanCategory.nome, leanCategory2.nome)
                    }
                })
            }
            val iterator: Iterator<LeanCategory> = categories.iterator()
            while (iterator.hasNext()) {
                val next: LeanCategory = iterator.next()
                val children: Collection<LeanCategory>? = next.filhos
                if (!children.isNullOrEmpty()) {
                    // Sorts in place; filhos must be an ArrayList, or the cast throws
                    // ClassCastException.
                    sortCategories(next.filhos as ArrayList<LeanCategory>)
                }
            }
        }
    }
}
