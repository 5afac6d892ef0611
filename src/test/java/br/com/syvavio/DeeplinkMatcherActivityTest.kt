/*
 * Follows links into the app. A url extra given to DeeplinkMatcherActivity is handed on to
 * SplashActivity as intent data. A link to the store's site resolves, through the app's manifest,
 * to the matcher, and then on through the splash to the main screen's catalog or product
 * destination as an internal deep link. A link to another site resolves to no activity.
 */
package br.com.syvavio

import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import br.com.syvavio.app.R
import br.com.syvavio.ui.main.MainActivitySyvavio
import br.com.syvavio.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.StoreTest
import testing.await

@RunWith(RobolectricTestRunner::class)
class DeeplinkMatcherActivityTest : StoreTest() {

    @Test
    fun urlExtraIsHandedToSplashAsData() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), DeeplinkMatcherActivity::class.java)
            .putExtra("url", "https://www.loja.test/promocoes")

        // The intent is delivered to the matcher by setup, which starts the splash at once.
        val matcher = Robolectric.buildActivity(DeeplinkMatcherActivity::class.java, intent).setup().get()

        val next = shadowOf(matcher).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, next.component!!.className)
        // The url extra becomes the data of the intent that starts the splash.
        assertEquals("https://www.loja.test/promocoes", next.dataString)
        assertTrue(matcher.isFinishing)
    }

    @Test
    fun storeSiteLinksOpenTheCatalogAndTheProduct() {
        // The site path becomes the catalog link's path parameter, with its slash encoded as %2F.
        assertEquals("ultradeeplinks://catalogo?path=categoria%2Fmedicamentos",
            openedScreen("https://www.syvavio.com.br/categoria/medicamentos", R.id.navigationCatalog).dataString)
        // A link without www is also taken, and its single path segment becomes the product link's
        // path.
        assertEquals("ultradeeplinks://produto?path=dipirona-monoidratada-500mg",
            openedScreen("https://syvavio.com.br/dipirona-monoidratada-500mg", R.id.navigationProduct).dataString)
        // other sites' links are not the app's
        val outside = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/examplepharmacy"))
        // Robolectric's package manager resolves only what the app declares, so a null result
        // means no activity here handles that host.
        assertNull(ApplicationProvider.getApplicationContext<android.app.Application>().packageManager.resolveActivity(outside, 0))
    }

    /** Follows a link of the store's site as the device hands it to the app, to the main shell's destination. */
    private fun openedScreen(link: String, destination: Int): Intent {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The package is set so that resolution considers only this app's intent filters.
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(app.packageName)
        val target = app.packageManager.resolveActivity(view, 0)!!.activityInfo.name
        assertEquals(DeeplinkMatcherActivity::class.java.name, target)
        // The resolved class is made explicit so that Robolectric builds the matcher with the same
        // intent the device would deliver.
        val matcher = Robolectric.buildActivity(DeeplinkMatcherActivity::class.java, view.setClassName(app, target)).setup().get()
        val splash = Robolectric.buildActivity(SplashActivity::class.java, shadowOf(matcher).nextStartedActivity).setup().get()
        // The splash may start the main screen only after setup, so the intent is read through
        // await.
        val opened = await { shadowOf(splash).nextStartedActivity }!!
        val main = Robolectric.buildActivity(MainActivitySyvavio::class.java, opened).setup().get()
        // The resolved link must land on the expected destination before its intent is returned
        // for the data checks.
        assertEquals(destination, main.navController.currentDestination!!.id)
        return opened
    }
}
