package testing

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import store.StoreServer

/** The store stand-in on a free port, with the app's API pointed at it (the app reads it as it starts). */
fun startStore(): StoreServer {
    System.setProperty("syvavio.server.port", "0")
    val store = StoreServer.start()
    System.setProperty("syvavio.server.port", store.baseUrl().substringAfterLast(':').trimEnd('/'))
    System.setProperty("syvavio.api.url", store.baseUrl())
    return store
}

fun stopStore(store: StoreServer) {
    store.stop()
    System.clearProperty("syvavio.api.url")
    System.clearProperty("syvavio.server.port")
}

/** Runs the main looper (the calls run on IO threads) until the condition holds or time is up. */
fun <T> await(timeoutMs: Long = 30_000, condition: () -> T?): T? {
    val deadline = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        condition()?.let { return it }
        Thread.sleep(20)
    }
    return null
}
