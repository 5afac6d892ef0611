/*
 * Navigates the main activity straight to the institutional menu. It then taps each entry in turn
 * and checks that the launched intent's data is the store's base URL plus that page's webview
 * path. Each entry is awaited until shown, because the fragment's views appear only after the
 * navigation settles.
 */
package br.com.syvavio.ui.institutional

import android.view.View
import br.com.syvavio.app.R
import br.com.syvavio.ui.main.MainActivitySyvavio
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.StoreTest
import testing.await

@RunWith(RobolectricTestRunner::class)
class InstitutionalFragmentTest : StoreTest() {

    @Test
    fun eachEntryOpensItsPageOnTheStoresSite() {
        val main = Robolectric.buildActivity(MainActivitySyvavio::class.java).setup().get()
        main.navController.navigate(R.id.institutionalFragment)
        val pages = mapOf(
            R.id.aboutUs to "quem-somos", R.id.press to "imprensa", R.id.etical to "codigo-de-etica",
            R.id.securityPrivacy to "politica-de-privacidade", R.id.partners to "parceiros",
            R.id.socialResponsability to "responsabilidade-social")
        for ((entry, page) in pages) {
            await { main.findViewById<View>(entry)?.takeIf { it.isShown } }!!.performClick()
            assertEquals(store.baseUrl() + "pagina/webview/" + page, shadowOf(main).nextStartedActivity.dataString)
        }
    }
}
