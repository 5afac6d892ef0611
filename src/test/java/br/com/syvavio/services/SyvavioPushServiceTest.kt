/*
 * Checks that a Firebase message, handed straight to the push service, becomes a posted
 * notification with title, text and picture, and that tapping it opens the splash screen at the
 * message's link. The test starts a local store and points the notification image at it, so the
 * service downloads the picture from there. It grants the notification permission, builds the
 * message from a Bundle and calls onMessageReceived. It then polls the shadow NotificationManager
 * until something is posted and reads the wrapped tap intent back out of the PendingIntent. The
 * store is stopped in a finally block, and Koin is stopped after each test.
 */
package br.com.syvavio.services

import android.Manifest
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import br.com.syvavio.ui.splash.SplashActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import store.Media
import testing.await

@RunWith(RobolectricTestRunner::class)
class SyvavioPushServiceTest {

    /**
     * Stopping Koin after each test clears its global context, so nothing one test's application
     * registered is left for the next.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun messagePostsNotificationWithPictureWhoseTapOpensSplashAtItsLink() {
        // The store is stopped in the finally block below, even when an assertion fails.
        val store = testing.startStore()
        try {
            val app = ApplicationProvider.getApplicationContext<Application>()
            // Granting the permission up front keeps the runtime notification permission check of
            // newer Android levels from blocking the post.
            shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
            val message = RemoteMessage(Bundle().apply {
                putString("gcm.n.e", "1")
                putString("gcm.notification.title", "Ofertas da semana")
                putString("gcm.notification.body", "Dipirona com 20% de desconto")
                // The image URL is built from the running store's base URL, so the service's
                // download of the picture reaches that store.
                putString("gcm.notification.image", Media.url(store.baseUrl(), "banners", "ofertas"))
                // This data entry sits beside the notification keys, and the test expects it to
                // become the tap intent's data.
                putString("url", "ultradeeplinks://catalogo?query=dipirona")
            })

            // setupService creates the service through its lifecycle, and the message is then
            // delivered by a direct call instead of through Firebase.
            Robolectric.setupService(SyvavioPushService::class.java).onMessageReceived(message)

            // The notification is posted once its picture has loaded.
            val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
            val notification = await { manager.allNotifications.firstOrNull() }
            assertNotNull("no notification posted", notification)
            assertEquals("Ofertas da semana", notification!!.extras.getString(Notification.EXTRA_TITLE))
            assertEquals("Dipirona com 20% de desconto", notification.extras.getString(Notification.EXTRA_TEXT))
            assertNotNull("no big picture", notification.extras.get(Notification.EXTRA_PICTURE))

            // savedIntent exposes the Intent wrapped inside the notification's PendingIntent.
            val tap = shadowOf(notification.contentIntent).savedIntent
            assertEquals(SplashActivity::class.java.name, tap.component!!.className)
            assertEquals("ultradeeplinks://catalogo?query=dipirona", tap.dataString)
            // The flags are compared exactly, so the test fails if any other flag is set or either
            // of these is missing.
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, tap.flags)
        } finally {
            testing.stopStore(store)
        }
    }
}
