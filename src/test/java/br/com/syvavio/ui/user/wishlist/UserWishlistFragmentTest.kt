/*
 * Covers the wishlist from the product page's heart and from the wishlist screen, against the
 * store's wishlists and carts. names and row read only the rows the RecyclerView has attached, and
 * openWishlist navigates and waits until every given name is listed. dialogButton waits for a
 * showing dialog that holds the button asked for. The tests check that the heart adds and removes
 * the product, that buying from the list puts it in the cart and takes it off the list, and that
 * removal happens only after the dialog is confirmed.
 */
package br.com.syvavio.ui.user.wishlist

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.product.ui.ProductFragmentArgs
import br.com.syvavio.app.R
import br.com.syvavio.ui.main.MainActivitySyvavio
import br.com.syvavio.ui.product.ProductFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.startMainAs
import testing.StoreTest
import testing.assertShown
import testing.await
import testing.sessionStore

@RunWith(RobolectricTestRunner::class)
class UserWishlistFragmentTest : StoreTest() {

    private val customer by lazy { store.customers.find("maria@loja.test")!! }

    /**
     * Only attached children are read, so rows scrolled out of view are not included.
     */
    private fun RecyclerView.names() = (0 until childCount).map { getChildAt(it).findViewById<TextView>(R.id.tvWishlistItemName).text.toString() }

    /**
     * first throws when no attached row has exactly this name.
     */
    private fun RecyclerView.row(name: String) = (0 until childCount).map { getChildAt(it) }
        .first { it.findViewById<TextView>(R.id.tvWishlistItemName).text == name }

    /** The wishlist screen once it lists the names given. */
    private fun MainActivitySyvavio.openWishlist(vararg names: String): RecyclerView {
        navController.navigate(R.id.navigationWishlist)
        // containsAll lets other rows be listed as well.
        return await { findViewById<RecyclerView>(R.id.rvUserWishlist)?.takeIf { it.names().containsAll(names.toList()) } }!!
    }

    /**
     * The last showing dialog that holds this view, so an older dialog behind it is skipped.
     */
    private fun dialogButton(id: Int) = await { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }?.findViewById<View>(id) }!!

    @Test
    fun productPageFavouritesAProductAndTakesItBack() {
        val main = startMainAs(store, customer.email)
        main.navController.navigate(R.id.navigationGraphProduct, ProductFragmentArgs(hashMapOf<String, Any?>("productNavigationSku" to "101301")).toBundle())
        // the page's own wishlist check answered first, so its answer can't undo the tap's
        val page = await { main.supportFragmentManager.findFragmentById(R.id.mainNavHostFragment)!!.childFragmentManager.primaryNavigationFragment as? ProductFragment }!!
        // Waits until the page's own check has set inWishlist to a value.
        await { page.productVm.inWishlist.value }!!
        val heart = main.findViewById<View>(R.id.ibtProductActionWishlist)
        heart.performClick()
        assertNotNull(await { heart.isSelected.takeIf { it } })
        // The page opened by SKU 101301 is stored under product id 1013.
        assertTrue(store.wishlists.contains(customer.id, 1013))
        heart.performClick()
        assertNotNull(await { (!heart.isSelected).takeIf { it } })
        assertFalse(store.wishlists.contains(customer.id, 1013))
    }

    @Test
    fun productBoughtFromTheListGoesToTheCartAndLeavesTheList() {
        store.wishlists.add(customer.id, 1003)
        store.wishlists.add(customer.id, 1011)
        val main = startMainAs(store, customer.email)
        val row = main.openWishlist("Vitamina C 1g 30 comprimidos efervescentes", "Hidratante Corporal 400ml").row("Vitamina C 1g 30 comprimidos efervescentes")
        // The price is shown in the real format with a comma.
        assertEquals("R$ 24,50", row.findViewById<TextView>(R.id.tvWishlistItemPrice).text.toString())
        row.findViewById<View>(R.id.btWishlistItemBuy).performClick()
        assertShown("Deseja continuar comprando?")
        // The item leaves the store's list after the purchase, polled because the removal is
        // asynchronous.
        assertNotNull(await { (!store.wishlists.contains(customer.id, 1003)).takeIf { it } })
        // The cart holds one unit, and the session's cart counter agrees.
        assertEquals(1, store.carts.figures(store.sessions.find(sessionStore().token)!!).units)
        assertEquals(1, sessionStore().cartCounter)
        dialogButton(R.id.btContextualActionCancel).performClick()
        // Navigating again reloads the list, which must keep the other product but not the bought
        // one.
        assertFalse(main.openWishlist("Hidratante Corporal 400ml").names().contains("Vitamina C 1g 30 comprimidos efervescentes"))
    }

    @Test
    fun productRemovedFromTheListOnlyOnceConfirmed() {
        store.wishlists.add(customer.id, 1014)
        val main = startMainAs(store, customer.email)
        val list = main.openWishlist("Condicionador Restauração 400ml")
        val item = list.row("Condicionador Restauração 400ml")
        item.findViewById<View>(R.id.ibtWishlistItemRemove).performClick()
        dialogButton(R.id.btContextualActionCancel).performClick()
        // Idles so that any store call the cancel might post has run before the list is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(store.wishlists.contains(customer.id, 1014))
        item.findViewById<View>(R.id.ibtWishlistItemRemove).performClick()
        // Cast to TextView to read the confirm button's label.
        val ok = dialogButton(R.id.btContextualActionOK) as TextView
        assertEquals("Remover", ok.text.toString())
        ok.performClick()
        assertNotNull(await { list.takeIf { "Condicionador Restauração 400ml" !in it.names() } })
        assertFalse(store.wishlists.contains(customer.id, 1014))
    }
}
