/*
 * Posts and cancels a single high-priority app notification. notifier makes sure the channel
 * exists on Android O and later, builds the notification with an icon chosen by the current theme,
 * optionally attaches a tap action, and posts it under a fixed id that cancelNotification also
 * uses.
 */
package com.brisavik.pex.payment.core.common

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.NotificationCompat
import com.brisavik.pex.payment.R
import com.brisavik.pex.payment.presentation.view.theme.ThemeChooser
import com.brisavik.pex.payment.presentation.view.theme.Theme

object Notifications {

    const val SDXPAYDEV = "sdxpaydev"
    const val SDX = "sdx"

    fun notifier(context: Context, title: String, msg: String, pendingIntent: PendingIntent? = null) {

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from API 26; creating one with an id already registered does not add
        // a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(SDX, SDXPAYDEV, NotificationManager.IMPORTANCE_HIGH)
            notificationManager.createNotificationChannel(notificationChannel)
        }

        // The id passed here is replaced by setChannelId(SDX) below, so the notification goes to
        // the channel created above.
        val builder = NotificationCompat.Builder(context, SDXPAYDEV)
        // The CODENAME theme gets only the small plx icon; every other theme also decodes the same
        // logo as a large icon.
        if (ThemeChooser.getCurrentTheme() == Theme.CODENAME) {
            builder.setSmallIcon(R.drawable.plx_notification_logo)
                    .setContentTitle(title)
                    .setContentText(msg)
                    .setChannelId(SDX)
                    .setDefaults(NotificationCompat.DEFAULT_SOUND)
                    .setAutoCancel(true)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setStyle(NotificationCompat.BigTextStyle().bigText(msg))
                    .setWhen(System.currentTimeMillis())
        } else {
            builder.setSmallIcon(R.drawable.logo_notification)
                    .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.drawable.logo_notification))
                    .setContentTitle(title)
                    .setContentText(msg)
                    .setChannelId(SDX)
                    .setDefaults(NotificationCompat.DEFAULT_SOUND)
                    .setAutoCancel(true)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setStyle(NotificationCompat.BigTextStyle().bigText(msg))
                    .setWhen(System.currentTimeMillis())
        }

        if (pendingIntent != null) {
            builder.setContentIntent(pendingIntent);
        }

        val notification = builder.build()

        // Reusing the fixed id on every call replaces any notification still shown instead of
        // stacking a new one.
        notificationManager.notify(1112, notification)
    }

    /**
     * Removes whatever notifier last posted, since both use the id 1112; nothing happens if none
     * is showing.
     */
    fun cancelNotification(context: Context) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(1112)
    }
}
