/*
 * Drives CatalogViewModel, taken from Koin, against the test store. It covers search paging
 * through the next link, a search term containing "&", a search that redirects to a brand page,
 * and an unknown category path.
 */
package app.viewmodels

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import testing.StoreTest
import testing.await

@RunWith(RobolectricTestRunner::class)
class CatalogViewModelTest : StoreTest() {

    private fun viewModel(): CatalogViewModel = KoinJavaComponent.get(CatalogViewModel::class.java)

    @Test
    fun searchPagesFollowTheNextLinkUntilTheLastPage() {
        val viewModel = viewModel()
        // Search mode is set before fetching, and the paging checks below depend on it.
        viewModel.setFilterFlags(isSearching = true, isHotsite = false)

        viewModel.fetchLinxCatalogProducts("comprimidos", "", 1)
        assertEquals(20, await { viewModel.mutableHotsiteProducts.value?.takeIf { it.size == 20 } }!!.size)
        // The first page returns 20 products, with a next flag set and a pagination link pointing
        // at page 2.
        assertTrue(viewModel.mutableNext.value!!)
        assertTrue(viewModel.mutablePagination.value!!.contains("page=2"))

        // The next page adds its products to the same list: 20 plus 1 gives 21, and the flag turns
        // false on this last page.
        viewModel.fetchNextLinxPage()
        assertEquals(21, await { viewModel.mutableHotsiteProducts.value?.takeIf { it.size == 21 } }!!.size)
        assertFalse(await { viewModel.mutableNext.value?.takeIf { !it } }!!)
    }

    @Test
    fun aSearchTermIsSentWhole() {
        val viewModel = viewModel()
        viewModel.setFilterFlags(isSearching = true, isHotsite = false)

        // the "&" stays in the term, so only the combination is found, not every paracetamol
        viewModel.fetchLinxCatalogProducts("Paracetamol & Cafeína", "", 1)
        assertEquals(1, await { viewModel.mutableHotsiteProducts.value?.takeIf { it.isNotEmpty() } }!!.size)
    }

    @Test
    fun searchForABrandsNameRedirectsToTheBrandsPage() {
        val viewModel = viewModel()

        // No filter flags are set here, and the brand's page URL is published in mutableBrand.
        viewModel.fetchLinxCatalogProducts("Nivea", "", 1)

        assertEquals(store.baseUrl() + "marca/nivea", await { viewModel.mutableBrand.value })
    }

    @Test
    fun unknownCategoryPathEndsInAnErrorMessage() {
        val viewModel = viewModel()

        // An unknown path leaves products null and puts the store's message in errorMessage.
        viewModel.fetchLeanCatalogProducts("medicamentos/nao-existe")

        assertEquals("Categoria não encontrada", await { viewModel.errorMessage.value })
        assertEquals(null, viewModel.products.value)
    }
}
