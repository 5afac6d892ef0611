package testing

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.test.core.app.ApplicationProvider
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
fun <T> await(timeoutMs: Long = 10_000, condition: () -> T?): T? {
    val deadline = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        condition()?.let { return it }
        Thread.sleep(20)
    }
    return null
}

/** Destinations whose fragments are not in the build yet open as empty fragments. */
fun openMissingFragmentsEmpty() {
    ApplicationProvider.getApplicationContext<Application>().registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
        override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
            (activity as? FragmentActivity)?.supportFragmentManager?.fragmentFactory = object : FragmentFactory() {
                override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                    try { super.instantiate(classLoader, className) } catch (e: Fragment.InstantiationException) { Fragment() }
            }
        }
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    })
}
