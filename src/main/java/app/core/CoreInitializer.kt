package app.core

import android.app.Application
import androidx.work.WorkManagerInitializer
import app.startup.AppInitializer

/**
 * Runs the start-up initializer of WorkManager, which the app's uploads are scheduled with, through
 * the app's initializer registry, once.
 */
object CoreInitializer {

    @JvmStatic
    fun init(application: Application) {
        val initializer = AppInitializer.getInstance(application)
        initializer.initialize(WorkManagerInitializer::class.java, HashSet<Any>())
    }
}
