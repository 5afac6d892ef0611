/*
 * Walks the categories tab through three levels of categories and checks where it ends. The main
 * activity is built directly, and its bottom navigation is switched to the categories tab.
 * tapFirst waits for a list to show rows, reads its names from whichever adapter it holds, taps
 * the first row and idles the looper. Three such taps, from Medicamentos to Dor e Febre to
 * Analgésicos, end on the catalog. The nav argument there joins the three permalinks chosen.
 */
package br.com.syvavio.ui.category

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.categories.CategoryAdapter
import app.categories.SubCategoryAdapter
import br.com.syvavio.app.R
import br.com.syvavio.ui.main.MainActivitySyvavio
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.StoreTest
import testing.await

@RunWith(RobolectricTestRunner::class)
class CategoriesFragmentTest : StoreTest() {

    @Test
    fun categoryWalksThreeLevelsIntoItsCatalog() {
        // Unlike the other screen tests, main is built without going through the splash screen.
        val main = Robolectric.buildActivity(MainActivitySyvavio::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.homeBottomNavigationView).selectedItemId = R.id.mainNavigationCategories
        // the rows' names of the list shown, then a tap on its first row
        fun tapFirst(list: Int): List<String> {
            val rows = await { main.findViewById<RecyclerView>(list)?.takeIf { it.childCount > 0 } }!!
            // The top level uses CategoryAdapter, and both deeper levels use SubCategoryAdapter.
            // Each item's nome gives the row name.
            val names = when (val adapter = rows.adapter) {
                is CategoryAdapter -> adapter.items
                else -> (adapter as SubCategoryAdapter).items
            }.map { it.nome }
            rows.getChildAt(0).performClick()
            // Idling after the tap lets the next level, or the catalog, be shown before the
            // following lookup.
            shadowOf(Looper.getMainLooper()).idle()
            return names
        }

        assertEquals(listOf("Medicamentos", "Dermocosméticos", "Vitaminas e Suplementos", "Higiene Pessoal"), tapFirst(R.id.rvCategories))
        assertEquals(listOf("Dor e Febre", "Gripe e Resfriado", "Antibióticos", "Todos Produtos"), tapFirst(R.id.rvSubCategories))
        assertEquals(listOf("Analgésicos", "Anti-inflamatórios", "Todos Produtos"), tapFirst(R.id.rvThirdSubCategories))

        assertEquals(R.id.navigationCatalog, main.navController.currentDestination!!.id)
        // The path is "categoria/" followed by the three permalinks tapped, in order.
        assertEquals("categoria/medicamentos/dor-e-febre/analgesicos",
            main.navController.currentBackStackEntry!!.arguments!!.getString("navigationPath"))
    }
}
