/*
 * Checks the rules the product page rests on: quantity limits, the cart's most-per-sale limit, SKU
 * choice and installment interest. productPage goes from splash to main, opens a product by SKU
 * and waits for its name. tap clicks and then drains the main looper, so a dialog is already shown
 * when dialogMessage reads it. One test takes ProductVm from Koin after the page has loaded and
 * sets its SKU state directly. The installment test runs on a plain object parsed with Gson.
 */
package br.com.syvavio.ui.product

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.product.ui.ProductFragmentArgs
import app.product2.Installment
import app.viewmodels.ProductVm
import br.com.syvavio.app.R
import br.com.syvavio.ui.main.MainActivitySyvavio
import br.com.syvavio.ui.splash.SplashActivity
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.StoreTest
import testing.await

/** The rules the product page rests on: quantities, the cart's limits, installments, the SKU it adds. */
@RunWith(RobolectricTestRunner::class)
class ProductPageRulesTest : StoreTest() {

    /**
     * Null while no dialog exists or the latest one lacks the message view.
     */
    private fun dialogMessage() = ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvContextualMessage)?.text?.toString()

    /**
     * Uses the splash's started intent directly as the main activity's intent, then waits until
     * the named product is on screen.
     */
    private fun productPage(sku: String, name: String): MainActivitySyvavio {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(MainActivitySyvavio::class.java, await { shadowOf(splash).nextStartedActivity }).setup().get()
        main.navController.navigate(R.id.navigationGraphProduct, ProductFragmentArgs(hashMapOf<String, Any?>("productNavigationSku" to sku)).toBundle())
        assertNotNull(await { main.findViewById<TextView>(R.id.tvProductName)?.takeIf { it.text == name } })
        return main
    }

    /**
     * Idling after the click lets dialogs and state updates land before the caller's next read.
     */
    private fun MainActivitySyvavio.tap(id: Int) {
        findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun quantityStaysBetweenOneAndTheMostPerSaleAndTheCartRefusesMore() {
        val main = productPage("101801", "Protetor Solar Facial FPS 70 50g")
        // At quantity 1, minus shows the minimum message instead of going to 0.
        main.tap(R.id.ibtProductAddToCartQuantityMinus)
        assertEquals("Limite mínimo de 1 item!", dialogMessage())
        main.tap(R.id.ibtProductAddToCartQuantityPlus)
        // The first plus gives 2; the second would give 3, above the most per sale of 2, so it is
        // refused and the quantity stays 2.
        main.tap(R.id.ibtProductAddToCartQuantityPlus)
        assertEquals("O produto não pode ser vendido acima de 2 unidades.", dialogMessage())
        assertEquals("2", main.findViewById<TextView>(R.id.tvProductAddToCartQuantity).text.toString())

        main.tap(R.id.btProductActionBuy)
        assertNotNull(await { main.findViewById<TextView>(R.id.cartNavigationBadge).text.takeIf { it == "2" } })
        // two more would pass the most per sale: the store says so, the badge keeps its count
        main.tap(R.id.btProductActionBuy)
        assertNotNull(await { dialogMessage()?.takeIf { it.startsWith("O produto não pode ser vendido acima de 2") } })
        assertEquals("2", main.findViewById<TextView>(R.id.cartNavigationBadge).text.toString())
        assertEquals(true, main.findViewById<View>(R.id.btProductActionBuy).isEnabled)
    }

    @Test
    fun addingNeedsASkuAndAPickedOneWinsOverTheProductsOwn() {
        // The ViewModel is taken from Koin only after the page has loaded.
        val vm = productPage("101901", "Colecalciferol 2000UI 60 cápsulas").let { KoinJavaComponent.get<ProductVm>(ProductVm::class.java) }
        vm.mutableDefaultSku.value = "101901"
        vm.mutableSelectedSku.value = "102001"
        // A picked SKU wins over the product's default.
        assertEquals("102001", vm.getResolvedSku())
        vm.mutableSelectedSku.value = null
        // With nothing picked, the default SKU is used.
        assertEquals("101901", vm.getResolvedSku())
        vm.mutableDefaultSku.value = null
        // With neither SKU set, addToCart posts an error; await is used in case the error arrives
        // asynchronously.
        vm.addToCart()
        assertEquals("Por favor, tente novamente!(1)", await { vm.productError.value })
    }

    @Test
    fun installmentCarriesTheStateTax() {
        val last = Gson().fromJson("""{"numero":7,"valor":10.70}""", Installment::class.java)
        // Zero interest leaves 10.70 unchanged. Then 5% gives 10.70 × 1.05 = 11.235; the 1e-9
        // tolerance absorbs double rounding.
        last.applyInterest(0.0)
        assertEquals(10.70, last.amount, 1e-9)
        last.applyInterest(5.0)
        assertEquals(11.235, last.amount, 1e-9)
        assertEquals(7, last.number)
    }
}
