package app.services

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.test.core.app.ApplicationProvider
import br.com.syvavio.app.R
import org.junit.After
import org.junit.Assert.assertEquals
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
        // Destinations whose fragments are not in the build yet open as empty fragments.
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
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivityBase::class.java)
            .putExtra("ExtraKeyDeeplink", "ultradeeplinks://catalogo?query=dipirona")

        val main = Robolectric.buildActivity(MainActivityBase::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(R.id.navigationCatalog, main.navController.currentDestination!!.id)
        assertEquals("dipirona", main.navController.currentBackStackEntry!!.arguments!!.getString("linxQuery"))
        assertEquals(View.GONE, main.binding.bottomNavigation.visibility)
    }
}
