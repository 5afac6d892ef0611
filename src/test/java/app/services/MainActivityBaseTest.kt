/*
 * Starts MainActivityBase with a catalog search deep link and recreates it, as a rotation would.
 * It then checks the navigation state: the catalog is the current destination with the query as
 * its linxQuery argument, no second catalog lies beneath it, and the bottom navigation is hidden.
 */
package app.services

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import br.com.syvavio.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityBaseTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun deepLinkFromSplashOpensCatalogWithoutBottomNavigation() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivityBase::class.java)
            .putExtra("ExtraKeyDeeplink", "ultradeeplinks://catalogo?query=dipirona")

        val controller = Robolectric.buildActivity(MainActivityBase::class.java, intent).setup()
        // The looper is idled so that navigation posted during setup has run before the activity
        // is recreated.
        shadowOf(Looper.getMainLooper()).idle()
        // recreated, as on a rotation, it keeps the one catalog its restored stack holds
        val main = controller.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(R.id.navigationCatalog, main.navController.currentDestination!!.id)
        // The entry below the current one is not another catalog, so the deep link was not pushed
        // a second time when the stack was restored.
        assertNotEquals(R.id.navigationCatalog, main.navController.previousBackStackEntry?.destination?.id)
        // The deep link's query parameter reaches the catalog as its linxQuery argument.
        assertEquals("dipirona", main.navController.currentBackStackEntry!!.arguments!!.getString("linxQuery"))
        assertEquals(View.GONE, main.binding.bottomNavigation.visibility)
    }
}
