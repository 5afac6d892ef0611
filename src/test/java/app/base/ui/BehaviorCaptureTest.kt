/*
 * Runs the launch path under Robolectric with the store's clearSale setting on: the splash is
 * built, and the intent it starts is fed to the main screen. The test checks that a behaviour
 * capture is running while that screen is resumed and has stopped once it pauses. The setting is
 * switched back off in the finally block, even when an assertion fails.
 */
package app.base.ui

import android.content.Intent
import br.com.syvavio.ui.main.MainActivitySyvavio
import br.com.syvavio.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sale.clear.behavior.android.Behavior
import sale.clear.behavior.android.cache.VariablesCache
import sale.clear.behavior.android.collectors.MovementCollector
import sale.clear.behavior.android.manager.CollectorExecutionManager
import testing.StoreTest
import testing.await

@RunWith(RobolectricTestRunner::class)
class BehaviorCaptureTest : StoreTest() {

    @Test
    fun captureStartsAndStopsWithTheScreenWhenTheSettingsEnableIt() {
        store.settings.clearSale = true
        try {
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            // The intent is read through the test helper await. A null here means the splash
            // launched nothing, which the next assertion reports.
            val next: Intent? = await { shadowOf(splash).nextStartedActivity }
            assertNotNull("the splash routed nowhere", next)

            // Building the main screen from the splash's intent gives it the same extras and data
            // as the real hand-off between the two screens.
            val screen = Robolectric.buildActivity(MainActivitySyvavio::class.java, next).setup()
            // The store's app key names the capture the screen started.
            val behavior = Behavior.getInstance(screen.get(), "app-loja-teste")
            assertTrue(behavior.isStarted)
            // The collectors read the device as the screen resumed.
            assertEquals("Android", VariablesCache.values()["Platform"])
            assertNotNull(VariablesCache.values()["DisplayHash"])

            // Only the pause separates the checks above from the ones below, so the capture's stop
            // and the finished MovementCollector are both tied to this lifecycle step.
            screen.pause()
            assertFalse(behavior.isStarted)
            assertTrue(CollectorExecutionManager.finished().contains(MovementCollector::class.java))
        } finally {
            store.settings.clearSale = false
        }
    }
}
