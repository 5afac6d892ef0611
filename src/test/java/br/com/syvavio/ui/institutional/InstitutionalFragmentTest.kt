package br.com.syvavio.ui.institutional

import android.view.View
import br.com.syvavio.app.R
import br.com.syvavio.ui.main.MainActivitySyvavio
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import store.StoreServer
import testing.await

@RunWith(RobolectricTestRunner::class)
class InstitutionalFragmentTest {

    companion object {
        private lateinit var store: StoreServer

        @JvmStatic
        @BeforeClass
        fun startStore() {
            store = testing.startStore()
        }

        @JvmStatic
        @AfterClass
        fun stopStore() {
            testing.stopStore(store)
        }
    }

    @After
    fun tearDown() = stopKoin()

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
