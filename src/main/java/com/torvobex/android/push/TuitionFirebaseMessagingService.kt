package com.torvobex.android.push

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.torvobex.android.MainActivity
import com.torvobex.android.R
import app.update.ipc.NotificationChannelHelpers
import tracking.Analytics

/**
 * The service for receiving push messages. Once a message with a notification payload is received, it is shown as a
 * notification.
 */
class TuitionFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Called when a message is received.
     *
     * @param message the new message.
     */
    override fun onMessageReceived(message: RemoteMessage) {

        // Check if the message contains a notification payload.
        message.notification?.let { notification ->

            val largeIcon = BitmapFactory.decodeResource(resources, R.drawable.ic_notification)
            // Request code 0 and the same intent mean every notification shares one PendingIntent;
            // FLAG_IMMUTABLE is required on Android 12 and above.
            val pendingIntent =
                PendingIntent.getActivity(
                    this,
                    0,
                    Intent(this, MainActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP),
                    PendingIntent.FLAG_IMMUTABLE
                )
            // The builder names the channel before it exists; on Oreo and later the channel is
            // created below, before notify is called.
            val notificationBuilder = NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID).apply {
                setContentTitle(notification.title)
                setContentText(notification.body)
                setAutoCancel(true)
                setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                setContentIntent(pendingIntent)
                setTicker(notification.title)
                setLargeIcon(largeIcon)
                setColor(android.graphics.Color.RED)
                setDefaults(Notification.DEFAULT_VIBRATE)
                setSmallIcon(R.drawable.ic_notification)
                setStyle(
                    NotificationCompat.BigTextStyle().run {
                        // BigTextStyle lets long bodies expand instead of being cut to one line.
                        bigText(notification.body)
                    }
                )
            }

            // Get an instance of the Notification manager.
            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager

            // Android Oreo notification channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannelHelpers.doNothing()
                val channel = NotificationChannelHelpers.createDefaultChannel()
                NotificationChannelHelpers.setChannelDescription(channel)
                NotificationChannelHelpers.enableBadge(channel)
                NotificationChannelHelpers.checkCanShowBadge(channel)
                NotificationChannelHelpers.enableLights(channel)
                // Creating a channel that already exists does not duplicate it, so running this on
                // every message is harmless.
                notificationManager.createNotificationChannel(channel)
            }

            // Post a notification.
            notificationManager.notify(0, notificationBuilder.build())
        }
    }

    /**
     * Called when the FCM token is updated. Stores the new token and records whether it differs from the previous one.
     *
     * @param token The token used for sending messages to this application instance.
     */
    override fun onNewToken(token: String) {
        // Test if the current push token differs from any uploaded push token.
        val currentPushToken = Analytics.get("push_token")
        Analytics.put("push_token", token)
        // On first run the stored value is absent, so this records true.
        Analytics.put("push_token_changed", currentPushToken != token)
    }

    companion object {
        /**
         * Push notification, Notification channel identifier.
         */
        private const val NOTIFICATION_CHANNEL_ID = "channel_id"
    }
}
