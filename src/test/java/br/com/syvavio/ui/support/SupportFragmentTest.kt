/*
 * Checks that every row of the support screen opens a page on the store's site. The splash runs
 * first, and the intent it starts next opens the main activity, which then navigates to the
 * support fragment. Each row is tapped in turn. The started activity's data must be the store's
 * base address joined to that row's path.
 */
package br.com.syvavio.ui.support

import android.view.View
import br.com.syvavio.app.R
import br.com.syvavio.ui.main.MainActivitySyvavio
import br.com.syvavio.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.StoreTest
import testing.await

@RunWith(RobolectricTestRunner::class)
class SupportFragmentTest : StoreTest() {

    companion object {
        /**
         * Runs once before any test in this class and turns the chat setting on, so the chat row
         * exists to be tapped.
         */
        @JvmStatic
        @BeforeClass
        fun chatOn() {
            store.settings.chat = true
        }
    }

    @Test
    fun eachRowOpensItsPageOnTheStoresSite() {
        // the splash keeps the settings, with the chat's address, for the support screen
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(MainActivitySyvavio::class.java, await { shadowOf(splash).nextStartedActivity }).setup().get()
        main.navController.navigate(R.id.supportFragment)
        val pages = mapOf(
            R.id.tvSupportActionChat to "chat/webview", R.id.tvSupportActionEmail to "fale-conosco/webview",
            R.id.tvSupportActionFAQ to "faq/webview", R.id.tvSupportActionFreeShippingQuestions to "pagina/webview/sobre-frete-gratis",
            R.id.tvSupportActionHowToBuy to "pagina/webview/como-comprar", R.id.tvSupportActionPromos to "pagina/webview/promocoes",
            R.id.tvSupportActionShippingQuestions to "pagina/webview/duvidas-sobre-a-minha-entrega",
            R.id.tvSupportActionTalkSidney to "fale-com-ana-souza/webview", R.id.tvSupportActionWorkWithus to "trabalhe-conosco/webview")
        for ((row, page) in pages) {
            // isShown turns a row that exists but is not on screen into null, so the tap waits for
            // a visible row.
            await { main.findViewById<View>(row)?.takeIf { it.isShown } }!!.performClick()
            // For example, the FAQ row must start an activity whose data is store.baseUrl() +
            // "faq/webview".
            assertEquals(store.baseUrl() + page, shadowOf(main).nextStartedActivity.dataString)
        }
    }
}
