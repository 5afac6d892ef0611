/*
 * Sets up process-wide services at start-up: Firebase, Koin modules from AppModules, Coil's image
 * loader, logging, Crashlytics collection and CoreInitializer. The order matters because
 * FirebaseApp.initializeApp must run before any getInstance call, and startKoin must run before
 * egoiPush resolves through get. The Firebase installation id is then fetched asynchronously and
 * stored on the SessionStore.
 */
package br.com.syvavio.app

import androidx.multidex.MultiDexApplication
import app.core.CoreInitializer
import app.di3.AppFactory
import app.di3.AppModules
import app.logging.AppLogger
import app.service.SessionStore
import coil.Coil
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.installations.FirebaseInstallationsApi
import org.koin.android.ext.android.get
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

class UltraApplication : MultiDexApplication() {

    /**
     * This is resolved from Koin on first access, which happens only inside the installation-id
     * listener, after startKoin has run.
     */
    private val egoiPush: SessionStore by lazy {
        get<SessionStore>()
    }

    override fun onCreate() {
        super.onCreate()
        // What Firebase's init provider does on a device: the configuration is res/values/firebase.xml.
        FirebaseApp.initializeApp(this)

        startKoin {
            androidContext(this@UltraApplication)
            modules(AppModules.modules.map { it.koinModule })
        }

        // Install the factory and reset the current instance.
        val factory = AppFactory(this)
        Coil.setImageLoader(factory)

        AppLogger.plant(ConsoleLogTree())

        // If the Crashlytics component is missing, start-up stops with a NullPointerException.
        val crashlytics = FirebaseApp.getInstance()[FirebaseCrashlytics::class.java]
            ?: throw NullPointerException("FirebaseCrashlytics component is not present.")
        crashlytics.setCrashlyticsCollectionEnabled(true)

        CoreInitializer.init(this)

        (FirebaseApp.getInstance()[FirebaseInstallationsApi::class.java] as FirebaseInstallations).id.addOnSuccessListener { deviceId ->
            if (deviceId == null) return@addOnSuccessListener
            AppLogger.log("::EgoiPush -> RegisterDeviceId($deviceId)")
            egoiPush.setPushDeviceId(deviceId)
        }
    }

    /**
     * Koin is stopped before the superclass call. Android calls onTerminate only in emulated
     * process environments.
     */
    override fun onTerminate() {
        stopKoin()
        super.onTerminate()
    }

    class ConsoleLogTree : AppLogger.Tree() {
        /**
         * Every message is dropped, so this tree produces no output.
         */
        override fun log(priority: Int, message: String) = Unit
    }
}
