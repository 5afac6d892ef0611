/*
 * Loads the home content from HomeVm, taken from Koin, and checks the campaign showcase it
 * publishes in categories. There are two banners, both of type 1, and the first item links to a
 * catalog deep link.
 */
package app.viewmodels

import app.home.model.HomeBanner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import testing.StoreTest
import testing.await

@RunWith(RobolectricTestRunner::class)
class HomeVmTest : StoreTest() {

    @Test
    fun campaignShowcaseComesFromItsSalesChannelAsCarousels() {
        val viewModel: HomeVm = KoinJavaComponent.get(HomeVm::class.java)

        // fetchHomeContent is a suspend function, so runBlocking waits for it before the LiveData
        // is read.
        runBlocking { viewModel.fetchHomeContent() }
        val banners: List<HomeBanner> = await { viewModel.categories.value }!!

        assertEquals(listOf("Campanha de inverno", "Proteja-se do frio"), banners.map { it.titulo })
        assertEquals(listOf(1, 1), banners.map { it.tipo })
        assertEquals("ultradeeplinks://catalogo?path=categoria/medicamentos/gripe-e-resfriado", banners[0].itens[0].url)
    }
}
