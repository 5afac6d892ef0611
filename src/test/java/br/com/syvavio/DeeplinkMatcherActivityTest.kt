package br.com.syvavio

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import br.com.syvavio.ui.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeeplinkMatcherActivityTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun urlExtraIsHandedToSplashAsData() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), DeeplinkMatcherActivity::class.java)
            .putExtra("url", "https://www.loja.test/promocoes")

        val matcher = Robolectric.buildActivity(DeeplinkMatcherActivity::class.java, intent).setup().get()

        val next = shadowOf(matcher).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, next.component!!.className)
        assertEquals("https://www.loja.test/promocoes", next.dataString)
        assertTrue(matcher.isFinishing)
    }
}
