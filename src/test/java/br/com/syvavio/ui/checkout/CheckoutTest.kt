/*
 * Tests checkout for logged-in customers: the address shown, the shipping methods, address changes
 * and the lucky roulette. openCheckout logs a customer into the test store and copies the
 * session's expiry into the app's session store. It empties the stored cart and refills it, then
 * builds CheckoutActivity directly. startApp runs the splash screen first. Child screens are
 * caught with started and built from their intents. Their results are fed back with receiveResult,
 * since nothing delivers them on its own. The roulette setting is switched off after every test.
 */
package br.com.syvavio.ui.checkout

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.syvavio.app.R
import br.com.syvavio.ui.luckyroulette.LuckyRouletteActivity
import br.com.syvavio.ui.payment.PaymentActivity
import br.com.syvavio.ui.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import store.Customers
import store.LuckyRoulette
import testing.StoreTest
import testing.await
import testing.logIn
import testing.sessionStore
import java.time.Duration
import java.util.Random

@RunWith(RobolectricTestRunner::class)
class CheckoutTest : StoreTest() {

    /**
     * Setting the roulette back to false keeps a test that turned it on from changing the next
     * one.
     */
    @After
    fun rouletteOff() {
        store.settings.luckyRoulette = false
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * The row is awaited because a view holder exists only once the list has laid out that
     * position.
     */
    private fun Activity.row(list: Int, position: Int) = await { findViewById<RecyclerView>(list).findViewHolderForAdapterPosition(position)?.itemView }!!

    /** The next activity this one started for a result that is of this screen. */
    private fun Activity.started(screen: Class<*>) =
        await { shadowOf(this).nextStartedActivityForResult?.takeIf { it.intent.component!!.className == screen.name } }!!

    private fun startApp() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertNotNull(await { shadowOf(splash).nextStartedActivity })
    }

    /** This customer logged in with a cart of these lines: checkout. */
    private fun openCheckout(email: String, vararg lines: Pair<String, Int>): CheckoutActivity {
        logIn(store, email)
        val session = store.sessions.find(sessionStore().token)!!
        // the login's expiry, as a login stores it
        sessionStore().setTokenExpiration(session.expires.toString())
        // The cart is emptied before filling, so lines left from another checkout do not add up.
        store.carts.empty(session)
        store.carts.cart(session).lines.putAll(lines)
        return Robolectric.buildActivity(CheckoutActivity::class.java).setup().get()
    }

    private fun awaitTotal(checkout: Activity, total: String) = assertEquals(total, await { checkout.text(R.id.tvCheckoutSummaryTotalPrice).takeIf { it == total } })

    @Test
    fun checkoutShowsTheAddressTheShippingMethodsAndTheSummary() {
        startApp()
        val checkout = openCheckout("maria@loja.test", "101201" to 1, "100301" to 1)
        // Goods of R$ 64,40 plus R$ 9,90 of normal shipping make R$ 74,30.
        awaitTotal(checkout, "R$ 74,30")
        assertEquals("Casa", checkout.text(R.id.tvCheckoutSelectedAddressTitle))
        assertEquals("Avenida Paulista, 1000\nBela Vista - CEP 01310100\nSão Paulo - SP", checkout.text(R.id.tvCheckoutSelectedAddressDescription))
        val normal = checkout.row(R.id.rvCheckoutShippingMethods, 0)
        val express = checkout.row(R.id.rvCheckoutShippingMethods, 1)
        assertEquals("R$ 9,90", normal.findViewById<TextView>(R.id.tvCheckoutShippingMethodValue).text.toString())
        assertEquals("Entrega Expressa", express.findViewById<TextView>(R.id.tvCheckoutShippingMethodName).text.toString())
        assertEquals("R$ 64,40", checkout.text(R.id.tvCheckoutSummarySubtotalPrice))
        assertEquals("Até 2 dias úteis", checkout.text(R.id.tvCheckoutSummaryShippingEstimate))
        express.performClick()
        // Express shipping replaces the R$ 9,90: R$ 64,40 + R$ 19,90 = R$ 84,30.
        awaitTotal(checkout, "R$ 84,30")
        assertEquals("R$ 19,90", checkout.text(R.id.tvCheckoutSummaryShippingPrice))
        assertEquals("Até 1 dia útil", checkout.text(R.id.tvCheckoutSummaryShippingEstimate))
    }

    @Test
    fun anotherAddressIsChosenAndOneAddedWhereNoneIsComplete() {
        val maria = store.customers.find("maria@loja.test")!!
        store.customers.addAddress(maria, Customers.Address().apply {
            descricao = "Trabalho"; nomeCompleto = "Maria Souza"; codigoPostal = "20040002"; logradouro = "Avenida Rio Branco"
            numero = "50"; bairro = "Centro"; cidade = "Rio de Janeiro"; uf = "RJ"
        })
        startApp()
        val checkout = openCheckout("maria@loja.test", "101201" to 1, "100301" to 1)
        awaitTotal(checkout, "R$ 74,30")
        checkout.findViewById<View>(R.id.tvCheckoutChangeShippingAddress).performClick()
        val started = checkout.started(CheckoutChangeAddressActivity::class.java)
        val picker = Robolectric.buildActivity(CheckoutChangeAddressActivity::class.java, started.intent).setup().get()
        // Row 1 is the work address added above, after the customer's existing home address.
        picker.row(R.id.rvCheckoutChangeAddress, 1).performClick()
        picker.findViewById<View>(R.id.btCheckoutChangeAddressConfirm).performClick()
        shadowOf(checkout).receiveResult(started.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        assertEquals("Trabalho", await { checkout.text(R.id.tvCheckoutSelectedAddressTitle).takeIf { it == "Trabalho" } })
        // Shipping to Rio costs R$ 14,90, and R$ 64,40 + R$ 14,90 = R$ 79,30.
        awaitTotal(checkout, "R$ 79,30")
        assertEquals("R$ 14,90", checkout.text(R.id.tvCheckoutSummaryShippingPrice))

        // a customer without a whole address picks one added from the picker
        val ana = store.customers.find("ana.lima@loja.test")!!
        val incomplete = openCheckout(ana.email, "101201" to 1)
        // Ana has no complete address, so checkout opens the picker by itself, without a tap.
        val forced = incomplete.started(CheckoutChangeAddressActivity::class.java)
        val anaPicker = Robolectric.buildActivity(CheckoutChangeAddressActivity::class.java, forced.intent).setup().get()
        anaPicker.findViewById<View>(R.id.btCheckoutChangeAddressNew).performClick()
        val form = shadowOf(anaPicker).nextStartedActivityForResult
        // The address is written into the store directly instead of being typed into the form.
        // RESULT_OK then makes the picker reload and list it at row 0.
        store.customers.addAddress(ana, Customers.Address().apply {
            descricao = "Casa"; nomeCompleto = "Ana Lima"; codigoPostal = "30130000"; logradouro = "Avenida Afonso Pena"
            numero = "10"; bairro = "Centro"; cidade = "Belo Horizonte"; uf = "MG"
        })
        shadowOf(anaPicker).receiveResult(form.intent, Activity.RESULT_OK, null)
        anaPicker.row(R.id.rvCheckoutChangeAddress, 0).performClick()
        anaPicker.findViewById<View>(R.id.btCheckoutChangeAddressConfirm).performClick()
        shadowOf(incomplete).receiveResult(forced.intent, shadowOf(anaPicker).resultCode, shadowOf(anaPicker).resultIntent)
        assertEquals("Casa", await { incomplete.text(R.id.tvCheckoutSelectedAddressTitle).ifEmpty { null } })
        // One unit of 101201 at R$ 39,90 plus R$ 14,90 to Belo Horizonte makes R$ 54,80.
        awaitTotal(incomplete, "R$ 54,80")
    }

    @Test
    fun theRouletteCardAsksTheStoreThenSpinsOnceForAPrize() {
        store.settings.luckyRoulette = true
        // the wheel stops on its first slot, a prize: the first product in stock up to R$ 15,00
        store.luckyRoulette.random = object : Random() {
            // Returning 0 for every bound fixes the draw on the wheel's first slot.
            override fun nextInt(bound: Int) = 0
        }
        startApp()
        val checkout = openCheckout("maria@loja.test", "101201" to 1, "100301" to 1)
        awaitTotal(checkout, "R$ 74,30")
        val card = checkout.findViewById<View>(R.id.cardLuckyRoulette)
        assertTrue(card.isShown)
        card.performClick()
        val started = checkout.started(LuckyRouletteActivity::class.java)
        // The card starts the roulette for a result with this request code.
        assertEquals(449, started.requestCode)
        val roulette = Robolectric.buildActivity(LuckyRouletteActivity::class.java, started.intent).setup().get()
        roulette.findViewById<View>(R.id.ivRouletteView).performClick()
        // Two seconds of looper time let the spin finish before the draw is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val draw = await { roulette.viewModel.order.value }!!
        assertEquals(LuckyRoulette.PRIZE, draw.status)
        assertTrue(draw.productImageUrl!!.endsWith("/produtos/100101.png"))
        assertTrue(roulette.findViewById<View>(R.id.viewRouletteResult).isShown)

        // back at checkout, proceeding goes on to payment, and the card is refused a second spin
        shadowOf(checkout).receiveResult(started.intent, Activity.RESULT_CANCELED, null)
        checkout.findViewById<View>(R.id.btCheckoutActionProceedToPayment).performClick()
        checkout.started(PaymentActivity::class.java)
        checkout.findViewById<View>(R.id.cardLuckyRoulette).performClick()
        val message = await { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.findViewById<TextView>(R.id.tvContextualMessage)?.text?.toString() }
        // The dialog text is trimmed before comparing, and the wait takes the last dialog still
        // showing.
        assertEquals("Você já girou a Roleta da Sorte nesta compra.", message?.trim())
    }
}
