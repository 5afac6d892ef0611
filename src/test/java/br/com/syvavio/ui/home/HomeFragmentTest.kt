/*
 * Exercises the home screen inside the main activity, reached the way the app starts: the splash
 * is built, the activity it launches is captured, and that intent is used to build the main
 * activity. The tests cover the banner list and its countdown, and a banner tap that the store
 * counts and that navigates to the banner's catalog path. They also cover header shortcuts
 * reaching their destinations and the logged-in name in the header. Finally, a stored session
 * whose expiry has passed must be cleared and the app restarted at the splash, with or without a
 * saved push token.
 */
package br.com.syvavio.ui.home

import android.graphics.Paint
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.home.HomeBannerAdapter
import app.service.SessionStore
import app.user.User
import br.com.syvavio.app.R
import br.com.syvavio.ui.main.MainActivitySyvavio
import br.com.syvavio.ui.splash.SplashActivity
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.StoreTest
import testing.await

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest : StoreTest() {

    /**
     * Runs every task queued on the main looper. Navigation and view updates posted by a click
     * have then happened before the next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun startMain(): MainActivitySyvavio {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The splash opens the next screen only after its start-up work completes, so the intent
        // is awaited rather than read at once.
        val next = await { shadowOf(splash).nextStartedActivity }
        return Robolectric.buildActivity(MainActivitySyvavio::class.java, next).setup().get().also { idle() }
    }

    /**
     * Waits until the home banner list exists and holds at least one item, which is taken as the
     * home content having loaded.
     */
    private fun banners(main: MainActivitySyvavio) =
        await { main.findViewById<RecyclerView>(R.id.rvHomeBanners)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }!!

    @Test
    fun homeShowsEveryBannerTypeTheCountdownAndPricesInReais() {
        val main = startMain()
        val banners = banners(main)

        // The adapter's items must carry types 1 through 6 once each, in that order, so every kind
        // of banner row is drawn.
        assertEquals(listOf(1, 2, 3, 4, 5, 6), (banners.adapter as HomeBannerAdapter).items.map { it.tipo })
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.layoutHomeUltraTimer).visibility)
        assertTrue(main.findViewById<TextView>(R.id.tvHomeUltraTimer).text.startsWith("Termina em "))
        // the first recommendation shelf: the current price in reais, the old one struck through
        banners.scrollToPosition(3)
        idle()
        val now = main.findViewById<TextView>(R.id.tvProductCatalogPriceNow)
        val old = main.findViewById<TextView>(R.id.tvProductCatalogPriceOld)
        assertEquals("R$ 12,90" to "R$ 15,90", now.text.toString() to old.text.toString())
        // Masking paintFlags with the strike-through bit must give 0 for the current price and the
        // full bit for the old price.
        assertEquals(0, now.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG)
        assertEquals(Paint.STRIKE_THRU_TEXT_FLAG, old.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG)
        // the countdown shows again when the home comes back from another screen
        main.findViewById<View>(R.id.etHomeHeaderInputSearch).performClick()
        idle()
        // With inclusive set to false, the back stack returns to the home destination and keeps
        // it. The home fragment becomes visible again and must show the timer once more.
        main.navController.popBackStack(R.id.mainNavigationHome, false)
        idle()
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.layoutHomeUltraTimer).visibility)
    }

    @Test
    fun bannerTapIsCountedAndFollowedToItsLink() {
        val main = startMain()
        banners(main)

        val before = store.showcase.clicks("b1")
        // The store keeps the tap count in the background, so the count for b1 is awaited until it
        // rises above the value read before the tap.
        main.findViewById<RecyclerView>(R.id.rvCarouselContent).findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        assertNotNull("the tap was not counted", await { store.showcase.clicks("b1").takeIf { it > before } })
        assertEquals(R.id.navigationCatalog, main.navController.currentDestination!!.id)
        assertEquals("categoria/medicamentos/dor-e-febre/analgesicos",
            main.navController.currentBackStackEntry!!.arguments!!.getString("navigationPath"))
    }

    @Test
    fun headerShortcutsLeadWhereTheirCodeSays() {
        val main = startMain()
        val targets = listOf(R.id.etHomeHeaderInputSearch to R.id.navigationSearch, R.id.btHomeHeaderOrders to R.id.navigationOrders,
            R.id.tvHomeHeaderWelcome to R.id.fragmentUserProject, R.id.action_menu_wishlist to R.id.navigationWishlist)
        // Each shortcut is tapped from home and its destination checked. The stack is then popped
        // back to home, so the next shortcut starts from the same screen.
        for ((view, destination) in targets) {
            main.findViewById<View>(view).performClick()
            idle()
            assertEquals(destination, main.navController.currentDestination!!.id)
            // The search destination must be opened with an autoFocus argument set to true.
            if (destination == R.id.navigationSearch) {
                assertTrue(main.navController.currentBackStackEntry!!.arguments!!.getBoolean("autoFocus"))
            }
            main.navController.popBackStack(R.id.mainNavigationHome, false)
            idle()
        }
    }

    @Test
    fun theLoggedInCustomerIsNamedInTheHeader() {
        testing.logIn(store, "maria@loja.test")
        // Parsing JSON that holds only the full name gives a user whose other fields keep their
        // defaults. The header must show that name.
        testing.sessionStore().setUser(Gson().fromJson("""{"nomeCompleto":"Maria Souza"}""", User::class.java))
        val name = startMain().findViewById<TextView>(R.id.tvHomeHeaderUsername)
        assertTrue(name.isShown)
        assertEquals("Maria Souza", name.text.toString())
    }

    @Test
    fun storedSessionPastItsExpiryEndsAndRestartsAtTheSplash() {
        val session = KoinJavaComponent.get<SessionStore>(SessionStore::class.java)
        // A user is stored first so that there is a session for the expiry check to end.
        session.setUser(User())
        // the device's push token, as Firebase keeps it once Play services gave one
        val firebaseStore = FirebaseMessaging::class.java.getDeclaredMethod("getStore", android.content.Context::class.java)
            .apply { isAccessible = true }.invoke(null, ApplicationProvider.getApplicationContext())
        val version = ApplicationProvider.getApplicationContext<android.app.Application>().let {
            it.packageManager.getPackageInfo(it.packageName, 0).versionCode.toString()
        }
        // Firebase's internal token store is reached by reflection and given a token under the
        // app's current version code. The app then finds a push token already saved when it
        // starts.
        firebaseStore.javaClass.getMethod("saveToken", String::class.java, String::class.java, String::class.java, String::class.java)
            .apply { isAccessible = true }.invoke(firebaseStore, "", "100000000000", "push-token-1", version)

        // still valid: the home stays
        session.setTokenExpiration("2999-01-01T00:00:00")
        // With an expiry far in the future, the main screen loads its banners and starts no other
        // activity.
        val kept = startMain()
        banners(kept)
        assertNull(shadowOf(kept).nextStartedActivity)

        // Same session with an expiry in the past: building main again must end the session.
        session.setTokenExpiration("2020-01-01T00:00:00")
        val main = startMain()
        val restart = await { shadowOf(main).nextStartedActivity }
        // The restart uses an implicit action, which the package manager must resolve to the
        // splash activity.
        assertEquals("br.com.example.splashchooser", restart!!.action)
        assertEquals(SplashActivity::class.java.name,
            main.packageManager.resolveActivity(restart, 0)!!.activityInfo.name)
        // Ending the session finishes main, clears the stored user and marks the session as not
        // registered.
        assertTrue(main.isFinishing)
        assertNull(session.user)
        assertFalse(session.isRegistered)
    }

    @Test
    fun expiredSessionEndsAlsoWhenNoPushTokenComes() {
        // Same expired session with no push token saved first: the session must still be ended and
        // the restart intent still sent.
        val session = KoinJavaComponent.get<SessionStore>(SessionStore::class.java)
        session.setUser(User())
        session.setTokenExpiration("2020-01-01T00:00:00")
        val main = startMain()
        assertEquals("br.com.example.splashchooser", await { shadowOf(main).nextStartedActivity }!!.action)
        assertNull(session.user)
    }
}
