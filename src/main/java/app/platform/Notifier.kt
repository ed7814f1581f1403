package app.platform

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build

/** Posts the agent's status notifications on its own channel. */
class Notifier(context: Context) {
    private val appContext: Context = context.applicationContext ?: context
    private val manager = appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    private fun ensureChannel() {
        if (Build.VERSION.SDK_INT >= 26 && manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, "Assistant", NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
    }

    fun build(title: String, text: String, ongoing: Boolean = false, tap: PendingIntent? = null): Notification {
        ensureChannel()
        val builder = if (Build.VERSION.SDK_INT >= 26) Notification.Builder(appContext, CHANNEL_ID)
        else @Suppress("DEPRECATION") Notification.Builder(appContext)
        builder.setSmallIcon(appContext.applicationInfo.icon.takeIf { it != 0 } ?: android.R.drawable.ic_dialog_info)
            .setContentTitle(title)
            .setContentText(text)
            .setStyle(Notification.BigTextStyle().bigText(text))
            .setOngoing(ongoing)
            .setAutoCancel(!ongoing)
        if (tap != null) {
            builder.setContentIntent(tap)
        }
        return builder.build()
    }

    /** Posts or replaces notification [id]; false when notifications are turned off for the app. */
    fun post(id: Int, title: String, text: String, ongoing: Boolean = false, tap: PendingIntent? = null): Boolean {
        if (Build.VERSION.SDK_INT >= 24 && !manager.areNotificationsEnabled()) {
            return false
        }
        return runCatching { manager.notify(id, build(title, text, ongoing, tap)) }.isSuccess
    }

    fun cancel(id: Int) = manager.cancel(id)

    companion object {
        const val CHANNEL_ID = "agent_status"
    }
}
