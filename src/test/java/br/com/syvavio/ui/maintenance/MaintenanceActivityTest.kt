/*
 * Checks that when the test store answers calls as under maintenance, the splash screen hands off
 * to the maintenance screen and finishes itself.
 */
package br.com.syvavio.ui.maintenance

import android.os.Looper
import br.com.syvavio.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.StoreTest

@RunWith(RobolectricTestRunner::class)
class MaintenanceActivityTest : StoreTest() {

    companion object {
        // A store under maintenance answers every call with 403.
        @JvmStatic
        @BeforeClass
        fun underMaintenance() {
            // Set in a @BeforeClass method, so the flag is in place before any test in this class
            // builds an activity that calls the store.
            store.settings.maintenance = true
        }
    }

    @Test
    fun storeUnderMaintenanceOpensMaintenanceScreen() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

        // The splash reacts to a network reply, so the test polls. Every 20 ms it drains the main
        // looper and looks again, giving up after 30 seconds, when the assertion below reports
        // that no screen opened.
        val deadline = System.currentTimeMillis() + 30_000
        var next = shadowOf(splash).nextStartedActivity
        while (next == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(splash).nextStartedActivity
        }
        assertNotNull("no screen opened", next)
        assertEquals(MaintenanceActivity::class.java.name, next!!.component!!.className)
        assertTrue(splash.isFinishing)
    }
}
