package br.com.syvavio.ui.maintenance

import android.os.Looper
import br.com.syvavio.ui.splash.SplashActivity
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class MaintenanceActivityTest {

    companion object {
        private lateinit var store: HttpServer

        // A store under maintenance answers every call with 403.
        @JvmStatic
        @BeforeClass
        fun startStore() {
            store = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
                createContext("/") { exchange ->
                    exchange.sendResponseHeaders(403, -1)
                    exchange.close()
                }
                start()
            }
            System.setProperty("syvavio.api.url", "http://127.0.0.1:${store.address.port}/")
        }

        @JvmStatic
        @AfterClass
        fun stopStore() {
            store.stop(0)
            System.clearProperty("syvavio.api.url")
        }
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun storeUnderMaintenanceOpensMaintenanceScreen() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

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
