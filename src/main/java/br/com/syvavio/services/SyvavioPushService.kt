/*
 * Turns an incoming Firebase message that carries a notification payload into a local notification
 * whose tap reopens the app at SplashActivity. A "url" entry in the data payload, when present and
 * not blank, is parsed and set as the launch intent's data. Messages with no notification payload
 * produce nothing. With an image URL the builder goes to an image request target instead of being
 * shown here; otherwise NotificationHelper shows it at once, and new tokens are only logged.
 */
package br.com.syvavio.services

import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import br.com.syvavio.app.R
import br.com.syvavio.ui.splash.SplashActivity
import coil.imageLoader
import coil.request.ImageRequest
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import links.UriParser
import logging.AppLogger
import app.core.NotificationHelper
import app.core.NotificationImageTarget

class SyvavioPushService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        AppLogger.log("::PushMessagingService > Refreshed token: $token")
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        // An empty data map and a missing "url" key both give an empty string, which later leaves
        // the launch intent without data.
        val deepLink = if (remoteMessage.data.isNotEmpty()) (remoteMessage.data["url"] ?: "") else ""

        remoteMessage.notification?.also {

            val context = NotificationHelper.getContext()
            val imageUrl = it.imageUrl
            val title = it.title
            val body = it.body

            with(NotificationHelper.getContext()) {

                AppLogger.log("::PushMessagingService > Message Notification Title: $title")
                AppLogger.log("::PushMessagingService > Message Notification Body: $body")
                AppLogger.log("::PushMessagingService > Message Notification DeepLink: $deepLink")
                AppLogger.log("::PushMessagingService > Message Notification Image Url: $imageUrl")
                AppLogger.log("::PushMessagingService > Message Notification Channel: ${it.channelId}")

                val intent = Intent(context, SplashActivity::class.java)
                        .apply {

                            // Both flags are set on every tap, so the splash screen starts in a
                            // new task with any earlier activities of that task cleared.
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            if (deepLink.isNotBlank()) {
                                data = UriParser.parse(deepLink)
                            }

                        }

                // Request code 0 with FLAG_IMMUTABLE from API 23 up; older versions pass no flags
                // at all.
                val resultPendingIntent = PendingIntent.getActivity(context, 0, intent, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    PendingIntent.FLAG_IMMUTABLE
                } else {
                    0
                })

                var builder: NotificationCompat.Builder? = null
                // The channel id comes from a string resource, not from the message's own
                // channelId, which is only logged above.
                val channelId = context.getString(R.string.default_notification_channel_id)

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                    builder = NotificationCompat.Builder(context, channelId).apply { setPriority(NotificationCompat.PRIORITY_DEFAULT) }

                } else {

                    builder = NotificationCompat.Builder(context, channelId).apply { setPriority(NotificationCompat.PRIORITY_DEFAULT) }

                }

                // notification small icon drawable
                builder.setSmallIcon(2131230917)

                builder.setContentTitle(title)
                builder.setContentText(body)
                builder.setContentIntent(resultPendingIntent)
                builder.setColor(ContextCompat.getColor(context, R.color.colorPrimary))
                builder.setAutoCancel(true)

                // With an image, showing the notification is left to the target wrapping this
                // builder; it is shown here only if building or enqueuing the request throws, and
                // then without the image.
                if (imageUrl != null) {
                    try {

                        val request = ImageRequest.Builder(context)
                                .data(imageUrl)
                                .target(NotificationImageTarget(builder))
                                .build()

                        request.context.imageLoader.enqueue(request)

                    } catch (throwable: Exception) {

                        throwable.printStackTrace()

                        NotificationHelper.showNotification(builder.build())

                    }

                } else {

                    NotificationHelper.showNotification(builder.build())

                }

            }

        }
    }
}
