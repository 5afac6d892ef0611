package app.viewmodels

import app.cart.ViewStateUtils
import app.enums.LoadState
import app.home.model.BannerItem
import app.home.model.HomeBanner
import app.response.HomeBannerResponse2
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

private class FetchHomeContentCoroutine(private val viewModel: HomeVm) {
    suspend fun run() {
        // The account refresh is launched separately in viewModelScope, so the home fetch below
        // does not wait for it.
        if (viewModel.preferencesRepository.isRegistered()) {
            viewModel.viewModelScope.launch { UserAccountRefresh(viewModel).run() }
        }
        // This runs on the caller's dispatcher and never sets loading to true itself.
        val result = viewModel.homeRepository.fetchHomeContent()
        when (result.status) {
            LoadState.ERROR -> {
                viewModel.mutableLoading.value = false
                ViewStateUtils.postFailure(result, viewModel.mutableSearchText)
            }
            LoadState.SUCCESS -> {
                // A missing payload, or one of another type, becomes an empty banner list, and
                // loading is still cleared.
                val banners = (result.data as? HomeBannerResponse2)?.banners
                    ?: emptyList()
                // exibirTitle is true only when exibirTitulo is exactly true, so null counts as
                // false.
                val mapped = banners.map { banner ->
                    HomeBanner(
                        1,
                        banner.exibirTitulo == true,
                        banner.titulo,
                        ArrayList(banner.itens?.map { BannerItem(it.imagem, it.url) }?.toList()
                            ?: emptyList()), 0
                    )
                }
                viewModel.mutableCategories.value = mapped
                viewModel.mutableLoading.value = false
            }
            else -> {}
        }
    }
}

internal suspend fun HomeVm.fetchHomeContent() = FetchHomeContentCoroutine(this).run()
