/*
 * Exercises the customer's orders: the list opened from the home header, with paging, and the
 * detail screen. The detail covers its status timeline, products, billet, Pix and card payments,
 * clipboard copies, web pages and reordering into the cart. Orders come from the store, either
 * seeded for maria or added by a test through pixOrder or directly. openOrder logs the order's
 * customer in and waits for the products and payment to load before any check. tap idles the main
 * looper after each click so the work it posted has run.
 */
package br.com.syvavio.ui.user.orders

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import br.com.syvavio.app.R
import br.com.syvavio.ui.main.MainActivitySyvavio
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import store.Checkout
import store.Orders
import testing.startMainAs
import testing.StoreTest
import testing.assertShown
import testing.await
import testing.sessionStore
import testing.tapDialogOk
import userorders.OrdersAdapter
import java.time.Duration
import java.time.LocalDateTime

@RunWith(RobolectricTestRunner::class)
class UserOrdersTest : StoreTest() {

    /**
     * Lazy, so the store is read only when a test first uses it.
     */
    private val maria by lazy { store.customers.find("maria@loja.test")!! }

    /** Maria's seeded orders, oldest first: delivered (billet), cancelled (Pix), in transport (card). */
    private val seeded get() = store.orders.of(maria).reversed().take(3)

    /**
     * Waits until the list's adapter holds exactly count items, so no check reads a page that is
     * still loading.
     */
    private fun MainActivitySyvavio.orders(count: Int) =
        await { (findViewById<RecyclerView>(R.id.rvUserOrders)?.adapter as OrdersAdapter?)?.items?.takeIf { it.size == count } }!!

    /** The order's detail screen for its customer, once its products and payment have come. */
    private fun openOrder(order: Orders.Order): UserOrderTrackingDetailsActivity {
        testing.logIn(store, order.customer.email)
        val screen = Robolectric.buildActivity(UserOrderTrackingDetailsActivity::class.java,
            Intent().putExtra("ExtraOrderTransactionId", order.transaction)).setup().get()
        // The screen counts as ready once it has products and its payment loading layout is gone.
        await { screen.binding.layoutPaymentLoading.takeIf { screen.orderProductAdapter!!.itemCount > 0 && it.visibility == View.GONE } }!!
        return screen
    }

    /** Maria's order of today paid by Pix, its code payable these minutes more. */
    private fun pixOrder(minutesLeft: Long, vararg statuses: String) = store.orders.add(Orders.Order().apply {
        customer = maria
        createdAt = LocalDateTime.now()
        transaction = "PIX" + store.orders.of(maria).size
        items.add(Orders.Item("100301", "Vitamina C 1g 30 comprimidos efervescentes", "", 2, 24.50, 49.00, false, 0))
        subtotal = 49.00; shipping = 9.90; total = 58.90
        deliveryName = "Entrega Normal"; deliveryDays = 2; address = maria.address()
        statuses.forEach { history.add(Orders.Status(it, createdAt)) }
        payment.method = Checkout.PIX; payment.type = "PIX"
        payment.pixCode = "00020126PIX$transaction"; payment.pixExpires = createdAt.plusMinutes(minutesLeft)
    })

    /**
     * Reads the text of the first item of the primary clip.
     */
    private fun clipboard(activity: Activity) =
        (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()

    /**
     * Idling the main looper after the click runs what the click posted, such as dialogs and
     * clipboard writes.
     */
    private fun tap(view: View) = view.performClick().also { shadowOf(Looper.getMainLooper()).idle() }

    /**
     * Waits until the recycler has bound a view holder at that position.
     */
    private fun RecyclerView.row(position: Int) = await { findViewHolderForAdapterPosition(position) }!!.itemView

    /**
     * The cart of the logged-in session, as a map from product id to quantity.
     */
    private fun cartLines() = store.carts.cart(store.sessions.find(sessionStore().token)!!).lines

    @Test
    fun homeHeaderListsTheCustomersOrdersNewestFirstAndOpensOne() {
        val main = startMainAs(store, maria.email)
        tap(main.findViewById(R.id.btHomeHeaderOrders))
        val orders = store.orders.of(maria)
        // The list shows the store's orders in the same sequence, newest first.
        assertEquals(orders.map { it.number }, main.orders(orders.size).map { it.number })
        // The oldest seeded order is the delivered one.
        assertEquals("ENTREGUE", main.orders(orders.size).last().status)
        val first = main.findViewById<RecyclerView>(R.id.rvUserOrders).row(0)
        assertEquals(orders[0].number, first.findViewById<TextView>(R.id.tvOrderNumber).text.toString())
        tap(first)
        // Tapping a row starts the detail with the order's transaction as ExtraOrderTransactionId.
        assertEquals(orders[0].transaction, shadowOf(main).nextStartedActivity.getStringExtra("ExtraOrderTransactionId"))
    }

    @Test
    fun fullPagesOfOrdersLoadTheNextOneAsTheListScrollsUntilAShortPage() {
        val ana = store.customers.find("ana.lima@loja.test")!!
        // n runs from 0 to 30, so ANA0 is the oldest, 31 days ago, and ANA30 the newest, 1 day
        // ago.
        repeat(31) { n ->
            store.orders.add(Orders.Order().apply {
                customer = ana; createdAt = LocalDateTime.now().minusDays(31L - n); transaction = "ANA$n"
                history.add(Orders.Status("ENTREGUE", createdAt))
            })
        }
        val main = startMainAs(store, ana.email)
        // Opens the orders list through its deep link.
        main.navController.navigate(Uri.parse("ultradeeplinks://meuspedidos"))
        // The first page holds 30 orders, newest first, and a full page leaves hasMore true.
        assertEquals("ANA30", main.orders(30).first().transaction)
        val vm = (main.supportFragmentManager.findFragmentById(R.id.mainNavHostFragment)!!.childFragmentManager.primaryNavigationFragment as UserOrdersFragment).viewModel
        assertEquals(true, vm.hasMore.value)
        // Scrolling to the last row of the first page loads the next page. It holds only ANA0, 31
        // minus 30 orders, so hasMore turns false.
        main.findViewById<RecyclerView>(R.id.rvUserOrders).scrollToPosition(29)
        assertEquals("ANA0", main.orders(31).last().transaction)
        assertEquals(false, vm.hasMore.value)
    }

    @Test
    fun detailShowsTheTimelineProductsAndBilletAndCopiesItsLineAndTrackingCode() {
        val delivered = seeded[0]
        val screen = openOrder(delivered)
        val b = screen.binding
        assertEquals("Número do pedido: ${delivered.number}", b.tvOrderTrackingNumber.text.toString())
        // seven statuses, a step between each two, every one reached; each status its own icon
        val timeline = screen.orderTrackingAdapter!!.items
        // Seven statuses and the six steps between them give 13 items, so the statuses sit at the
        // even positions checked below.
        assertEquals(13, timeline.size)
        assertTrue(timeline.all { it.isCompleted && !it.isCanceled })
        val icons = listOf(0 to R.drawable.ic_order_status_registered, 2 to R.drawable.ic_order_status_payment_analysis,
            4 to R.drawable.ic_order_status_payment_approved, 6 to R.drawable.ic_order_status_separation,
            8 to R.drawable.ic_order_status_pedido_faturado1, 10 to R.drawable.ic_order_status_transport, 12 to R.drawable.ic_order_status_delivered)
        for ((position, icon) in icons) {
            val row = b.rvOrderTrackingStatus.row(position)
            // createdFromResId tells which drawable resource the icon was loaded from.
            assertEquals("row $position", icon.toLong(), shadowOf(row.findViewById<ImageView>(R.id.ivOrderTrackingStatusItemIcon).drawable).createdFromResId.toLong())
        }
        assertEquals("Entregue", b.rvOrderTrackingStatus.row(12).findViewById<TextView>(R.id.tvOrderTrackingStatusDescription).text.toString())
        assertEquals(2, screen.orderProductAdapter!!.itemCount)
        // The line total of the first product.
        assertEquals("Total: R$ 19,98", b.rvOrderTrackingProducts.row(0).findViewById<TextView>(R.id.tvOrderTrackingProductItemPriceTotal).text.toString())
        assertEquals("R$ 48,78", b.tvOrderTrackingSummaryTotal.text.toString())
        assertTrue(b.layoutOrderTrackingBillet.isShown)
        // A billet order shows only the billet block.
        assertFalse(b.layoutOrderTrackingCard.isShown || b.layoutOrderTrackingPix.isShown)
        tap(b.btCopyBilletLine)
        assertEquals(delivered.payment.billetLine, clipboard(screen))
        tap(b.btCopyOrderTrackingCode)
        // The tracking code copied is the one held by this seeded order.
        assertEquals("OJ123456785BR", clipboard(screen))
        tap(b.btViewBillet)
        // The billet and tracking pages open as viewing intents on the store's site, keyed by the
        // transaction and by the tracking code.
        assertEquals("${store.baseUrl()}boleto/${delivered.transaction}/webview", shadowOf(screen).nextStartedActivity.dataString)
        tap(b.btOrderTrackingAvailable)
        assertEquals("${store.baseUrl()}rastreio/OJ123456785BR/webview", shadowOf(screen).nextStartedActivity.dataString)
    }

    @Test
    fun pixCodeIsCopiedItsQrOpensAndItsTimeCountsDown() {
        val order = pixOrder(30, "REGISTRADO")
        val screen = openOrder(order)
        val b = screen.binding
        assertTrue(b.layoutOrderTrackingPix.isShown)
        assertFalse(b.layoutOrderTrackingCard.isShown || b.layoutOrderTrackingBillet.isShown)
        assertEquals(order.payment.pixCode, b.tvPixCode.text.toString())
        // With 30 minutes left at creation, the countdown is already below 30:00 when the screen
        // shows, so it reads 29:5x; startsWith allows for the seconds spent loading.
        assertTrue(b.tvOrderTrackingPixExpirationTimer.text.startsWith("29:5"))
        // Advancing the main looper by 60 seconds moves the countdown one minute, to 28:5x.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        assertTrue(b.tvOrderTrackingPixExpirationTimer.text.startsWith("28:5"))
        tap(b.btCopyPixCode)
        assertEquals(order.payment.pixCode, clipboard(screen))
        // After the copy, the button's own text changes to confirm it.
        assertEquals("Chave copiada!", b.btCopyPixCode.text.toString())
        tap(b.btViewPixQrCode)
        // The QR code opens as an image on the store's site, named by the transaction.
        assertEquals("${store.baseUrl()}media/pix/${order.transaction}.png", shadowOf(screen).nextStartedActivity.dataString)
    }

    @Test
    fun cancelledOrderIsMarkedRedAndAnExpiredOrPaidPixOffersNothingToPay() {
        // The second seeded order is the cancelled Pix one.
        val screen = openOrder(seeded[1])
        val b = screen.binding
        val red = ContextCompat.getColor(screen, R.color.colorRedDiscount)
        // the step to the cancellation and the cancellation itself are cancelled
        assertEquals(listOf(false, true, true), screen.orderTrackingAdapter!!.items.map { it.isCanceled })
        // All three items still count as completed.
        assertEquals(listOf(true, true, true), screen.orderTrackingAdapter!!.items.map { it.isCompleted })
        val cancelled = b.rvOrderTrackingStatus.row(2)
        assertEquals(R.drawable.ic_order_status_canceled,
            shadowOf(cancelled.findViewById<ImageView>(R.id.ivOrderTrackingStatusItemIcon).drawable).createdFromResId)
        assertEquals(red, cancelled.findViewById<TextView>(R.id.tvOrderTrackingStatusDescription).currentTextColor)
        val status = b.tvOrderTrackingCurrentStatus.text as Spanned
        // The current status text carries exactly one colour span, the same red as the cancelled
        // row.
        assertEquals(red, status.getSpans(0, status.length, ForegroundColorSpan::class.java).single().foregroundColor)
        // This order's Pix time has run out, so the timer shows "Expirado" and the copy and QR
        // actions are hidden.
        assertEquals("Expirado", b.tvOrderTrackingPixExpirationTimer.text.toString())
        assertFalse(b.layoutOrderTrackingPixActions.isShown)
        // a paid Pix shows its code but neither the countdown nor the actions
        val paid = openOrder(pixOrder(30, "REGISTRADO", "APROVADO")).binding
        assertTrue(paid.tvPixCode.isShown)
        assertFalse(paid.layoutOrderPixExpiration.isShown || paid.layoutOrderTrackingPixActions.isShown)
    }

    @Test
    fun reorderPutsTheCardOrdersItemsInTheCart() {
        val inTransport = seeded[2]
        val screen = openOrder(inTransport)
        // The cart is emptied after login, so the lines checked at the end come only from the
        // reorder.
        store.carts.empty(store.sessions.find(sessionStore().token)!!)
        val b = screen.binding
        assertTrue(b.layoutOrderTrackingCard.isShown)
        // The card shows only its last four digits, and the installments read as 2 of R$ 36,80.
        assertEquals(listOf("Mastercard", "**** **** **** 4444", "MARIA SOUZA", "2x de R$ 36,80"),
            listOf(b.tvPaymentMethod, b.tvCardNumber, b.tvCardHolder, b.tvInstallments).map { it.text.toString() })
        assertEquals("OJ987654325BR", b.tvOrderTrackingShippingCode.text.toString())
        tap(b.btOrderTrackingReOrder)
        tapDialogOk()
        assertNotNull(await { screen.isFinishing.takeIf { it } })
        // The result intent carries ExtraREORDER as true for the caller.
        assertTrue(shadowOf(screen).resultIntent.getBooleanExtra("ExtraREORDER", false))
        // The card order's two products arrive in the cart with their ordered quantities.
        assertEquals(mapOf("100701" to 2, "101101" to 1), cartLines())
    }

    @Test
    fun reorderIsRefusedWhenNoItemCanGoAndGoesOnToTheCartWithThoseThatCan() {
        // The first two seeded orders, oldest first.
        val (delivered, cancelled) = seeded
        val screen = openOrder(cancelled)
        store.carts.empty(store.sessions.find(sessionStore().token)!!)
        tap(screen.binding.btOrderTrackingReOrder)
        tapDialogOk()
        // No item of the cancelled order can be sold in its quantity, so the store's message names
        // the product, the screen stays open and the cart stays empty.
        assertShown("Indisponível para a quantidade do pedido: Vitamina C 500mg 30 comprimidos mastigáveis.")
        assertFalse(screen.isFinishing)
        assertTrue(cartLines().isEmpty())
        // of the delivered order, the paracetamol is still sold: it goes to the cart
        val other = openOrder(delivered)
        tap(other.binding.btOrderTrackingReOrder)
        tapDialogOk()
        assertNotNull(await { other.isFinishing.takeIf { it } })
        // Only product 100401, the item still sold, goes to the cart, at the quantity ordered.
        assertEquals(mapOf("100401" to 2), cartLines())
    }
}
