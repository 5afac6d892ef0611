/*
 * Loads categories, filters them with HomeVm.removeUnavailableCategories and posts the list to
 * mutableProducts; errors go to mutableStoreName through ViewStateUtils.
 */
package app.viewmodels

import app.cart.ViewStateUtils
import app.enums.LoadState

internal suspend fun HomeVm.fetchHomeCategoriesInner() {
        val response = homeRepository.fetchCategories()
        when (response.status) {
            LoadState.SUCCESS -> {
                mutableSubmitting.postValue(false)
                // A null payload clears submitting but posts no list; otherwise the cast throws if
                // the data is not an ArrayList.
                response.data?.let { categories ->
                    val categoryList = categories as ArrayList
                    HomeVm.removeUnavailableCategories(categoryList)
                    mutableProducts.postValue(categoryList)
                }
            }
            LoadState.ERROR -> {
                mutableSubmitting.postValue(false)
                ViewStateUtils.postFailure(response, mutableStoreName)
            }
            else -> {}
        }
    }
