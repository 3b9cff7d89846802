/*
 * Builds and posts a notification whose tap opens SplashActivity, carrying the given key-value
 * payloads as string extras. Each call creates the notification channel, wraps the launch intent
 * in an immutable PendingIntent and posts the notification under an id taken from the current
 * time.
 */
package app.balances

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import com.veltero.app.receivers.PushService
import com.veltero.app.ui.activity.splash.SplashActivity
import com.veltero.wallet.app.R
import java.util.ArrayList
import java.util.UUID

object NotificationHelper {

    fun showNotification(
        context: PushService,
        title: String,
        body: String?,
        payloads: List<Pair<String, String>>
    ) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val mainIntent = Intent(context, SplashActivity::class.java)
        // A random data URI makes each Intent differ under Intent.filterEquals, so with request
        // code 0 and FLAG_UPDATE_CURRENT every notification gets its own PendingIntent instead of
        // overwriting the extras of an earlier one.
        mainIntent.data = Uri.parse("uuid://${UUID.randomUUID()}")
        for ((key, value) in payloads) {
            mainIntent.putExtra(key, value)
        }
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            mainIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // Truncating milliseconds to Int can give a negative id, and two calls in the same
        // millisecond share an id, so the later notification replaces the earlier one.
        val id = System.currentTimeMillis().toInt()
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        val channel = NotificationChannel(
            context.getString(R.string.notification_chanel),
            context.getString(R.string.notification_chanel),
            importance
        )
        channel.enableVibration(true)
        channel.vibrationPattern = longArrayOf(0, 500)

        val attr = AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .setUsage(AudioAttributes.USAGE_NOTIFICATION).build()
        channel.setSound(RingtoneManager.getDefaultUri(2), attr)

        notificationManager.createNotificationChannel(channel)
        val builder = Notification.Builder(context, "SERVICE")
            .setContentTitle(title)
            .setSmallIcon(R.drawable.ic_notifi)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .setChannelId(context.getString(R.string.notification_chanel))

        // Without a body the notification shows only the title, and the big-text style lets a long
        // body expand.
        body?.let {
            builder.setContentText(it)
            builder.setStyle(Notification.BigTextStyle().bigText(it))
        }

        notificationManager.notify(id, builder.build())
    }
}
