/*
 * Opens a catalog deep link as a logged-in consultant and reads the per-unit profit that four
 * catalog cards show. It then opens the first product, where the profit matches its card. After
 * raising the quantity and buying, it checks the commission on the cart line. Each screen is
 * reached by clicking through the real views of MainActivityBase.
 */
package app.services

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import br.com.syvavio.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.PartnerBrandTest
import testing.await
import testing.logIn

@RunWith(RobolectricTestRunner::class)
class ConsultantPricesTest : PartnerBrandTest() {

    /**
     * Waits until the view shows the expected text. If it never does, the assertion compares
     * against whatever text is current, so a failure prints the actual value.
     */
    private fun MainActivityBase.awaitText(id: Int, text: String) =
        assertEquals(text, await { findViewById<TextView>(id)?.text?.toString()?.takeIf { it == text } } ?: findViewById<TextView>(id)?.text)

    @Test
    fun consultantSeesTheProfitOfACardAndAProductAndTheCommissionOfACartLine() {
        logIn(store, "maria@loja.test")
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivityBase::class.java)
            .putExtra("ExtraKeyDeeplink", "ultradeeplinks://catalogo?path=medicamentos/dor-e-febre")
        val main = Robolectric.buildActivity(MainActivityBase::class.java, intent).setup().get()

        // the client's price less the consultant's, per unit; none without a client price
        val list = await { main.findViewById<RecyclerView>(R.id.rvCatalogContent)?.takeIf { (it.adapter?.itemCount ?: 0) >= 4 } }!!
        val profits = (0 until 4).map {
            // Each position is scrolled to and the looper idled so that its view holder is bound.
            // findViewHolderForAdapterPosition returns null for a position with no bound view.
            list.scrollToPosition(it)
            shadowOf(Looper.getMainLooper()).idle()
            list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tvProductCatalogPriceProfit).text.toString()
        }
        assertEquals(listOf("Lucro: R$ 3,00", "Lucro: R$ 2,50", "Lucro: R$ 4,00", "Lucro: null"), profits)

        list.scrollToPosition(0)
        shadowOf(Looper.getMainLooper()).idle()
        // Clicking the first card opens its product screen, whose profit must match the card's R$
        // 3,00.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        main.awaitText(R.id.tvProductProfit, "Lucro: R$ 3,00")
        // A single press of plus, so the cart line expected below is 2 × R$ 3,00, which is R$
        // 6,00.
        main.findViewById<View>(R.id.ibtProductAddToCartQuantityPlus).performClick()
        main.findViewById<View>(R.id.btProductActionBuy).performClick()
        // The buy action opens a confirmation dialog, and its OK button is what adds the item to
        // the cart.
        await { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btContextualActionOK) }!!.performClick()

        // a cart line's commission is its unit profit times its quantity
        main.awaitText(R.id.tvCartItemProductProfitPriceSidney, "Comissão: R$ 6,00")
    }
}
