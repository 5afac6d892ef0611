/*
 * Builds the deep link entry activity and checks that starting Clarity leaves a metrics upload
 * queued in WorkManager. The upload must require a connected network.
 */
package app.telemetry

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.work.NetworkType
import androidx.work.WorkManager
import br.com.syvavio.DeeplinkMatcherActivity
import com.microsoft.clarity.workers.ReportMetricsWorker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.await

@RunWith(RobolectricTestRunner::class)
class MetricsUploadTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun clarityStartSchedulesTheMetricsUpload() {
        // Setting up this activity is the only step the test takes, so the upload must be
        // scheduled as a result of it.
        Robolectric.buildActivity(DeeplinkMatcherActivity::class.java).setup()

        val workManager = WorkManager.getInstance(ApplicationProvider.getApplicationContext<Application>())
        // WorkManager tags each request with its worker's class name, so that tag finds the
        // upload.
        val upload = await { workManager.getWorkInfosByTag(ReportMetricsWorker::class.java.name).get().firstOrNull() }
        assertNotNull("no metrics upload scheduled", upload)
        // One of the request's tags starts with ENQUEUED_AT_.
        assertTrue(upload!!.tags.any { it.startsWith("ENQUEUED_AT_") })
        assertEquals(NetworkType.CONNECTED, upload.constraints.requiredNetworkType)
    }
}
