package app.filters.list

import app.category.LeanCategory
import catalog.model.CatalogFilterValue

/** A row of the Lean category filter tree. */
typealias LeanTreeNode = LeanCategoryArgs

/** A row of the Linx filter tree. */
typealias LinxTreeNode = FilterOptionArgs

/** The category a Lean tree row shows. */
var LeanCategoryArgs.category: LeanCategory?
    get() = selectedCategory
    set(value) {
        selectedCategory = value
    }

/** The filter value a Linx tree row shows. */
var FilterOptionArgs.filterValue: CatalogFilterValue?
    get() = filter
    set(value) {
        filter = value
    }
