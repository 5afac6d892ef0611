/*
 * Tests the product page end to end under Robolectric, against the store server that StoreTest
 * provides. Most tests launch the splash, follow the intent it starts into the main activity, and
 * then reach a product by shelf click, SKU, path, deep link or scanned EAN. The helpers share the
 * main looper: idle drains posted work, and await polls until a view or dialog reaches the
 * expected value, so each assertion reads a page that has finished loading. Tests that need a
 * customer call logIn before the activities start, so the session is already in place. The
 * warn-me, review and scan screens are built directly from their intent extras.
 */
package br.com.syvavio.ui.product

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.product.ui.ProductFragmentArgs
import app.product.ui.ProgressivePromoAdapter
import app.product.ui.RelatedProductAdapter
import app.product.ui.StampAdapter
import app.service.SessionStore
import app.user.User
import br.com.syvavio.app.R
import br.com.syvavio.ui.barcode.BarcodeProductScanActivity
import br.com.syvavio.ui.main.MainActivitySyvavio
import br.com.syvavio.ui.splash.SplashActivity
import com.google.gson.Gson
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.oned.EAN13Writer
import com.kroegerama.kaiteki.bcode.views.BarcodeView
import com.willy.ratingbar.ScaleRatingBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import store.Products
import testing.StoreTest
import testing.await

@RunWith(RobolectricTestRunner::class)
class ProductFragmentTest : StoreTest() {

    /**
     * Runs every task queued on the main looper, so navigation and click handlers have settled
     * before the next view is read.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Builds the splash, waits for the intent it starts and gives that same intent to the main
     * activity, so the main screen gets whatever component and data the splash routed. The final
     * idle lets the start destination begin loading.
     */
    private fun startMain(): MainActivitySyvavio {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val next = await { shadowOf(splash).nextStartedActivity }
        return Robolectric.buildActivity(MainActivitySyvavio::class.java, next).setup().get().also { idle() }
    }

    /**
     * A missing view makes the platform-typed result null, and reading text from it throws, which
     * fails the test at once.
     */
    private fun MainActivitySyvavio.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Waits for the product page to show the product named. */
    private fun MainActivitySyvavio.awaitProduct(name: String) =
        assertNotNull("$name did not open", await { findViewById<TextView>(R.id.tvProductName)?.takeIf { it.text == name } })

    /**
     * Passes a copy of args as the fragment's argument map. The key chosen, productNavigationSku
     * or productPath in these tests, decides how the page looks the product up.
     */
    private fun openProduct(main: MainActivitySyvavio, args: Map<String, Any?>) {
        main.navController.navigate(R.id.navigationGraphProduct, ProductFragmentArgs(HashMap(args)).toBundle())
        idle()
    }

    /**
     * Logs the fixture customer in on the server and mirrors the session in the app. The
     * far-future expiration keeps the token from counting as expired, and the User is parsed from
     * JSON, so its fields go through Gson's mapping (id, email, nomeCompleto). Returns the
     * customer id so a test can seed data such as the wishlist. The !! fails the test if the
     * fixture lacks that customer.
     */
    private fun logIn(): Int {
        val customer = store.customers.find("maria@loja.test")!!
        testing.logIn(store, customer.email)
        KoinJavaComponent.get<SessionStore>(SessionStore::class.java).apply {
            setTokenExpiration("2999-01-01T00:00:00")
            setUser(Gson().fromJson("""{"id":"${customer.id}","email":"${customer.email}","nomeCompleto":"${customer.name}"}""", User::class.java))
        }
        return customer.id
    }

    /**
     * Returns null while no dialog exists or the latest one lacks the view, which lets await keep
     * polling.
     */
    private fun latestDialogText(id: Int) = ShadowDialog.getLatestDialog()?.findViewById<TextView>(id)?.text?.toString()

    @Test
    fun productOpensFromAShelfWithItsPricesStampsPromotionsAndWishlistState() {
        // Seeds product 1001 into the logged-in customer's wishlist before the app starts, so the
        // page has to read the list to select its wishlist button.
        store.wishlists.add(logIn(), 1001)
        val main = startMain()
        // Waits until the home list has more than three rows, so position 3 exists to scroll to
        // and binds the recommendations shelf.
        val shelf = await { main.findViewById<RecyclerView>(R.id.rvHomeBanners)?.takeIf { (it.adapter?.itemCount ?: 0) > 3 } }!!
        shelf.scrollToPosition(3)
        idle()
        // Clicks the first recommendation, so the product opens through the app's own shelf click
        // handling rather than direct navigation.
        main.findViewById<View>(R.id.rvLinxProductRecommendations).let { (it as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick() }
        main.awaitProduct("Dipirona Monoidratada 500mg 10 comprimidos")
        // Compares a pair, so a failure shows both prices. Discount check: 1 − 12.90 / 15.90 =
        // 0.1887, and the expected text is 19%, so the percentage is rounded rather than cut off.
        assertEquals("R$ 12,90" to "R$ 15,90", main.text(R.id.tvProductPrice) to main.text(R.id.tvProductPriceOld))
        assertEquals("-19% OFF", main.text(R.id.tvProductDiscount))
        // one installment below R$ 20: no installments line
        assertEquals(View.GONE, main.findViewById<View>(R.id.tvProductInstallments).visibility)
        // takeIf { it } turns false into null, so await keeps polling until the wishlist state
        // arrives and selects the button.
        assertNotNull("the wishlist state", await { main.findViewById<View>(R.id.ibtProductActionWishlist).isSelected.takeIf { it } })
        // related: the other products in stock of its section (pain and fever)
        assertEquals(listOf("Paracetamol", "Ibuprofeno", "Nimesulida", "Ácido"), (main.findViewById<RecyclerView>(R.id.rvProductRelated).adapter as RelatedProductAdapter).items.map { it.nome.substringBefore(" ") })

        // by its path: the progressive promotion with its price per quantity, the combined stamp first
        main.navController.navigate(Uri.parse("ultradeeplinks://produto?path=colecalciferol-2000ui-60-capsulas"))
        main.awaitProduct("Colecalciferol 2000UI 60 cápsulas")
        // 2 × 14,95 = 29,90, the same figure as the first unit price in the progressive rules
        // below.
        assertEquals("Em até 2X de R$ 14,95", main.text(R.id.tvProductInstallments))
        val rules = main.findViewById<RecyclerView>(R.id.rvProductProgressivePromotion).adapter as ProgressivePromoAdapter
        // Unit prices fall as the quantity tier rises: 29,90, then 26,90, then 23,90.
        assertEquals(listOf("R$ 29,90", "R$ 26,90", "R$ 23,90"), rules.items.map { it.precoUnitarioTexto })
        val stamps = main.findViewById<RecyclerView>(R.id.rvProductStamps).adapter as StampAdapter
        // The whole list is compared, so order matters: the combined stamp must come first.
        assertEquals(listOf(0x7f080120, 0), stamps.items.map { it.nativeResourceId })
        // its other size is no related product
        val related = main.findViewById<RecyclerView>(R.id.rvProductRelated).adapter as RelatedProductAdapter
        // Another size of the same product must not appear among the related products.
        assertTrue(related.items.none { it.nome.startsWith("Colecalciferol") })

        // the gift's section and stamp, the free shipping stamp of a kit
        openProduct(main, mapOf("productNavigationSku" to "101801"))
        main.awaitProduct("Protetor Solar Facial FPS 70 50g")
        // The gift text is built around the gift product's name.
        assertEquals("Na compra deste produto, ganhe Hidratante Corporal 400ml.", main.text(R.id.tvProductGiftDescription))
        assertEquals(listOf(0x7f080115), (main.findViewById<RecyclerView>(R.id.rvProductStamps).adapter as StampAdapter).items.map { it.nativeResourceId })
        openProduct(main, mapOf("productNavigationSku" to "101701"))
        main.awaitProduct("Kit Shampoo e Condicionador Restauração 2x400ml")
        assertEquals(listOf(0x7f08011e), (main.findViewById<RecyclerView>(R.id.rvProductStamps).adapter as StampAdapter).items.map { it.nativeResourceId })
        // A kit with no former price hides the old-price view instead of showing it empty.
        assertEquals(View.GONE, main.findViewById<View>(R.id.tvProductPriceOld).visibility)
    }

    @Test
    fun unknownProductShowsItsMessage() {
        val main = startMain()
        // Asks for a path the store does not have; the page reports it in the contextual message
        // dialog rather than rendering an empty page.
        openProduct(main, mapOf("productPath" to "produto-que-nao-existe"))
        assertNotNull(await { latestDialogText(R.id.tvContextualMessage)?.takeIf { it == "Produto não encontrado!" } })
    }

    @Test
    fun twoProductsAddedToTheCartCountOnTheBadge() {
        val main = startMain()
        openProduct(main, mapOf("productNavigationSku" to "100401"))
        main.awaitProduct("Paracetamol 750mg 20 comprimidos")
        // Starting from 1, plus, plus, minus gives 1 + 1 + 1 − 1 = 2.
        main.findViewById<View>(R.id.ibtProductAddToCartQuantityPlus).performClick()
        main.findViewById<View>(R.id.ibtProductAddToCartQuantityPlus).performClick()
        main.findViewById<View>(R.id.ibtProductAddToCartQuantityMinus).performClick()
        assertEquals("2", main.text(R.id.tvProductAddToCartQuantity))
        main.findViewById<View>(R.id.btProductActionBuy).performClick()
        // The badge counts units, not lines: one product added twice shows 2.
        assertNotNull(await { main.text(R.id.cartNavigationBadge).takeIf { it == "2" } })

        openProduct(main, mapOf("productNavigationSku" to "100101"))
        main.awaitProduct("Dipirona Monoidratada 500mg 10 comprimidos")
        main.findViewById<View>(R.id.btProductActionBuy).performClick()
        // 2 units + 1 unit of another product = 3, so the badge adds quantities across products.
        assertNotNull(await { main.text(R.id.cartNavigationBadge).takeIf { it == "3" } })
        assertEquals("Produto adicionado à sua cesta de compras com sucesso!", latestDialogText(R.id.tvContextualTitle))
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.cartNavigationBadge).visibility)
    }

    @Test
    fun warnMeFormRefusesAnEmptyEmailThenRegistersTheAlert() {
        // Opens the warn-me screen on its own with only the SKU extra, with no session.
        val intent = Intent(ApplicationProvider.getApplicationContext(), ProductWarnMeActivity::class.java).putExtra("ExtraProductSku", "101501")
        val screen = Robolectric.buildActivity(ProductWarnMeActivity::class.java, intent).setup().get()
        screen.findViewById<EditText>(R.id.etWarnMeInputUsername).setText("Ana Souza")
        // Sends with a name but an empty email: the email error shows and nothing reaches the
        // store.
        screen.findViewById<View>(R.id.btWarnMeSend).performClick()
        idle()
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.tvWarneMeInputEmailError).visibility)
        assertTrue(store.products.alerts().isEmpty())

        screen.findViewById<EditText>(R.id.etWarnMeInputEmail).setText("ana@mail.test")
        screen.findViewById<View>(R.id.btWarnMeSend).performClick()
        assertNotNull(await { latestDialogText(R.id.tvContextualTitle)?.takeIf { it == "Registramos sua solicitação!" } })
        // The stored alert holds the SKU from the extra, the typed name and the typed email.
        assertEquals(listOf(Products.Alert("101501", "Ana Souza", "ana@mail.test")), store.products.alerts())
    }

    @Test
    fun loggedInCustomerAsksForTheAlertFromThePage() {
        // With a session, the page fills in the alert from the customer, and the dialog message
        // shows the customer's email.
        logIn()
        val main = startMain()
        openProduct(main, mapOf("productNavigationSku" to "101501"))
        main.awaitProduct("Vitamina C 500mg 30 comprimidos mastigáveis")
        main.findViewById<View>(R.id.btProductActionWarnMeReal).performClick()
        assertNotNull(await { latestDialogText(R.id.tvContextualMessage)?.takeIf { it == "maria@loja.test" } })
        // The alert's name comes from the fixture customer, not from a form.
        assertTrue(store.products.alerts().contains(Products.Alert("101501", store.customers.find("maria@loja.test")!!.name, "maria@loja.test")))
    }

    @Test
    fun reviewWrittenAfterLoginIsListedWithTheRatingSummary() {
        logIn()
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The review screen is opened straight from product id and name extras; it relies on the
        // session that logIn set up.
        val write = Robolectric.buildActivity(ProductWriteReviewActivity::class.java, Intent(context, ProductWriteReviewActivity::class.java)
            .putExtra("ExtraProductID", 1003).putExtra("ExtraProductName", "Vitamina C 1g")).setup().get()
        write.findViewById<ScaleRatingBar>(R.id.rbReviewWriteRatingLevel).rating = 4f
        write.findViewById<EditText>(R.id.etReviewWriteTitle).setText("Muito bom")
        write.findViewById<EditText>(R.id.etReviewWriteContent).setText("Chegou rápido e funciona.")
        write.findViewById<View>(R.id.btActionProductReview).performClick()
        // Waits only for some confirmation title, whatever its text, before building the list
        // screen.
        assertNotNull(await { latestDialogText(R.id.tvContextualTitle) })

        val list = Robolectric.buildActivity(ProductReviewsActivity::class.java, Intent(context, ProductReviewsActivity::class.java)
            .putExtra("ExtraProductID", 1003).putExtra("ExtraProductName", "Vitamina C 1g")).setup().get()
        val reviews = await { list.findViewById<RecyclerView>(R.id.rvProductReviews).takeIf { (it.adapter?.itemCount ?: 0) > 0 } }!!
        assertEquals(1, reviews.adapter!!.itemCount)
        // A 4-star review puts 1 in the level-4 counter and leaves level 5 at 0.
        assertEquals("1", list.findViewById<TextView>(R.id.tvRatingCounterLevel4).text.toString())
        assertEquals("0", list.findViewById<TextView>(R.id.tvRatingCounterLevel5).text.toString())
    }

    @Test
    fun scannedEanOpensItsProduct() {
        val main = startMain()
        // Grants CAMERA first, so the search button skips the permission prompt and starts the
        // scan screen for a result.
        shadowOf(main.application).grantPermissions(Manifest.permission.CAMERA)
        main.findViewById<View>(R.id.ibtActionBarcodeSearch).performClick()
        // with the camera allowed, the permission check hands on to the scan screen at once
        val scan = await { shadowOf(main).nextStartedActivityForResult }!!
        // left for another app and back, the scan screen reads frames again
        val scanner = Robolectric.buildActivity(BarcodeProductScanActivity::class.java, scan.intent).setup()
            .pause().stop().restart().resume().get()
        idle()

        // no camera here: the frame is a picture of the product's EAN-13
        val bits = EAN13Writer().encode("7891001010036", BarcodeFormat.EAN_13, 300, 100)
        // Pixel index i maps to column i % width and row i / width; for width 300, index 301 is
        // column 1, row 1. Set bits become 0 (dark luminance) and unset bits −1 (white).
        val pixels = IntArray(bits.width * bits.height) { if (bits[it % bits.width, it / bits.width]) 0 else -1 }
        // HybridBinarizer turns the luminance back into bits, the form the decoder takes.
        val frame = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bits.width, bits.height, pixels)))
        assertTrue(scanner.findViewById<BarcodeView>(R.id.barcodeProductScanView).decode(frame))
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).resultCode)
        // Robolectric does not pass results between activities on its own, so the scanner's result
        // intent is handed to main here.
        shadowOf(main).receiveResult(scan.intent, Activity.RESULT_OK, shadowOf(scanner).resultIntent)
        main.awaitProduct("Vitamina C 1g 30 comprimidos efervescentes")
        // found by its EAN, the product is added by its own SKU
        main.findViewById<View>(R.id.btProductActionBuy).performClick()
        // The badge reaching 1 shows the product found by EAN went into the cart by its own SKU.
        assertNotNull(await { main.text(R.id.cartNavigationBadge).takeIf { it == "1" } })
    }
}
