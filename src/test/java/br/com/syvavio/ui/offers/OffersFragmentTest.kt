/*
 * Switches the main activity's bottom navigation to the offers tab and checks the loaded list.
 * There must be one group per department in a fixed order, and the medicines group must hold its
 * discounted products sorted by largest discount first. The first title and price on screen must
 * match the first group and its first product, formatted with the same money helper the store's
 * shapes use.
 */
package br.com.syvavio.ui.offers

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.offers.OffersAdapter
import br.com.syvavio.app.R
import br.com.syvavio.ui.main.MainActivitySyvavio
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import store.Shapes
import testing.StoreTest
import testing.await

@RunWith(RobolectricTestRunner::class)
class OffersFragmentTest : StoreTest() {

    @Test
    fun offersTabListsEachDepartmentsProductsOnSale() {
        val main = Robolectric.buildActivity(MainActivitySyvavio::class.java).setup().get()
        // Setting selectedItemId triggers the same navigation a tap would. The idle that follows
        // lets that fragment transaction run.
        main.findViewById<BottomNavigationView>(R.id.homeBottomNavigationView).selectedItemId = R.id.mainNavigationOffers
        shadowOf(Looper.getMainLooper()).idle()

        val offers = await { main.findViewById<RecyclerView>(R.id.rvOffers)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }!!
        val groups = (offers.adapter as OffersAdapter).offers
        assertEquals(listOf("Ofertas em Medicamentos", "Ofertas em Dermocosméticos", "Ofertas em Vitaminas e Suplementos", "Ofertas em Higiene Pessoal"),
            groups.map { it.titulo })
        // the products in stock below their old price, the largest discount first
        val medicines = groups[0].vitrine
        // containsAll leaves room for further products in the group, so the check is only that
        // these five are present.
        assertTrue(medicines.map { it.id }.containsAll(listOf(1005, 1004, 1001, 1007, 1009)))
        assertTrue(medicines.none { it.id == 1006 }) // no old price above its price
        // Comparing with a sort by descending discount checks the order without naming each
        // position.
        assertEquals(medicines.sortedByDescending { it.desconto }, medicines)
        assertEquals("Ofertas em Medicamentos", main.findViewById<TextView>(R.id.tvOfferTitle).text.toString())
        assertEquals(Shapes.money(medicines[0].precoPor), main.findViewById<TextView>(R.id.tvProductCatalogPriceNow).text.toString())
    }
}
