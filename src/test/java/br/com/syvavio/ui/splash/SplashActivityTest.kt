/*
 * Tests where the splash sends the app: a normal start opens the main shell, a failed settings
 * call keeps the splash with a message, a rooted device is blocked, and an https search link
 * becomes an internal catalog deep link. Each test builds the splash with Robolectric and waits
 * for the activity it starts or the dialog it shows. Server settings are set before the splash
 * runs, so its requests see them. One test stops the server and starts a new one in finally.
 */
package br.com.syvavio.ui.splash

import android.Manifest
import android.app.Application
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import br.com.syvavio.app.R
import br.com.syvavio.ui.main.MainActivitySyvavio
import com.google.android.material.bottomnavigation.BottomNavigationView
import app.service.SessionStore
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
import org.robolectric.shadows.ShadowDialog
import store.StoreServer
import testing.StoreTest
import testing.await

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest : StoreTest() {

    @Test
    fun startReachesMainShellWithBottomNavigation() {
        // Set before the splash runs, so the settings it loads carry the top warning.
        store.settings.topWarning = true
        store.settings.topWarningMessage = "Frete grátis acima de R$ 99"
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

        val next = await { shadowOf(splash).nextStartedActivity }
        assertNotNull("the splash routed nowhere", next)
        assertEquals(MainActivitySyvavio::class.java.name, next!!.component!!.className)
        // The splash finishes after routing, so Back does not return to it.
        assertTrue(splash.isFinishing)

        val main = Robolectric.buildActivity(MainActivitySyvavio::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val bottomNavigation = main.findViewById<BottomNavigationView>(R.id.homeBottomNavigationView)
        assertEquals(5, bottomNavigation.menu.size())
        assertEquals(R.id.mainNavigationHome, bottomNavigation.selectedItemId)
        assertEquals(R.id.mainNavigationHome, main.navController.currentDestination!!.id)
        // The start destination, the home screen, shows the store's showcase.
        val banners = await { main.findViewById<RecyclerView>(R.id.rvHomeBanners)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        assertNotNull("the home showcase never came", banners)
        // With an empty cart the badge is INVISIBLE, which keeps its space, not GONE.
        assertEquals(View.INVISIBLE, main.cartBadge.visibility)
        val banner = main.findViewById<TextView>(R.id.tvApplicationTopWarningMessage)
        assertEquals(View.VISIBLE, banner.visibility)
        assertEquals("Frete grátis acima de R$ 99", banner.text.toString())

        // A first start shows the privacy terms; closing them asks for the notification permission.
        val privacy = main.supportFragmentManager.findFragmentByTag("LGPDPrivacyDialogFragment") as DialogFragment
        privacy.requireView().findViewById<View>(R.id.btPrivacyProceed).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Closing the privacy terms leads to a request that includes POST_NOTIFICATIONS.
        assertTrue(shadowOf(main).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.POST_NOTIFICATIONS))
        store.settings.topWarning = false
    }

    @Test
    fun settingsFailureKeepsSplashWithMessage() {
        // A returning anonymous customer only asks for the settings, and the store is down.
        KoinJavaComponent.get<SessionStore>(SessionStore::class.java).setAnonymousToken("anon-token-1")
        // With the server stopped, that settings request fails.
        store.stop()
        try {
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

            val dialog = await {
                splash.supportFragmentManager.findFragmentByTag("ContextualMessagesDialogFragment") as DialogFragment?
            }
            assertNotNull("no message shown", dialog)
            shadowOf(Looper.getMainLooper()).idle()
            val message = dialog!!.requireView().findViewById<TextView>(R.id.tvContextualMessage).text.toString()
            assertEquals("Por favor, verifique sua conexão com a internet e tente novamente! Obrigado.", message)
            // No activity was started and the splash stays open behind the message.
            assertNull(shadowOf(splash).nextStartedActivity)
            assertFalse(splash.isFinishing)
        } finally {
            // A new server is assigned to store even when an assertion fails, so StoreTest keeps a
            // running server.
            store = StoreServer.start()
        }
    }

    @Test
    fun rootedDeviceIsBlocked() {
        // Installs a package under a name the splash treats as a root tool.
        val rootApp = PackageInfo().apply { packageName = "com.topjohnwu.magisk" }
        shadowOf(ApplicationProvider.getApplicationContext<Application>().packageManager).installPackage(rootApp)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

        val dialog = await { ShadowDialog.getLatestDialog() as AlertDialog? }
        assertNotNull("no block shown", dialog)
        assertTrue(dialog!!.findViewById<TextView>(android.R.id.message)!!.text.contains("dispositivo inseguro (Root)"))
        assertNull(shadowOf(splash).nextStartedActivity)

        // Confirming the block dialog finishes the splash.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(splash.isFinishing)
    }

    @Test
    fun httpsSearchLinkOpensCatalogDeepLink() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.loja.test/busca?q=dipirona"))
        val splash = Robolectric.buildActivity(SplashActivity::class.java, link).setup().get()

        val next = await { shadowOf(splash).nextStartedActivity }
        assertNotNull("the splash routed nowhere", next)
        assertEquals(MainActivitySyvavio::class.java.name, next!!.component!!.className)
        // The https path busca with q=dipirona becomes the internal catalogo link with
        // query=dipirona.
        assertEquals("ultradeeplinks://catalogo?query=dipirona", next.dataString)
    }
}
