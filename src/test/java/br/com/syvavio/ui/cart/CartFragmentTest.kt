/*
 * Drives the cart screen through the real app shell against a test store inherited from StoreTest.
 * openCart runs the splash screen, builds the main activity from the intent the splash starts, and
 * finds the server-side session. It writes the cart lines straight into the store and only then
 * taps the cart tab, so the first load already holds them. Each test acts on the screen and checks
 * the visible totals and texts through awaitTotal. It then reads store.carts back to confirm the
 * action reached the store. Every helper below depends on main, so openCart must run first.
 */
package br.com.syvavio.ui.cart

import android.app.Activity
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dialog.CartQuantityDialog
import br.com.syvavio.app.R
import br.com.syvavio.ui.checkout.CheckoutActivity
import br.com.syvavio.ui.fenrerix.SCLandingPageActivity
import br.com.syvavio.ui.main.MainActivitySyvavio
import br.com.syvavio.ui.splash.SplashActivity
import br.com.syvavio.ui.user.auth.UserAuthActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import store.Sessions
import java.time.LocalDate
import testing.StoreTest
import testing.assertShown
import testing.await
import testing.sessionStore
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CartFragmentTest : StoreTest() {

    /**
     * This is set by openCart and read by text, row and every view lookup.
     */
    private lateinit var main: MainActivitySyvavio

    /**
     * Running the main looper's pending tasks lets posted click work and RecyclerView layout
     * finish before views are read.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Starts the app, puts these lines in its session's cart and opens the cart; the session. */
    private fun openCart(vararg lines: Pair<String, Int>): Sessions.Session {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The splash starts the main activity asynchronously, so its intent is awaited before main
        // is built with it.
        main = Robolectric.buildActivity(MainActivitySyvavio::class.java, await { shadowOf(splash).nextStartedActivity }).setup().get()
        // The token is the logged-in one when present, otherwise the anonymous one, and !! fails
        // the test if the store does not know that session.
        val session = store.sessions.find(sessionStore().token.ifEmpty { sessionStore().anonymousToken })!!
        // The lines are written into the store before the cart tab is tapped, so the screen reads
        // them on its first load.
        store.carts.cart(session).lines.putAll(lines)
        main.findViewById<View>(R.id.mainNavigationCart).performClick()
        // The wait ends when either a non-blank total or the empty-cart layout is shown. ifEmpty
        // turns a blank total into null so that await keeps polling.
        assertNotNull("the cart never showed", await { text(R.id.tvCartSummaryTotalPrice).ifEmpty { null } ?: main.findViewById<View>(R.id.layoutEmptyCart).takeIf { it.isShown } })
        return session
    }

    private fun text(id: Int) = main.findViewById<TextView>(id).text.toString()

    /**
     * The looper is idled first because findViewHolderForAdapterPosition returns null for rows not
     * yet laid out.
     */
    private fun row(position: Int): View {
        idle()
        return main.findViewById<RecyclerView>(R.id.rvCartProducts).findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Waits for the cart shown to hold this total. */
    private fun awaitTotal(total: String) = assertEquals(total, await { text(R.id.tvCartSummaryTotalPrice).takeIf { it == total } } ?: text(R.id.tvCartSummaryTotalPrice))

    private fun latestDialogButton(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id)

    @Test
    fun cartShowsItsItemsTotalsWeightKitAndGiftAndTheEmptyCartItsOffers() {
        val session = openCart()
        // With no lines, the empty-cart layout lists the store's offers, and the test expects ten
        // of them.
        val offers = await { main.findViewById<RecyclerView>(R.id.rvEmptyCartOffers).takeIf { (it.adapter?.itemCount ?: 0) > 0 } }!!
        assertEquals(10, offers.adapter!!.itemCount)

        // the kit ships free, the sunscreen brings its gift
        store.carts.cart(session).lines.putAll(mapOf("101701" to 1, "101801" to 1, "100101" to 2))
        // The lines were added while the cart was open. Leaving for the home tab and coming back
        // makes the cart load again with them.
        main.findViewById<View>(R.id.mainNavigationHome).performClick()
        idle()
        main.findViewById<View>(R.id.mainNavigationCart).performClick()
        awaitTotal("R$ 143,60")
        assertEquals("4 itens na cesta", text(R.id.tvCartHeaderTotalQuantity))
        assertEquals("Peso total: 0.98 kg", text(R.id.tvCartHeaderTotalWeight))
        // The badge counts units, not lines: 1 + 1 + 2 = 4 from three lines.
        assertEquals("4", text(R.id.cartNavigationBadge))
        assertTrue(text(R.id.tvCartFreeShippingInfo).startsWith("Parabéns! Sua compra tem frete grátis."))
        val gifts = main.findViewById<RecyclerView>(R.id.rvCartGiftProducts)
        assertEquals("Hidratante Corporal 400ml", gifts.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvCartItemProductGiftName).text)

        // Row 0 is the kit. Tapping its kit view opens a dialog, and the test waits for that
        // dialog's list to fill.
        row(0).findViewById<View>(R.id.viewCartItemKit).performClick()
        val kit = await { ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.rvCartKitItems)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }!!
        assertEquals(2, kit.adapter!!.itemCount)
    }

    @Test
    fun quantityChangesByButtonAndDialogUpToTheSaleMaximumAndAnItemIsRemovedAfterItsQuestion() {
        val session = openCart("100101" to 4, "100401" to 1)
        val lines = store.carts.cart(session).lines
        row(0).findViewById<View>(R.id.ibtCartItemProductQuantityPlus).performClick()
        // Advancing the looper clock by 600 ms runs any work the button posted with a delay,
        // before the store's quantity is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // 5 × R$ 12,90 for 100101 plus 1 × R$ 9,99 for 100401 makes R$ 74,49.
        awaitTotal("R$ 74,49")
        assertEquals(5, lines["100101"])
        // the most per sale is 5: the button refuses a sixth before asking the store
        row(0).findViewById<View>(R.id.ibtCartItemProductQuantityPlus).performClick()
        assertShown("O produto não pode ser vendido acima de 5 unidades.")
        // The clock is advanced again so that any delayed request would have run, yet the store
        // still holds 5.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertEquals(5, lines["100101"])

        // The quantity dialog is found by tag in the child fragment manager of the nav host's
        // primary navigation fragment, which is the cart fragment.
        fun askQuantity(quantity: String) {
            row(1).findViewById<View>(R.id.tvCartItemProductQuantity).performClick()
            idle()
            val dialog = main.supportFragmentManager.findFragmentById(R.id.mainNavHostFragment)!!.childFragmentManager
                .primaryNavigationFragment!!.childFragmentManager.findFragmentByTag("CartQuantityPickerDialogFragment") as CartQuantityDialog
            dialog.requireDialog().findViewById<EditText>(R.id.etNewCartQuantity).setText(quantity)
            dialog.requireDialog().findViewById<View>(R.id.btContextualActionOK).performClick()
            idle()
        }
        askQuantity("9")
        // assertShown matches the exact text, and the dialog's refusal starts "O Produto" with a
        // capital P, unlike the button's.
        assertShown("O Produto não pode ser vendido acima de 5 unidades.")
        askQuantity("3")
        // Three of 100401 at R$ 9,99 is R$ 29,97, plus R$ 64,50 gives R$ 94,47.
        awaitTotal("R$ 94,47")
        assertEquals(3, lines["100401"])

        row(1).findViewById<View>(R.id.ibtCartItemProductRemove).performClick()
        assertShown("Deseja remover o item Paracetamol 750mg 20 comprimidos da sua cesta?")
        latestDialogButton(R.id.btContextualActionOK).performClick()
        awaitTotal("R$ 64,50")
        // After the removal, the store's cart holds exactly the one remaining line.
        assertEquals(mapOf("100101" to 5), lines)
    }

    @Test
    fun wrongCouponIsRefusedWithTheStoresMessageARightOneAppliesAndIsRemoved() {
        val session = openCart("100101" to 2)
        val coupon = main.findViewById<EditText>(R.id.etCartInputCoupon)
        coupon.setText("ERRADO")
        main.findViewById<View>(R.id.btCartApplyCoupon).performClick()
        // A refused coupon leaves the input field cleared.
        assertShown("Cupom inválido ou expirado.")
        assertEquals("", coupon.text.toString())

        coupon.setText("bemvindo10")
        main.findViewById<View>(R.id.btCartApplyCoupon).performClick()
        // BEMVINDO10 takes 10% off R$ 25,80 (two units at R$ 12,90): R$ 2,58 off, which leaves R$
        // 23,22.
        awaitTotal("R$ 23,22")
        assertEquals("-R$ 2,58", text(R.id.tvCartSummaryDiscountPrice))
        assertEquals("BEMVINDO10", coupon.text.toString())
        main.findViewById<View>(R.id.btCartRemoveCoupon).performClick()
        awaitTotal("R$ 25,80")
        assertNull(store.carts.cart(session).coupon)
        assertFalse(main.findViewById<View>(R.id.layoutCartSummaryDiscount).isShown)
    }

    @Test
    fun shippingIsEstimatedForACepAndAMalformedOneAsksNothing() {
        val session = openCart("100101" to 2)
        val zip = main.findViewById<EditText>(R.id.etCartInputZipCode)
        // A CEP of only four digits sends nothing: the store keeps no zip and the shipping line
        // still reads "A calcular".
        zip.setText("3013")
        main.findViewById<View>(R.id.btCartApplyShippingCalc).performClick()
        idle()
        assertNull(store.carts.cart(session).zip)
        assertEquals("A calcular", text(R.id.tvCartSummaryShippingPrice))

        zip.setText("30130000")
        main.findViewById<View>(R.id.btCartApplyShippingCalc).performClick()
        // R$ 25,80 of goods plus R$ 14,90 of shipping to this CEP makes R$ 40,70.
        awaitTotal("R$ 40,70")
        assertEquals("R$ 14,90" to "Até 4 dias úteis", text(R.id.tvCartSummaryShippingPrice) to text(R.id.tvCartSummaryShippingEstimate))
    }

    @Test
    fun progressivePriceCouponMinimumWeightAndFreeShippingMakeTheTotals() {
        val session = openCart("101901" to 3)
        // Three units reach the top tier of the progressive price, 3 × R$ 23,90 = R$ 71,70.
        awaitTotal("R$ 71,70")
        assertEquals("Leve mais, pague menos: a partir de 2 unidades, R$ 26,90 cada; a partir de 3 unidades, R$ 23,90 cada.",
            row(0).findViewById<TextView>(R.id.tvCartItemProductPromoWarning).text.toString())
        val coupon = main.findViewById<EditText>(R.id.etCartInputCoupon)
        coupon.setText("DESCONTO20")
        main.findViewById<View>(R.id.btCartApplyCoupon).performClick()
        // At R$ 71,70 the cart is under the coupon's R$ 100,00 minimum, so the coupon is refused
        // with that minimum in the message.
        assertShown("O cupom DESCONTO20 vale para compras a partir de R$ 100,00.")

        // Adding three units of 101101 in the store lifts the goods above the minimum. The coupon,
        // typed again, then applies.
        store.carts.cart(session).lines["101101"] = 3
        coupon.setText("DESCONTO20")
        main.findViewById<View>(R.id.btCartApplyCoupon).performClick()
        awaitTotal("R$ 141,40")
        // below R$ 150 after the coupon: to the Northeast (R$ 24,90) with 1,44 kg (R$ 2,00 for the second kilo)
        main.findViewById<EditText>(R.id.etCartInputZipCode).setText("40000000")
        main.findViewById<View>(R.id.btCartApplyShippingCalc).performClick()
        // The existing comment's shipping of R$ 24,90 + R$ 2,00 = R$ 26,90 is added to R$ 141,40,
        // making R$ 168,30.
        awaitTotal("R$ 168,30")
        main.findViewById<View>(R.id.btCartRemoveCoupon).performClick()
        // Without the coupon, the goods come to R$ 161,40, which is R$ 20,00 more. That total is
        // above R$ 150, so shipping becomes free.
        awaitTotal("R$ 161,40")
        assertEquals("GRÁTIS", text(R.id.tvCartSummaryShippingPrice))
    }

    @Test
    fun liveloPointsAreToggledForTheCart() {
        val session = openCart("100101" to 2)
        assertEquals("Acumule 25 pontos Livelo", row(0).findViewById<TextView>(R.id.tvCartItemLiveloIndicator).text)
        main.findViewById<View>(R.id.ibtLiveloAgreement).performClick()
        // isSelected.takeIf turns false into null, so await polls until the toggle is selected.
        assertNotNull(await { main.findViewById<View>(R.id.ibtLiveloAgreement).isSelected.takeIf { it } })
        assertTrue(store.carts.cart(session).livelo)
    }

    @Test
    fun clubEntryOpensTheClubAndAMemberUsesTheBalance() {
        val maria = store.customers.find("maria@loja.test")!!
        testing.logIn(store, maria.email)
        // An expiry far ahead keeps the stored login from being treated as expired while the test
        // runs.
        sessionStore().setTokenExpiration("2999-01-01T00:00:00")
        try {
            val session = openCart("100101" to 3)
            val register = main.findViewById<TextView>(R.id.tvHeaderCartSidneyClubRegister)
            // The register link is a ClickableSpan inside the text. Its onClick is called
            // directly, because a click on the TextView itself would not reach the span.
            val link = (register.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java)[0] }
            link.onClick(register)
            val club = shadowOf(main).nextStartedActivityForResult
            assertEquals(SCLandingPageActivity::class.java.name, club.intent.component!!.className)

            // back from joining, with a balance: the cart is read again and offers it
            maria.club = true
            maria.clubLedger.credit("100300", 400.0, "App", LocalDate.now())
            // Delivering RESULT_OK for the club intent plays the return from the club screen. This
            // makes the cart read the customer again.
            shadowOf(main).receiveResult(club.intent, Activity.RESULT_OK, null)
            assertNotNull(await { main.findViewById<View>(R.id.btHeaderCartSidneyClubApply).takeIf { it.isShown } })
            main.findViewById<View>(R.id.btHeaderCartSidneyClubApply).performClick()
            assertNotNull(await { main.findViewById<View>(R.id.layoutCartSummarySidneyClub).takeIf { it.isShown } })
            assertEquals("-R$ 20,00", text(R.id.tvCartSummarySidneyClub))
            // R$ 38,70 less the balance, with R$ 9,90 to the customer's address in São Paulo
            assertEquals("R$ 28,60", text(R.id.tvCartSummaryTotalPrice))
            store.carts.empty(session)
        } finally {
            // The club flag and ledger belong to the store's customer object itself, so they are
            // changed back even when the test fails.
            maria.club = false
            maria.clubLedger.debit("100300", 20.0, "App", LocalDate.now())
        }
    }

    @Test
    fun proceedAsksAVisitorToLogInThenTheMergedCartGoesOnToCheckout() {
        // There is no logIn here, so the cart belongs to the anonymous session.
        openCart("100401" to 2)
        main.findViewById<View>(R.id.btCartActionProceedToShipping).performClick()
        val login = shadowOf(main).nextStartedActivityForResult
        assertEquals(UserAuthActivity::class.java.name, login.intent.component!!.className)
        val auth = Robolectric.buildActivity(UserAuthActivity::class.java, login.intent).setup().get()
        auth.binding.etAuthInputUsername.setText("maria@loja.test")
        auth.binding.etAuthInputPassword.setText("senha123")
        // Real credentials are typed into the login screen built from the cart's intent, and the
        // test waits until that screen finishes.
        auth.binding.btTryAuth.performClick()
        assertNotNull("the login never ended", await { auth.isFinishing.takeIf { it } })
        // Only after RESULT_OK reaches main does the cart treat the visitor as logged in.
        shadowOf(main).receiveResult(login.intent, Activity.RESULT_OK, null)

        // the visitor's cart is now the customer's
        val customer = store.sessions.find(sessionStore().token)!!
        // The store now files the two units under the logged-in token's session.
        assertEquals(2, store.carts.cart(customer).lines["100401"])
        main.findViewById<View>(R.id.btCartActionProceedToShipping).performClick()
        val checkout = shadowOf(main).nextStartedActivityForResult
        assertEquals(CheckoutActivity::class.java.name, checkout.intent.component!!.className)
        store.carts.empty(customer)
    }
}
