/*
 * Runs the payment screen end to end against the test store. Each test enters through openPayment,
 * which logs a customer in, fills that session's cart directly in the store and opens checkout. It
 * then proceeds and builds the payment activity from the intent checkout started, waiting for the
 * checkout details. Tests fill the card form, pick installments from the dialog or pick another
 * method, then call finish, which reads back the order saved under the transaction code returned
 * in the result. They cover refusals, field validation, brand detection and digit grouping,
 * installment limits, totals with coupon and shipping, and the confirmation screen.
 */
package br.com.syvavio.ui.payment

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.enums.CardBrand
import br.com.syvavio.app.R
import br.com.syvavio.ui.checkout.CheckoutActivity
import br.com.syvavio.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import store.Checkout
import store.Customers
import store.Orders
import testing.StoreTest
import testing.assertShown
import testing.await
import testing.logIn
import testing.sessionStore
import testing.tapDialogOk
import java.time.Year
import java.time.format.DateTimeFormatter

@RunWith(RobolectricTestRunner::class)
class PaymentTest : StoreTest() {

    /**
     * A getter, so each use looks the customer up in the store again rather than holding one
     * lookup from construction.
     */
    private val maria get() = store.customers.find("maria@loja.test")!!
    /**
     * The next calendar year as text: an expiry year that passes the year checks whenever the
     * tests run.
     */
    private val nextYear = "${Year.now().value + 1}"

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun Activity.tap(id: Int) = findViewById<View>(id).performClick()

    /** The next activity this one started for a result that is of this screen. */
    private fun Activity.started(screen: Class<*>) =
        await { shadowOf(this).nextStartedActivityForResult?.takeIf { it.intent.component!!.className == screen.name } }!!

    /**
     * The app started, this customer logged in with a cart of these lines, checkout's summary shown
     * and its proceed tapped: the payment screen it opens, once the payment methods came.
     */
    private fun openPayment(email: String, vararg lines: Pair<String, Int>, startApp: Boolean = true, coupon: String? = null,
                            atCheckout: (CheckoutActivity) -> Unit = {}): PaymentActivity {
        // startApp runs the splash once and waits for it to hand off, so start-up has happened.
        // Tests that open a second payment in the same run pass false.
        if (startApp) assertNotNull(await { shadowOf(Robolectric.buildActivity(SplashActivity::class.java).setup().get()).nextStartedActivity })
        logIn(store, email)
        // The cart is changed in the store's own session record for the logged-in token. It is
        // emptied, then given the SKU-to-quantity lines and the coupon, so checkout loads exactly
        // these.
        val session = store.sessions.find(sessionStore().token)!!
        store.carts.empty(session)
        store.carts.cart(session).lines.putAll(lines)
        store.carts.cart(session).coupon = coupon
        val checkout = Robolectric.buildActivity(CheckoutActivity::class.java).setup().get()
        // Checkout counts as loaded once its shipping estimate text is non-empty. atCheckout runs
        // only after that, so it can read the summary.
        await { checkout.text(R.id.tvCheckoutSummaryShippingEstimate).ifEmpty { null } }
        atCheckout(checkout)
        checkout.tap(R.id.btCheckoutActionProceedToPayment)
        // The payment activity is built from the very intent checkout started for a result, so it
        // gets whatever extras checkout put in it.
        val payment = Robolectric.buildActivity(PaymentActivity::class.java, checkout.started(PaymentActivity::class.java).intent).setup().get()
        assertNotNull(await { payment.viewModel.checkoutDetails.value })
        return payment
    }

    /** Opens the installments sheet: its rows' texts, and taps the one of this many installments. */
    private fun chooseInstallments(payment: PaymentActivity, count: Int): List<String> {
        payment.tap(R.id.etPaymentCardInstallment)
        val list = await { ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.rvCardInstallmentPicker) }!!
        // A row is scrolled into view and awaited until bound, since the RecyclerView only creates
        // holders for positions it has laid out.
        val row = { position: Int -> list.scrollToPosition(position); await { list.findViewHolderForAdapterPosition(position) }!!.itemView }
        val texts = (0 until list.adapter!!.itemCount).map { row(it).findViewById<TextView>(R.id.tvCardInstallmentDescription).text.toString() }
        // Rows go in installment order, so count installments sit at position count - 1; for
        // example, 3 installments are at position 2.
        row(count - 1).performClick()
        return texts
    }

    /**
     * The defaults make a valid form (month 12, next year, a three-digit code), so a caller can
     * override one field to trigger a single error.
     */
    private fun fillCard(payment: PaymentActivity, number: String, month: String = "12", year: String = nextYear, code: String = "123") {
        payment.type(R.id.etPaymentCardOwner, "Maria Souza")
        payment.type(R.id.etPaymentCardNumber, number)
        payment.type(R.id.etPaymentCardMonth, month)
        payment.type(R.id.etPaymentCardYear, year)
        payment.type(R.id.etPaymentCardSecurity, code)
    }

    /** Finishes the order; the order the store placed, by the transaction code the screen returns. */
    private fun finish(payment: PaymentActivity, customer: Customers.Customer): Orders.Order {
        payment.tap(R.id.btPaymentActionFinishOrder)
        assertNotNull(await { payment.isFinishing.takeIf { it } })
        assertEquals(Activity.RESULT_OK, shadowOf(payment).resultCode)
        // The transaction code comes back in the result intent's OrderSuccessTransactionID extra,
        // and the store finds the saved order with it and the customer.
        return store.orders.find(customer, shadowOf(payment).resultIntent.getStringExtra("OrderSuccessTransactionID")).get()
    }

    @Test
    fun cardPaymentRefusesAWrongNumberThenPlacesTheOrderKeepingOnlyBrandDigitsAndHolder() {
        val payment = openPayment(maria.email, "101201" to 1, "100301" to 1)
        assertTrue(payment.findViewById<View>(R.id.tvPaymentMethodCreditCard).isSelected)
        // The two lines add up to R$ 74,30, the total later recorded on the order.
        assertEquals("R$ 74,30", payment.text(R.id.tvPaymentSummaryTotal))
        // This number differs from the accepted one only in its last digit, and the store refuses
        // it.
        fillCard(payment, "4111111111111112")
        chooseInstallments(payment, 3)
        payment.tap(R.id.btPaymentActionFinishOrder)
        assertShown("Pagamento recusado: confira o número do cartão.")
        tapDialogOk()
        // the refusal takes the loading dialog away, however many times it was shown
        assertNotNull(await { payment.takeIf { it.supportFragmentManager.findFragmentByTag("LoadingDialog") == null } })
        // Only the number is corrected. Holder, expiry, code and the 3 chosen installments stay
        // from the first attempt.
        payment.type(R.id.etPaymentCardNumber, "4111111111111111")
        val order = finish(payment, maria)
        assertEquals(listOf(Checkout.CARD, "Visa", "1111", "MARIA SOUZA", 3, 74.30),
            listOf(order.payment.method, order.payment.brand, order.payment.last4, order.payment.holder, order.payment.installments, order.total))
        // Placing the order empties the session's cart in the store.
        assertTrue(store.carts.cart(store.sessions.find(sessionStore().token)!!).lines.isEmpty())
    }

    @Test
    fun billetPixAndStoreCreditPayTheWholeOrderAtOnce() {
        // Billet runs first with startApp true; Pix follows with false, since the app has already
        // started in this test.
        for ((tab, method) in listOf(R.id.tvPaymentMethodBillet to Checkout.BILLET, R.id.tvPaymentMethodPix to Checkout.PIX)) {
            val payment = openPayment(maria.email, "101201" to 1, startApp = method == Checkout.BILLET)
            payment.tap(tab)
            assertTrue(payment.findViewById<View>(tab).isSelected)
            // Each method must show its own details panel once its tab is selected.
            assertTrue(payment.findViewById<View>(if (tab == R.id.tvPaymentMethodPix) R.id.layoutPaymentPixDetails else R.id.layoutPaymentBilletDetails).isShown)
            val order = finish(payment, maria)
            // Both methods are recorded as a single installment paying the whole 49,80.
            assertEquals(listOf(method, 1, 49.80), listOf(order.payment.method, order.payment.installments, order.total))
        }
        // a customer whose store credit pays the order has it chosen
        val ana = store.customers.find("ana.lima@loja.test")!!
        store.customers.addAddress(ana, Customers.Address().apply {
            descricao = "Casa"; nomeCompleto = "Ana Lima"; codigoPostal = "30130000"; logradouro = "Avenida Afonso Pena"
            numero = "10"; bairro = "Centro"; cidade = "Belo Horizonte"; uf = "MG"
        })
        val payment = openPayment(ana.email, "101201" to 1, startApp = false)
        // No tab is tapped here: the voucher tab must become selected by itself once the details
        // load.
        assertNotNull(await { payment.findViewById<View>(R.id.tvPaymentMethodVoucher).takeIf { it.isSelected } })
        val order = finish(payment, ana)
        assertEquals(Checkout.VOUCHER, order.payment.method)
        // The store credit must end at 250.00 less 54.80, with a tolerance of 0.001 for double
        // arithmetic.
        assertEquals(250.00 - 54.80, ana.voucher, 0.001)
    }

    @Test
    fun cardNumberTellsItsBrandWithItsIconAndGroupsItsDigits() {
        val payment = openPayment(maria.email, "101201" to 1)
        val field = payment.findViewById<EditText>(R.id.etPaymentCardNumber)
        // Each case types a raw number, then checks the detected brand, the grouped text written
        // back into the field, and the end drawable at index 2 of compoundDrawables. Grouping
        // follows the length: 16 digits as 4-4-4-4, 15 as 4-6-5 and 14 as 4-6-4.
        for ((number, expected) in listOf(
            "4111111111111111" to Triple(CardBrand.VISA, "4111 1111 1111 1111", R.drawable.ic_card_visa),
            "378282246310005" to Triple(CardBrand.AMEX, "3782 822463 10005", R.drawable.ic_card_amex),
            "30569309025904" to Triple(CardBrand.DINERS, "3056 930902 5904", R.drawable.ic_card_diners),
            "5555555555554444" to Triple(CardBrand.MASTERCARD, "5555 5555 5555 4444", R.drawable.ic_card_mastercard),
            // an Elo range inside Visa's first digit
            "4011780000000001" to Triple(CardBrand.ELO, "4011 7800 0000 0001", R.drawable.ic_card_elo),
            "6062825624254001" to Triple(CardBrand.HIPERCARD, "6062 8256 2425 4001", R.drawable.ic_card_hipercard),
            "3530111333300000" to Triple(CardBrand.JCB, "3530 1113 3330 0000", R.drawable.ic_card_jcb),
        )) {
            field.setText(number)
            assertEquals(number, expected.first, payment.viewModel.selectedCardBrand.value)
            assertEquals(expected.second, field.text.toString())
            assertEquals(number, expected.third, shadowOf(field.compoundDrawables[2]).createdFromResId)
        }
        // An unknown prefix clears both the brand and the icon. The typed space is removed and no
        // grouping is put back.
        field.setText("9999 1234")
        assertNull(payment.viewModel.selectedCardBrand.value)
        assertEquals("99991234", field.text.toString())
        assertNull(field.compoundDrawables[2])
    }

    @Test
    fun cardFormChecksMonthYearCodeAndInstallmentsBeforeAsking() {
        val payment = openPayment(maria.email, "101201" to 1)
        // The order count is taken now and compared at the end, so none of the refused attempts
        // may create an order.
        val orders = store.orders.of(maria).size
        val year = Year.now().value
        fillCard(payment, "4111111111111111")
        // This first tap comes before any installment is chosen, so the installment error must
        // show.
        payment.tap(R.id.btPaymentActionFinishOrder)
        assertTrue(payment.findViewById<View>(R.id.tvPaymentCardInstallmentError).isShown)
        chooseInstallments(payment, 1)
        // Each case makes one field bad and keeps the others valid: month 13, last year, 16 years
        // ahead against a maximum of 15, and a two-digit code.
        for ((fields, error) in listOf(
            Triple("13", nextYear, "123") to (R.id.tvPaymentCardMonthError to "Mês inválido."),
            Triple("12", "${year - 1}", "123") to (R.id.tvPaymentCardYearError to "Ano mínimo:  $year."),
            Triple("12", "${year + 16}", "123") to (R.id.tvPaymentCardYearError to "Ano máximo:  ${year + 15}."),
            Triple("12", nextYear, "12") to (R.id.tvPaymentCardSecurityError to "Mínimo de 3 caracteres."),
        )) {
            fillCard(payment, "4111111111111111", fields.first, fields.second, fields.third)
            payment.tap(R.id.btPaymentActionFinishOrder)
            assertEquals(error.second, payment.text(error.first))
            assertTrue(payment.findViewById<View>(error.first).isShown)
        }
        assertEquals(orders, store.orders.of(maria).size)
    }

    @Test
    fun installmentsCarryNoInterestWhileEachIsTenReaisUpToTen() {
        // Worked limits: 74,30 allows 7 rows, since 74,30 / 7 = 10,61 stays at least R$ 10 while 8
        // rows would give 9,29 each.
        val payment = openPayment(maria.email, "101201" to 1, "100301" to 1)
        val rows = chooseInstallments(payment, 2)
        assertEquals(7, rows.size)
        assertEquals("7x de R$ 10,61 sem juros (total R$ 74,30)", rows.last())
        // The chosen row shows in the field: 74,30 / 2 = 37,15 each.
        assertEquals("2x de R$ 37,15 sem juros (total R$ 74,30)", await { payment.text(R.id.etPaymentCardInstallment).ifEmpty { null } })
        // Three units make 179,70, which at R$ 10 each would allow 17 rows, but the list stops at
        // 10 installments of 17,97.
        val large = openPayment(maria.email, "100201" to 3, startApp = false)
        assertEquals("10x de R$ 17,97 sem juros (total R$ 179,70)", chooseInstallments(large, 10).last())
    }

    @Test
    fun confirmationShowsTheNewOrderCodeAndHowToPayIt() {
        val pix = openPayment(maria.email, "101201" to 1)
        pix.tap(R.id.tvPaymentMethodPix)
        val pixOrder = finish(pix, maria)
        // The confirmation screen gets only the transaction extra. Its amounts are awaited because
        // they appear after start.
        val confirmation = Robolectric.buildActivity(PaymentConfirmationActivity::class.java,
            Intent().putExtra("OrderSuccessTransactionID", pixOrder.transaction)).setup().get()
        assertEquals("Pedido: ${pixOrder.transaction}", confirmation.text(R.id.tvPaymentConfirmationOrderNumber))
        assertEquals("R$ 49,80", await { confirmation.text(R.id.tvPaymentConfirmationPixTotal).ifEmpty { null } })
        // Only the prefix "Expira em 00:2" is checked, so the running seconds cannot make the
        // assertion flaky.
        assertTrue(confirmation.text(R.id.tvPaymentConfirmationPixTimer).startsWith("Expira em 00:2"))
        confirmation.tap(R.id.btPaymentConfirmationPixCopy)
        val clipboard = confirmation.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(pixOrder.payment.pixCode, clipboard.primaryClip!!.getItemAt(0).text.toString())

        val billet = openPayment(maria.email, "100301" to 2, startApp = false)
        billet.tap(R.id.tvPaymentMethodBillet)
        val billetOrder = finish(billet, maria)
        val billetConfirmation = Robolectric.buildActivity(PaymentConfirmationActivity::class.java,
            Intent().putExtra("OrderSuccessTransactionID", billetOrder.transaction)).setup().get()
        // The digitable line and the due date must equal what the store saved for the order, the
        // date formatted as dd/MM/yyyy.
        assertEquals(billetOrder.payment.billetLine, await { billetConfirmation.text(R.id.tvPaymentConfirmationBilletDigitableLine).ifEmpty { null } })
        assertEquals(billetOrder.payment.billetDue.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")), billetConfirmation.text(R.id.tvPaymentConfirmationBilletDueDate))
    }

    @Test
    fun orderTotalIsTheSubtotalLessTheCouponPlusTheChosenShipping() {
        // Stock is read before ordering and must drop by exactly the three units sold.
        val sunscreen = store.catalog.bySku("100201").get()
        val stock = sunscreen.stock
        // Worked numbers: 3 units make 179,70, and the 10% coupon takes 17,97, leaving 161,73 with
        // free shipping. Choosing the second shipping option adds 19,90, for 181,63.
        val payment = openPayment(maria.email, "100201" to 3, coupon = "BEMVINDO10") { checkout ->
            // R$ 179,70 less 10% ships free; express is charged still
            assertEquals("-R$ 17,97", checkout.text(R.id.tvCheckoutSummaryDiscountPrice))
            assertEquals("GRÁTIS", checkout.text(R.id.tvCheckoutSummaryShippingPrice))
            assertEquals("R$ 161,73", checkout.text(R.id.tvCheckoutSummaryTotalPrice))
            // Position 1 of the shipping list is the charged option. The total is awaited because
            // it changes only after the selection is applied.
            checkout.findViewById<RecyclerView>(R.id.rvCheckoutShippingMethods).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            assertNotNull(await { checkout.text(R.id.tvCheckoutSummaryTotalPrice).takeIf { it == "R$ 181,63" } })
        }
        assertEquals("R$ 181,63", payment.text(R.id.tvPaymentSummaryTotal))
        payment.tap(R.id.tvPaymentMethodPix)
        val order = finish(payment, maria)
        assertEquals(listOf(179.70, 17.97, 19.90, 181.63), listOf(order.subtotal, order.couponDiscount, order.shipping, order.total))
        assertEquals(stock - 3, sunscreen.stock)
    }
}
