/*
 * Raises mutableSubmitting, then loads categories on the IO dispatcher through
 * fetchHomeCategoriesInner.
 */
package app.viewmodels

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun HomeVm.fetchHomeCategories() {
        mutableSubmitting.value = true
        withContext(Dispatchers.IO) {
            fetchHomeCategoriesInner()
        }
    }
