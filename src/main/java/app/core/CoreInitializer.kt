package app.core

import android.app.Application
import androidx.lifecycle.ProcessLifecycleInitializer
import androidx.work.WorkManagerInitializer
import app.startup.AppInitializer

/**
 * Runs the start-up initializers of the libraries the app uses (process lifecycle, WorkManager)
 * through the app's initializer registry, each once, dependencies first.
 */
object CoreInitializer {

    @JvmStatic
    fun init(application: Application) {
        val initializer = AppInitializer.getInstance(application)
        initializer.initialize(ProcessLifecycleInitializer::class.java, HashSet<Any>())
        initializer.initialize(WorkManagerInitializer::class.java, HashSet<Any>())
    }
}
