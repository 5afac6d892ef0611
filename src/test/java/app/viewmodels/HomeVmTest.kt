package app.viewmodels

import app.home.model.HomeBanner
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import store.StoreServer
import testing.await

@RunWith(RobolectricTestRunner::class)
class HomeVmTest {

    companion object {
        private lateinit var store: StoreServer

        @JvmStatic
        @BeforeClass
        fun startStore() {
            store = testing.startStore()
        }

        @JvmStatic
        @AfterClass
        fun stopStore() {
            testing.stopStore(store)
        }
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun homeRecommendationsFillTheStoresShowcaseSlots() {
        val viewModel: HomeVm = KoinJavaComponent.get(HomeVm::class.java)

        runBlocking { viewModel.fetchHomeRecommendations() }
        val banners: List<HomeBanner>? = await { viewModel.categories.value }

        assertNotNull(banners)
        // the carousel, then the top slot filled with the recommendation host's showcase
        assertEquals(listOf(1, 4), banners!!.map { it.tipo })
        assertEquals("Ofertas da semana", banners[0].titulo)
        assertEquals(2, banners[0].itens.size)
        assertEquals("Mais vendidos", banners[1].itensVitrineLinx!![0].tituloVitrineLinx)
        assertEquals(3, banners[1].itensVitrineLinx!![0].produtosVitrineLinx.size)
    }

    @Test
    fun tappedBannerIsCountedByTheStore() {
        val viewModel: HomeVm = KoinJavaComponent.get(HomeVm::class.java)

        runBlocking { viewModel.sendClickCarouselBanner("b2") }

        assertEquals(1, store.showcase.clicks("b2"))
    }
}
