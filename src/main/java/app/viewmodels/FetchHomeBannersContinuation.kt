package app.viewmodels

import app.cart.ViewStateUtils
import app.enums.LoadState
import app.home.model.HomeBanner

/**
 * Types 1–3 are kept as they are; types 4–6 are kept only when a matching showcase supplies items;
 * any other type is dropped. Order follows the response.
 */
internal suspend fun HomeVm.fetchHomeBanners(banners: ArrayList<HomeBanner>) {
        val response = homeRepository.fetchFeatured()

        when (response.status) {
            LoadState.SUCCESS -> {
                val data = response.data
                // Null data publishes an empty list.
                val tempBanners = data?.banners ?: emptyList()

                val lastValue = ArrayList<HomeBanner>()
                for (d in tempBanners) {
                    val type = d.tipo
                    when {
                        type == 1 || type == 2 || type == 3 -> {
                            lastValue.add(d)
                        }
                        // Showcase banners take the items of the showcase with the same type
                        type == 4 || type == 5 || type == 6 -> {
                            // Only the first showcase with a matching type is used.
                            val firstOrNull = banners.firstOrNull {
                                it.tipoVitrineLinx == d.tipo
                            }

                            firstOrNull?.let {
                                d.itensVitrineLinx = it.itensVitrineLinx
                                // Showcase banners with null or empty items are dropped.
                                if(d.itensVitrineLinx.isNullOrEmpty().not()) {
                                    lastValue.add(d)
                                }
                            }
                        }
                    }
                }

                mutableCategories.value = lastValue

                mutableLoading.value = false
            }
            LoadState.ERROR -> {
                mutableLoading.value = false
                ViewStateUtils.postFailure(response, mutableSearchText)
            }
            else -> {}
        }
    }
