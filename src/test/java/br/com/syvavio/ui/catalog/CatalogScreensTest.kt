/*
 * Tests the catalog, search, filter, sort and compare screens by opening the app the way the
 * splash screen does, optionally at an app link. catalogOf reaches the catalog fragment through
 * the nav host's primary navigation fragment. listed and pricesOf read whichever of its two
 * adapters is in use: the search adapter while a search runs, the category/brand adapter
 * otherwise. The filter helper plays one round trip through a filter screen started for a result.
 * It builds that activity from the started intent, lets the caller choose, presses apply, and
 * feeds the result code and intent back to main.
 */
package br.com.syvavio.ui.catalog

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.compare.ui.UltraCompareAdapter
import app.search.SuggestionAdapter
import br.com.syvavio.app.R
import br.com.syvavio.ui.filters.LeanCategoryFiltersActivity
import br.com.syvavio.ui.filters.LeanCustomFiltersActivity
import br.com.syvavio.ui.filters.LinxFiltersActivity
import br.com.syvavio.ui.main.MainActivitySyvavio
import br.com.syvavio.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.StoreTest
import testing.await

@RunWith(RobolectricTestRunner::class)
class CatalogScreensTest : StoreTest() {

    /** The main shell as the splash opens it, at one of the app's links when given. */
    private fun startMain(link: String? = null): MainActivitySyvavio {
        // With no link the intent's data is null, so the splash opens the app's default start.
        val intent = Intent(Intent.ACTION_VIEW, link?.let(Uri::parse))
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        // The splash starts main asynchronously, so its intent is awaited.
        val next = await { shadowOf(splash).nextStartedActivity }!!
        return Robolectric.buildActivity(MainActivitySyvavio::class.java, next).setup().get()
    }

    private fun catalogOf(main: MainActivitySyvavio) =
        main.supportFragmentManager.findFragmentById(R.id.mainNavHostFragment)!!.childFragmentManager.primaryNavigationFragment as CatalogFragment

    /** The names the catalog lists once it holds at least that many products. */
    private fun listed(catalog: CatalogFragment, atLeast: Int = 1): List<String> = await {
        // Search results and category listings use different adapters and item types, so names and
        // prices are read from whichever one isSearching selects.
        val names = if (catalog.viewModel.isSearching) catalog.linxAdapter!!.items.map { (it as catalog.model.Product).name }
        else catalog.productAdapter!!.items.map { it.nome }
        // takeIf makes await keep polling until enough items arrive. If they never do, the empty
        // list makes the size assertion fail with a count.
        names.takeIf { it.size >= atLeast }
    } ?: emptyList()

    private fun pricesOf(catalog: CatalogFragment): List<Double> =
        if (catalog.viewModel.isSearching) catalog.linxAdapter!!.items.map { (it as catalog.model.Product).price }
        else catalog.productAdapter!!.items.map { it.precoPor }

    /**
     * The row is awaited because a view holder exists only once the list has laid that position
     * out.
     */
    private fun row(list: RecyclerView, position: Int): View = await { list.findViewHolderForAdapterPosition(position)?.itemView }!!

    /** Opens the catalog's filter screen, lets [choose] pick, presses [apply] and hands the result back. */
    private fun <T : Activity> filter(main: MainActivitySyvavio, screen: Class<T>, apply: Int, choose: (T) -> Unit) {
        main.findViewById<View>(R.id.btCatalogOpenFilters).performClick()
        // This entry is consumed from the shadow's queue of started activities, so each filter
        // round trip reads its own intent.
        val started = shadowOf(main).nextStartedActivityForResult
        assertEquals(screen.name, started.intent.component!!.className)
        val filters = Robolectric.buildActivity(screen, started.intent).setup().get()
        choose(filters)
        shadowOf(Looper.getMainLooper()).idle()
        filters.findViewById<View>(apply).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Apply must finish the filter screen; its result is then handed back to main by hand,
        // since Robolectric does not deliver it.
        assertTrue(filters.isFinishing)
        shadowOf(main).receiveResult(started.intent, shadowOf(filters).resultCode, shadowOf(filters).resultIntent)
    }

    @Test
    fun searchSuggestsPopularAndTypedTermsAndOpensTheCatalog() {
        val main = startMain()
        main.navController.navigate(R.id.navigationGraphSearch)
        val suggestions = await { main.findViewById<RecyclerView>(R.id.rvSearchSuggestions)?.adapter as SuggestionAdapter? }!!
        // Before anything is typed, the first suggestion is the header of the popular terms.
        assertEquals("Termos mais buscados", await { suggestions.items.firstOrNull() }!!.titleHeader)

        main.findViewById<EditText>(R.id.etSearchInput).setText("dip")
        // After typing "dip", the first item is the completed term and every following item is a
        // product whose name starts with "Dipirona".
        assertEquals("dipirona", await { suggestions.items.firstOrNull()?.suggestionTerm }!!.query)
        assertTrue(suggestions.items.drop(1).all { it.suggestionProduct!!.name.startsWith("Dipirona") })

        main.findViewById<View>(R.id.ibtActionInputSearch).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.navigationCatalog, main.navController.currentDestination!!.id)
        assertEquals(6, listed(catalogOf(main), 6).size)
        // The toolbar shows the typed text, not the suggested term.
        assertEquals("dip", main.supportActionBar!!.title.toString())
        // the current price in reais, not struck through
        val price = row(main.findViewById(R.id.rvCatalogContent), 0).findViewById<TextView>(R.id.tvProductCatalogPriceNow)
        // Formatting to two decimals and then swapping the point for a comma gives the shown text,
        // e.g. 12.9 becomes "R$ 12,90".
        assertEquals("R$ " + "%.2f".format(pricesOf(catalogOf(main))[0]).replace('.', ','), price.text.toString())
        // Masking the paint flags with the strike-through bit gives 0 when the text is not struck
        // through.
        assertEquals(0, price.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG)
        // the old price struck through
        val old = row(main.findViewById(R.id.rvCatalogContent), 0).findViewById<TextView>(R.id.tvProductCatalogPriceOld)
        assertTrue(old.isShown)
        assertEquals(Paint.STRIKE_THRU_TEXT_FLAG, old.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG)
    }

    @Test
    fun categoryLinkOpensItsCatalogPagedAsTheListScrolls() {
        val main = startMain("ultradeeplinks://catalogo?path=medicamentos/dor-e-febre")
        val catalog = catalogOf(main)
        assertEquals(20, listed(catalog, 20).size)
        assertEquals("Dor e Febre", await { main.supportActionBar!!.title?.toString()?.takeIf { it == "Dor e Febre" } })

        val list = main.findViewById<RecyclerView>(R.id.rvCatalogContent)
        // Each poll scrolls one list height further, until the adapter holds 25 items, that is, a
        // second page after the first 20.
        await {
            list.scrollBy(0, list.height)
            catalog.productAdapter!!.itemCount.takeIf { it == 25 }
        }
        // Collecting into a set shows that the 25 names are distinct, so no page was added twice.
        assertEquals(25, listed(catalog, 25).toSet().size)
    }

    @Test
    fun brandAndHotsiteLinksOpenTheirCatalogs() {
        assertEquals(listOf("Protetor Solar Corporal FPS 30 200ml", "Hidratante Corporal 400ml"),
            listed(catalogOf(startMain("ultradeeplinks://catalogo?path=marca/nivea")), 2))
        // The hotsite flag makes the query open as a hotsite catalog, which still fills the first
        // page of 20.
        assertEquals(20, listed(catalogOf(startMain("ultradeeplinks://catalogo?query=genericos&hotsite=true")), 20).size)
    }

    @Test
    fun anEmptySearchSaysSo() {
        val main = startMain("ultradeeplinks://catalogo?query=xyzabc")
        assertNotNull(await { main.findViewById<View>(R.id.layoutEmptyCatalog)?.takeIf { it.visibility == View.VISIBLE } })
    }

    @Test
    fun sortDialogReordersASearchAndACategory() {
        val main = startMain("ultradeeplinks://catalogo?query=comprimidos")
        val search = catalogOf(main)
        listed(search, 20)
        main.findViewById<View>(R.id.btCatalogSort).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        var dialog = search.childFragmentManager.findFragmentByTag("CatalogSortDialogFragment") as CatalogSortDialogFragment
        var options = dialog.requireView().findViewById<RecyclerView>(R.id.rvCatalogSort)
        // the search host offers a sort by name too, which the app leaves out
        assertEquals(5, options.adapter!!.itemCount)
        row(options, 3).performClick()
        dialog.requireView().findViewById<View>(R.id.btContextualActionOK).performClick()
        // Row 3 sorts by highest price. The wait ends when the first price is 39.9, and the whole
        // page must then be descending.
        await { pricesOf(search).takeIf { it.size == 20 && it.first() == 39.9 } }
        assertEquals(pricesOf(search).sortedDescending(), pricesOf(search))

        val main2 = startMain("ultradeeplinks://catalogo?path=medicamentos/dor-e-febre")
        val category = catalogOf(main2)
        listed(category, 20)
        main2.findViewById<View>(R.id.btCatalogSort).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        dialog = category.childFragmentManager.findFragmentByTag("CatalogSortDialogFragment") as CatalogSortDialogFragment
        options = dialog.requireView().findViewById(R.id.rvCatalogSort)
        // In a category, row 1 sorts by lowest price, and the sort button then shows that option's
        // label.
        row(options, 1).performClick()
        dialog.requireView().findViewById<View>(R.id.btContextualActionOK).performClick()
        await { pricesOf(category).takeIf { it.size == 20 && it.first() == 4.99 } }
        assertEquals(pricesOf(category).sorted(), pricesOf(category))
        assertEquals("Menor preço", main2.findViewById<TextView>(R.id.btCatalogSort).text.toString())
    }

    @Test
    fun searchFilterNarrowsTheCatalogAndIsRemoved() {
        val main = startMain("ultradeeplinks://catalogo?query=comprimidos")
        val catalog = catalogOf(main)
        listed(catalog, 20)
        val brandRow = { filters: LinxFiltersActivity ->
            row(filters.findViewById(R.id.rvFiltersCategoriesTreeView), 0).findViewById<View>(R.id.ibtFilterItemSelectableCategory).performClick()
            Unit
        }
        // the first brand, Bayer
        filter(main, LinxFiltersActivity::class.java, R.id.btFiltersApply, brandRow)
        assertEquals(listOf("Ácido Acetilsalicílico 500mg 20 comprimidos", "Ácido Acetilsalicílico 100mg 30 comprimidos"),
            await { listed(catalog).takeIf { it.size == 2 } })

        // The same tick applied a second time removes the filter, and the full first page of 20
        // returns.
        filter(main, LinxFiltersActivity::class.java, R.id.btFiltersApply, brandRow)
        assertEquals(20, await { listed(catalog).takeIf { it.size == 20 } }!!.size)
    }

    @Test
    fun priceRangeRewritesTheRangeOfTheSearchLink() {
        val main = startMain("ultradeeplinks://catalogo?query=comprimidos")
        val catalog = catalogOf(main)
        listed(catalog, 20)
        filter(main, LinxFiltersActivity::class.java, R.id.btFiltersApply) { filters ->
            assertEquals("R$ 5,00", await { filters.findViewById<TextView>(R.id.tvFiltersPriceMin).text.toString().replace('\u00a0', ' ').ifEmpty { null } })
            filters.binding.rangePicker.setRangeFromUser(5, 10)
            // Setting the range as a user would rewrites the screen's query so that it ends with
            // the chosen bounds 5 and 10.
            assertTrue(await { filters.getViewModel().mutableQuery.value }!!.endsWith("&filter=c:3:1:5:10"))
        }
        await { pricesOf(catalog).takeIf { it.size == 5 } }
        // Five products remain, each priced from R$ 5,00 to R$ 10,00 inclusive.
        assertTrue(pricesOf(catalog).all { it in 5.0..10.0 })
    }

    @Test
    fun categoryFilterOpensTheChosenSubcategory() {
        val main = startMain("ultradeeplinks://catalogo?path=medicamentos/dor-e-febre")
        val catalog = catalogOf(main)
        listed(catalog, 20)
        filter(main, LeanCategoryFiltersActivity::class.java, R.id.btLeanCategoryFiltersApply) { filters ->
            row(filters.findViewById(R.id.rvLeanCategoryFilters), 1).performClick()
        }
        // Row 1 of the category filter is a subcategory. Applying it renames the toolbar and
        // narrows the list to its 11 products.
        assertEquals("Anti-inflamatórios", await { main.supportActionBar!!.title?.toString()?.takeIf { it == "Anti-inflamatórios" } })
        assertEquals(11, await { listed(catalog).takeIf { it.size == 11 } }!!.size)
    }

    @Test
    fun customFilterNarrowsABrandAndIsCleared() {
        val main = startMain("ultradeeplinks://catalogo?path=marca/cimed")
        val catalog = catalogOf(main)
        // The expected count comes from the store's own catalog, so the assertion follows whatever
        // Cimed products it holds.
        val cimed = store.catalog.products().count { it.brand.permalink == "cimed" }
        assertEquals(cimed, listed(catalog, cimed).size)
        // Medicamentos, with its subcategories
        filter(main, LeanCustomFiltersActivity::class.java, R.id.btFiltersApply) { filters ->
            row(filters.findViewById(R.id.rvFiltersTreeView), 0).findViewById<View>(R.id.ibtFilterItemSelectableCategory).performClick()
        }
        assertEquals(listOf("Antigripal 20 cápsulas", "Naproxeno Sódico 550mg 10 comprimidos"), await { listed(catalog).takeIf { it.size == 2 } })

        filter(main, LeanCustomFiltersActivity::class.java, R.id.btFiltersApply) { filters ->
            // opened again, the screen holds the category chosen before
            assertTrue(filters.getViewModel().selectedIdsLiveData.value!!.isNotEmpty())
            // Clearing the selection and applying it restores every Cimed product.
            filters.findViewById<View>(R.id.btFiltersClear).performClick()
        }
        assertEquals(cimed, await { listed(catalog).takeIf { it.size == cimed } }!!.size)
    }

    @Test
    fun compareLinkShowsProductsSideBySide() {
        val main = startMain("ultradeeplinks://ultracompare")
        val list = await { main.findViewById<RecyclerView>(R.id.rvUltraCompare)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }!!
        // Each compare item pairs a pricier product with a cheaper one, shown left and right in
        // the row.
        val first = (list.adapter as UltraCompareAdapter).items[0]
        assertEquals("Ácido Acetilsalicílico 500mg 20 comprimidos", first.produtoMaisCaro.nome)
        assertEquals("Dipirona Gotas 500mg/ml 10ml", first.produtoMaisBarato.nome)
        val shown = row(list, 0)
        assertEquals(first.produtoMaisCaro.nome, shown.findViewById<TextView>(R.id.tvProductCompareLeftName).text.toString())
        assertEquals(first.produtoMaisBarato.nome, shown.findViewById<TextView>(R.id.tvProductCompareRightName).text.toString())
    }
}
