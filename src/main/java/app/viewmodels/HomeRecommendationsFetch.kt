/*
 * Turns each successful emission of linxRepository.observeCart into up to three recommendation
 * banners and hands them to fetchHomeBanners, while registered users also get their stored profile
 * refreshed. The function suspends for as long as the flow keeps emitting; emissions with any
 * other status are ignored. The banner load and the user refresh run as separate viewModelScope
 * coroutines, so neither waits for the other and both end when that scope is cancelled.
 */
package app.viewmodels

import androidx.lifecycle.viewModelScope
import app.enums.LoadState
import app.home.model.HomeBanner
import catalog.model.LinxRecommendation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun HomeVm.fetchHomeRecommendations() {
    linxRepository.observeCart().collect { response ->
        if (response.status == LoadState.SUCCESS) {
            val body = response.data
            val tag = preferencesRepository.stampShowcaseUrl
            val markup = preferencesRepository.icmsTax
            val finalBanners = ArrayList<HomeBanner>()

            // For each area only the first display is used; areas with no display or an empty
            // recommendation list are dropped. Recommendations are changed in place with the
            // markup and the showcase stamp before being wrapped.
            val buildLinxItems: (List<LinxRecommendation>) -> List<HomeBanner.VitrineLinxItem> = { areas ->
                val items = ArrayList<HomeBanner.VitrineLinxItem>()
                for (area in areas) {
                    val showcase = area.displays.firstOrNull()
                    if (showcase != null && showcase.recommendations.isNotEmpty()) {
                        for (item in showcase.recommendations) {
                            item.applyMarkup(markup)
                            item.setUltraDiscountStamp(tag)
                        }
                        items.add(
                            HomeBanner.VitrineLinxItem(area.title, showcase.recommendations)
                        )
                    }
                }
                items
            }

            // Top, middle and bottom become banner types 4, 5 and 6 in that order, each only if it
            // yields at least one item; e.g. top with two areas where one has no displays gives a
            // single type 4 banner holding one VitrineLinxItem.
            body?.top?.takeIf { it.isNotEmpty() }?.let {
                val items = buildLinxItems(it)
                if (items.isNotEmpty()) {
                    val banner = HomeBanner()
                    banner.tipoVitrineLinx = 4
                    banner.itensVitrineLinx = items
                    finalBanners.add(banner)
                }
            }

            body?.middle?.takeIf { it.isNotEmpty() }?.let {
                val items = buildLinxItems(it)
                if (items.isNotEmpty()) {
                    val banner = HomeBanner()
                    banner.tipoVitrineLinx = 5
                    banner.itensVitrineLinx = items
                    finalBanners.add(banner)
                }
            }

            body?.bottom?.takeIf { it.isNotEmpty() }?.let {
                val items = buildLinxItems(it)
                if (items.isNotEmpty()) {
                    val banner = HomeBanner()
                    banner.tipoVitrineLinx = 6
                    banner.itensVitrineLinx = items
                    finalBanners.add(banner)
                }
            }

            if (preferencesRepository.isRegistered) {
                viewModelScope.launch {
                    withContext(Dispatchers.IO) {
                        val userResp = userRepository.fetchStatus()
                        when (userResp.status) {
                            LoadState.SUCCESS -> {
                                if (userResp.data != null) {
                                    preferencesRepository.setUser(userResp.data)
                                }
                            }
                            LoadState.ERROR -> {
                                // 401: the session is no longer authorized
                                mutableCartVisible.postValue(userResp.statusCode == 401)
                            }
                            else -> {}
                        }
                    }
                }
            }

            // Launched even when body is null or every section is empty, in which case
            // fetchHomeBanners gets an empty list.
            viewModelScope.launch(Dispatchers.IO) {
                fetchHomeBanners(finalBanners)
            }
        }
    }
}
