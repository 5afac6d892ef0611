package app.viewmodels

import app.cart.ViewStateUtils
import app.enums.LoadState

internal suspend fun HomeVm.fetchHomeCategoriesInner() {
        val response = homeRepository.fetchCategories()
        when (response.status) {
            LoadState.SUCCESS -> {
                mutableLoading.value = false
                // Null data clears loading but leaves the categories unchanged.
                response.data?.let { categories ->
                    val categoryList = categories as ArrayList
                    HomeVm.removeUnavailableCategories(categoryList)
                    mutableCategories.value = categoryList
                }
            }
            LoadState.ERROR -> {
                mutableLoading.value = false
                ViewStateUtils.postFailure(response, mutableStoreName)
            }
            else -> {}
        }
    }
